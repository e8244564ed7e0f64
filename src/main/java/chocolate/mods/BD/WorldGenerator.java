/*
 * Decides, for each generated chunk, which of the mod's builders to run, based on the chunk's
 * biome and the values in BetterDungeons.config. The generate method seeds its own Random from the
 * world seed and chunk coordinates, converts chunk coordinates to block coordinates, and sends
 * hell and sky biomes to the nether and end routines and all other biomes to the surface routine.
 * The surface and nether routines run per-chunk builders and spawn entities, and hand chunks on a
 * 10-by-10 chunk grid to the large-structure selection.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import unnamed.Biome;
import unnamed.Block;
import unnamed.IChunkProvider;
import unnamed.World;

public class WorldGenerator implements IWorldGenerator {

    /**
     * The Random passed in is ignored; rnd is seeded from the world seed plus weighted chunk
     * coordinates, so the same chunk in the same world always gives the same rolls.
     */
    public void generate(Random random, int x, int y, World world,
            IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        Random rnd = new Random();
        rnd.setSeed(world.getSeed() + x * 34904 + y * 34184);

        // The biome is sampled at the chunk's corner block; the routines below receive block
        // coordinates (chunk 3 becomes block 48).
        Biome b = world.getBiomeGenForCoords(x * 16, y * 16);
        if (b == Biome.hell) {
            generateNether(world, rnd, x * 16, y * 16);
        } else if (b == Biome.sky) {
            generateEnd(world, rnd, x * 16, y * 16);
        } else {
            // Outside hell and sky biomes, nothing is generated unless the dimension is
            // whitelisted in the config.
            if (BetterDungeons.config.isWhitelisted(world.worldProvider.dimension))
                generateSurface(world, rnd, x * 16, y * 16);
        }
    }
    
    /**
     * Reseeding with the same formula, now applied to block coordinates, makes the structure
     * choice depend only on the world seed and the chunk corner. It does not depend on the rolls
     * already used in generateSurface. The else-if chain builds at most one structure per call,
     * and every nextInt bound must be positive or nextInt throws.
     */
    public void generateBigDungeon(World world, Random rnd, int x, int y){
        rnd.setSeed(world.getSeed() + x * 34904 + y * 34184);
        Biome biome = world.getBiomeGenForCoords(x, y);
        if (biome == Biome.plains && rnd.nextInt(BetterDungeons.config.castles) == 0) {
            BuilderBase builder = new BuilderCastle();
            builder.generate(rnd, world, x, 5, y);
        } else if (biome == Biome.icePlains && rnd.nextInt(BetterDungeons.config.snowCastles) == 0) {
            BuilderBase builder = new BuilderCastleSnow();
            builder.generate(rnd, world, x, 5, y);
        } else if ((biome == Biome.frozenRiver || biome == Biome.iceMountains || biome == Biome.frozenOcean || biome == Biome.icePlains) && rnd.nextInt(BetterDungeons.config.iceCaves) == 0) {
            BuilderBase builder = new BuilderIceCave();
            builder.generate(rnd, world, x, rnd.nextInt(30) + 25, y);
        } else if (biome == Biome.taiga && rnd.nextInt(BetterDungeons.config.strongholds) == 0) {
            BuilderBase builder = new BuilderStronghold();
            builder.generate(rnd, world, x, 5, y);
        } else if (biome == Biome.extremeHills && rnd.nextInt(BetterDungeons.config.volcano) == 0) {
            BuilderBase builder = new BuilderVolcano();
            builder.generate(rnd, world, x, 60, y);
        } else if (biome == Biome.jungle && rnd.nextInt(BetterDungeons.config.jungle) == 0) {
            BuilderBase builder = new BuilderJungleCave();
            builder.generate(rnd, world, x, 5, y);
        } else if (biome == Biome.ocean && rnd.nextInt(BetterDungeons.config.pirates) == 0) {
            BuilderBase builder = new BuilderPirateShip();
            builder.generate(rnd, world, x, 5, y);
        } else if (rnd.nextInt(BetterDungeons.config.dungeons) == 0) {

            BuilderBase builder = new BuilderDungeon();
            // Ocean dungeons land at heights 10 to 34, all others at 10 to 54.
            int height = (rnd.nextInt (biome == Biome.ocean ? 25 : 45) + 10);
            builder.generate(rnd, world, x, height, y);
        }
    }

    public void generateEnd(World world, Random rnd, int x, int y) {
    }

    public void generateNether(World world, Random rnd, int x, int y) {
        if (BetterDungeons.config.netherMountains) {
            BuilderBase builder = new BuilderChunkNetherMountains();
            builder.generate(rnd, world, x, 108, y);
        }
        // Only chunks whose chunk coordinates are both multiples of 10 qualify: block x 160 is
        // chunk 10 and qualifies, block x 176 is chunk 11 and does not.
        int dungeonSeparation = 10;
        if ((x / 16) % dungeonSeparation == 0 && (y / 16) % dungeonSeparation == 0)
            if (rnd.nextInt(BetterDungeons.config.netherCity) == 0) {
                BuilderBase builder = new BuilderNether();
                builder.generate(rnd, world, x, 31, y);
            }

    }

    public void generateSurface(World world, Random rnd, int x, int y) {

        // On a world whose terrain type name is "flat", the method returns before doing anything
        // unless dungeonsInFlat is set.
        if (world.getWorldInfo().getTerrainType().getName() == "flat") {
            if (!BetterDungeons.config.dungeonsInFlat) return;
        }
        if (BetterDungeons.config.underworld) {
            BuilderBase builder = new BuilderChunkCaveBottom();
            builder.generate(rnd, world, x, 5, y);
        }
        Biome biome = world.getBiomeGenForCoords(x, y);
        if (biome == Biome.jungle && BetterDungeons.config.jungleChunck) {
            BuilderBase builder = new BuilderChunkJungle();
            builder.generate(rnd, world, x, 40, y);
        }
        if (biome == Biome.swampland && BetterDungeons.config.swampCave) {
            BuilderBase builder = new BuilderChunkSwamp();
            builder.generate(rnd, world, x, 40, y);
            // The turtle is tried only on chunks on a 5-chunk grid, then with a 1-in-4 roll.
            if ((x / 16) % 5 == 0 && (y / 16) % 5 == 0) {
                if (rnd.nextInt(4) == 0) {
                    EntityTurtle et = new EntityTurtle(world);
                    int yy = 40;
                    et.setPosition(x + 8, yy, y + 8);
                    // The turtle starts at height 40 and climbs one block at a time until the
                    // block below is water and canSpawnHere passes. If height 200 is reached
                    // first, it is spawned there anyway.
                    while ((world.getBlock(x + 8,yy - 1, y + 8) != Block.water || !et.canSpawnHere()) && yy < 200) {
                        et.setPosition(x + 8, yy + 1, y + 8);
                        yy++;
                    }

                    world.spawnEntityInWorld(et);
                }
            }
        }
        if (biome == Biome.forest) {

            // The giant uses the same 5-chunk grid with a 1-in-8 roll. It climbs from 40 until the
            // block id below is nonzero and canSpawnHere passes, and is capped at 200 in the same
            // way.
            if ((x / 16) % 5 == 0 && (y / 16) % 5 == 0) {
                if (rnd.nextInt(8) == 0) {
                    EntityGiant eg = new EntityGiant(world);
                    int yy = 40;
                    eg.setPosition(x + 8, yy, y + 8);
                    while ((world.getBlockId(x + 8, yy - 1, y + 8) == 0 || !eg.canSpawnHere()) && yy < 200) {
                        eg.setPosition(x + 8, yy + 1, y + 8);
                        yy++;
                    }

                    world.spawnEntityInWorld(eg);
                }
            }

        }

        if (BetterDungeons.config.mineshafts > 0) {
            BuilderBase builder = new BuilderChunkMineshafts();
            builder.generate(rnd, world, x, 45, y);
        }

        // big structures
        int dungeonSeparation = 10;
        // Big structures use the 10-chunk grid, so at most one in every 100 chunks reaches
        // generateBigDungeon.
        if ((x / 16) % dungeonSeparation == 0 && (y / 16) % dungeonSeparation == 0)
            generateBigDungeon(world, rnd, x, y);

    }

}
