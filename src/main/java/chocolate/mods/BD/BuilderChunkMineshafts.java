/*
 * Carves wooden-framed mineshaft corridors into a chunk, sometimes with an attached spawner room
 * and a stairwell that climbs toward the surface. generate rolls, from seeds built out of the
 * world seed and chunk coordinates, whether a corridor along X, a corridor along Z, or both are
 * placed. It then reseeds so the later rolls repeat for the same chunk. Those rolls choose the
 * dungeon room, the torches, the spawners, the chests and the stairs. The stair builders climb
 * until canBlockSeeTheSky reports an opening or a height cap is reached. The world is edited
 * directly through setBlock and through BuilderHelper.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Biome;
import unnamed.Block;
import unnamed.Material;
import unnamed.World;

public class BuilderChunkMineshafts extends BuilderBase {

	private final static float mineshaftChance = 0.5f;

	/**
	 * Returns true when three things hold at once: the column's height value equals the grass
	 * block id, the metadata at the position is 0, and the light value is above zero. Otherwise it
	 * returns false only for a solid block whose metadata differs from the water block id. The
	 * stair builders use a true result as their signal to stop climbing.
	 */
	public boolean canBlockSeeTheSky(World w, int x, int y, int z)
	{
		if (w.getHeightValue(x, z) == Block.GRASS.blockID && w.getBlockMetadata(x, y, z) == 0 && w.getLightValue(x, y, z) > 0.0F)
		{
			return true;
		}
		if (w.isBlockSolid(x, y, z) && w.getBlockMetadata(x, y, z) != Block.WATER.blockID)
		{
			return false;
		}
		return true;
	}
	
	/**
	 * The shared Random is reseeded several times, so each roll depends only on the world seed and
	 * the chunk position, not on what was drawn before the call. Reordering any nextInt call below
	 * changes every later layout for the same seed.
	 */
	@Override
	public void generate(Random random, World world, int startX, int startY, int startZ) {

		BuilderHelper b = new BuilderHelper(world);

		int chunckSize = 16;

		// Integer division makes startZ shift the seed only in steps of 112 blocks. For example,
		// startZ = 224 adds 2 to startX, giving seed + (startX + 2) * 38998.
		random.setSeed(world.getSeed() + (startX + (startZ / (7*chunckSize))) * 38998);
		// Each roll passes with chance 1/mineshafts. Random.nextInt throws if the configured value
		// is zero or negative.
		boolean shaft2 = random.nextInt(BetterDungeons.config.mineshafts) == 0;
		
		if (!shaft2) {
			random.setSeed(world.getSeed() + (startX + (startZ / (16*chunckSize))) * 38998);
			shaft2 = random.nextInt(BetterDungeons.config.mineshafts) == 0;
		}

		// Same two-try scheme as shaft2, with the roles of X and Z swapped and different
		// multipliers. Either corridor, or both, may be chosen.
		random.setSeed(world.getSeed() + (startZ + (startX / (8*chunckSize))) * 34952);
		boolean shaft = random.nextInt(BetterDungeons.config.mineshafts) == 0;

		if (!shaft) {
			random.setSeed(world.getSeed() + (startZ + (startX / (15*chunckSize))) * 38998);
			shaft = random.nextInt(BetterDungeons.config.mineshafts) == 0;
		}

		if (!shaft && !shaft2) return;

		// Reseed from the exact chunk position, so the stairs, dungeon, torch and chest rolls are
		// repeatable for this chunk.
		random.setSeed((world.getSeed() + (startX * 58) + (startZ * 34952)));

		int height = startY;
		// The 1-in-30 stairs roll is drawn before the biome test, so the random sequence stays the
		// same whatever the biome.
		boolean stairs = random.nextInt(30) == 0 && world.getBiomeGenForCoords(startX, startZ) != Biome.DESERT && world.getBiomeGenForCoords(startX, startZ) != Biome.ICE_PLAINS;
		boolean dungeon = random.nextInt(6) == 0;
		if (shaft) {
			// The X-direction corridor is 16 long (x) and 5 wide (y is the z offset). It has a
			// plank floor at height-1, three blocks of headroom, and a roof row at height+3.
			for (int x = 0; x < 16; x++) {

				for (int y = 0; y < 5; y++) {
					world.setBlock(startX + x, height - 1, startZ + y, Block.PLANKS.blockID);

					for (int h = 0; h < 3; h++) {

						// Rows 0 and 4 are the side walls. Only air becomes fence there;
						// everything else is cleared. When a dungeon is planned, row 4 stays open
						// so the corridor joins the room at z+5.
						if ((y == 0 || (y == 4 && !dungeon)) && world.getBlockMaterial(startX+x, height+h, startZ+y) == Material.AIR) {
							world.setBlock(startX + x, height + h, startZ + y, Block.FENCE.blockID);
						} else {
							world.setBlock(startX + x, height + h, startZ + y, 0);
						}
					}

					// Roof cells that were air get a fence, and rock becomes cobblestone. Any
					// other material is left as it is.
					if (world.getBlockMaterial(startX + x, height + 3, startZ + y) == Material.AIR) {
						world.setBlock(startX + x, height + 3, startZ + y, Block.FENCE.blockID);
					} else if (world.getBlockMaterial(startX + x, height + 3, startZ + y) == Material.ROCK) {
						world.setBlock(startX + x, height + 3, startZ + y, Block.COBBLESTONE.blockID);
					}
				}

				// One torch chance per corridor slice, on the centre line z+2, at 1 in 4.
				if (random.nextInt(4) == 0) {
					world.setBlock(startX + x, height, startZ + 2, Block.TORCH.blockID);
				}

			}


			// These three blocks on each side wall at x+7 are overwritten even where fence was
			// just placed.
			for (int y = 0; y < 3; y++) {
				world.setBlock(startX + 7, height + y, startZ, Block.RAIL.blockID);
				world.setBlock(startX + 7, height + y, startZ + 4, Block.RAIL.blockID);
			}

			// Placed at two draws in three. Of those, one in three uses the value 1 + nextInt(2)
			// (1–2), and the rest use 5 + nextInt(2) (5–6).
			if (random.nextInt(3) == 0) {
				if (random.nextInt(3) == 0)
					b.addCustomBlock(startX+7, height+2, startZ+2, 300, 1 + random.nextInt(2), world, 1);
				else
					b.addCustomBlock(startX+7, height+2, startZ+2, 300, 5 + random.nextInt(2), world, 1);

			}
			
			if (!shaft2 && dungeon) {
				// The room spans x 0..15, z 5..15 and y -1..3. Its shell is the floor, the roof
				// and the walls at x=0, x=15 and z=15. The z=5 side has no wall and opens onto the
				// corridor.
				for (int x = 0; x < 16; x++) {

					for (int z = 5; z < 16; z++) {

						for (int y = -1; y <= 3; y++) {

							// A nextInt(3) is drawn for every cell, including the interior cells
							// that are cleared, so the block counts fix the random sequence. About
							// a third of the shell becomes mob spawners.
							int blockID = Block.PLANKS.blockID;
							if (random.nextInt(3) == 0) blockID = Block.MOB_SPAWNER.blockID;

							if (y == -1 || y == 3 || x == 0 || x == 15 || z == 15) {
								world.setBlock(startX + x, height + y, startZ + z, blockID);
							} else {
								world.setBlock(startX + x, height + y, startZ + z, 0);
							}
						}


					}

				}

				// Each of four corner spots, at x offset 1 or 14 and z offset 6 or 14, gets a
				// spawner on a coin flip. cont counts how many were placed.
				int cont = 0;
				for (int x = 0; x < 2; x++) {

					for (int y = 0; y < 2; y++) {
						if (random.nextBoolean()) {
							b.addRandomSpawner(random, world, startX + 1 + x*13, height, startZ + 6 + y*8);
							cont++;
						}

					}
				}

				// If no corner flip succeeded, one spawner goes in the centre, so the room always
				// has at least one.
				if (cont == 0) {
					b.addRandomSpawner(random, world, startX + 8, height, startZ + 8);
				}

				// Half the time a chest goes at (7,14) and, on a further flip, a second at (8,14).
				// Otherwise only (8,14) gets one.
				if (random.nextBoolean()) {
					b.addChest(random, world, startX + 7, height, startZ + 14);
					if (random.nextBoolean()) {
						b.addChest(random, world, startX + 8, height, startZ + 14);
					}

				} else {
					b.addChest(random, world, startX + 8, height, startZ + 14);
				}


			}
			// The room and stairs off this corridor are built only when the Z corridor is absent.
			if (!shaft2 && stairs) {
				generateStairs2(world,startX,height -1,startZ);
			}
		}
		if (shaft2) {
			// Mirror of the X corridor, with y as the z offset (0..15) and x as the width (0..4).
			for (int y = 0; y < 16; y++) {
				for (int x = 0; x < 5; x++) {

					world.setBlock(startX + x, height - 1, startZ + y, Block.PLANKS.blockID);

					for (int h = 0; h < 3; h++) {

						if ((x == 0 || (x == 4 && !dungeon)) && world.getBlockMaterial(startX+x, height+h, startZ+y) == Material.AIR) {
							world.setBlock(startX + x, height + h, startZ + y, Block.FENCE.blockID);
						} else {
							// Torches already placed by the X corridor where the two cross survive
							// the clearing.
							if (world.getBlockId(startX+x, height+h, startZ+y) != Block.TORCH.blockID)
								world.setBlock(startX + x, height + h, startZ + y, 0);
						}
					}

					if (world.getBlockMaterial(startX + x, height + 3, startZ + y) == Material.AIR) {
						world.setBlock(startX + x, height + 3, startZ + y, Block.FENCE.blockID);
					} else if (world.getBlockMaterial(startX + x, height + 3, startZ + y) == Material.ROCK) {
						world.setBlock(startX + x, height + 3, startZ + y, Block.COBBLESTONE.blockID);
					}
				}

				// When both corridors exist, torches are tried only for y < 2. Because of
				// short-circuiting, nextInt(4) is drawn only in that case, which shifts every
				// later roll.
				if ((y < 2 || !shaft) && random.nextInt(4) == 0) {
					world.setBlock(startX +2, height, startZ +y, Block.TORCH.blockID);
				}
			}


			for (int y = 0; y < 3; y++) {
				world.setBlock(startX, height + y, startZ + 7, Block.RAIL.blockID);
				world.setBlock(startX + 4, height + y, startZ + 7, Block.RAIL.blockID);
			}

			if (random.nextInt(3) == 0) {
				if (random.nextInt(3) == 0)
					b.addCustomBlock(startX+2, height+2, startZ + 7, 300, 1 + random.nextInt(2), world, 1);
				else
					b.addCustomBlock(startX+2, height+2, startZ + 7, 300, 5 + random.nextInt(2), world, 1);

			}

			// The room spans x 5..15 and z 0..15. Its shell walls are at z=0, z=15 and x=15, and
			// it is open toward the corridor at x=5.
			if (!shaft && dungeon) {
				for (int x = 5; x < 16; x++) {

					for (int z = 0; z < 16; z++) {

						for (int y = -1; y <= 3; y++) {

							int blockID = Block.PLANKS.blockID;
							if (random.nextInt(3) == 0) blockID = Block.MOB_SPAWNER.blockID;

							if (y == -1 || y == 3 || z == 0 || x == 15 || z == 15) {
								world.setBlock(startX + x, height + y, startZ + z, blockID);
							} else {
								world.setBlock(startX + x, height + y, startZ + z, 0);
							}
						}
					}

				}
				int cont = 0;
				for (int x = 0; x < 2; x++) {

					for (int y = 0; y < 2; y++) {

						if (random.nextBoolean()) {
							cont++;
							// The spawner spots are at x offset 6 or 14 and z offset 1 or 14. Here
							// x picks the z offset and y picks the x offset.
							b.addRandomSpawner(random, world, startX + 5 + y*8 + 1, height, startZ + 1 + x*13);
						}
					}
				}

				if (cont == 0) {
					b.addRandomSpawner(random, world, startX + 8, height, startZ + 8);
				}

				// Either way a chest lands at (14,7). One branch may also add a second chest at
				// (14,8).
				if (random.nextBoolean()) {
					b.addChest(random, world, startX + 14, height, startZ + 7);
					if (random.nextBoolean()) {
						b.addChest(random, world, startX + 14, height, startZ + 8);
					}
				} else {
					b.addChest(random, world, startX + 14, height, startZ + 7);
				}
				
			}
			// Unlike the X corridor, this runs even when both corridors exist.
			if (stairs) {
				generateStairs(world,startX,height -1,startZ);
			}
		}

	}

	/**
	 * Builds a square spiral stairwell from (startX+4, startY, startZ). Each lap has four flights
	 * of six steps, each step one block forward and one block up, and each flight is followed by a
	 * flat five-block landing. A lap therefore rises 24 blocks. The method returns true whether it
	 * stops on the sky check or at the height cap.
	 */
	public boolean generateStairs(World world, int startX, int startY, int startZ) {
		int x = 4;
		int z = 0;
		int y = startY;

		int width = 5;
		int heigth = 6;

		int stairs = 6;

		// Trace of one lap: the x steps go 5..10 and the landing 11..15. Then z steps go 5..10 and
		// the landing 11..15. Then x steps go 10..5 and the landing 4..0. Then z steps go 10..5
		// and the landing 4..0, and x is reset to 4.
		while (y < 250) {
			for (int f = 0; f < stairs; f++) { // X+1, Y+1
				x++; y++;

				// The check is made before carving each step, so the stairwell ends with the step
				// just below where the sky check succeeded.
				if (canBlockSeeTheSky(world, startX + x, y, startZ + z)) {
					return true;
				}

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						// The cross-section is 5 wide by 6 tall. The outer columns are planks.
						// Inside, the bottom row holds stairs with metadata 0 and the top row
						// holds stairs with metadata 5, and the four rows between are cleared.
						if (g == 0 || g == width-1) {
							world.setBlock(startX + x, y + y2, startZ + z + g, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlockAndMetadata(startX + x, y + y2, startZ + z + g , Block.OAK_STAIRS.blockID, y2 == 0 ? 0 : 5);
							else
								world.setBlock(startX + x, y + y2, startZ + z + g, 0);
						}
					}

			}
			
			for (int fx = 0; fx < width; fx++) {
				x++;

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						// The stairs + width*2 - 1 = 15 test walls off the far end of this
						// landing, where x reaches 15.
						if ((g == 0) || (x == stairs + width*2 -1)) {
							world.setBlock(startX + x, y + y2, startZ + z + g, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlock(startX + x, y + y2, startZ + z + g , Block.PLANKS.blockID);
							else
								world.setBlock(startX + x, y + y2, startZ + z + g, 0);
						}
					}

			}
			// The next flight starts at the landing's last column: z = 0 + 5 - 1 = 4.
			z = z + width -1;
			/**
			 * x = same z = +1	
			 */
			for (int f = 0; f < stairs; f++) { // Z+1, Y+1
				z++; y++;

				if (canBlockSeeTheSky(world, startX + x, y, startZ + z)) {
					return true;
				}

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if (g == 0 || g == width -1) {
							world.setBlock(startX + x - g, y + y2, startZ + z, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlockAndMetadata(startX + x - g, y + y2, startZ + z , Block.OAK_STAIRS.blockID, y2 == 0 ? 2 : 7);
							else
								world.setBlock(startX + x - g, y + y2, startZ + z, 0);
						}
					}

			}
			
			for (int fx = 0; fx < width; fx++) {
				z++;

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if ((g == 0) || z == stairs + width*2 -1) {
							world.setBlock(startX + x - g, y + y2, startZ + z, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlock(startX + x - g, y + y2, startZ + z , Block.PLANKS.blockID);
							else
								world.setBlock(startX + x - g, y + y2, startZ + z, 0);
						}
					}

			}
			// This steps back from x = 15 to 11, so the descending x flight starts inside the
			// landing that was just built.
			x = x - width+1;
			for (int f = 0; f < stairs; f++) {
				x--;
				y++;
				if (canBlockSeeTheSky(world, startX + x, y, startZ + z)) {
					return true;
				}

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if (g == 0 || g == width -1) {
							world.setBlock(startX + x, y + y2, startZ + z - g, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlockAndMetadata(startX + x, y + y2, startZ + z - g , Block.OAK_STAIRS.blockID, y2 == 0 ? 1 : 4);
							else
								world.setBlock(startX + x, y + y2, startZ + z -g, 0);
						}
					}

			}
			
			for (int fx = 0; fx < width; fx++) {
				x--;

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						// x == 0 is the last column of this landing, so it becomes a wall.
						if ((g == 0) || (x == 0)) {
							world.setBlock(startX + x, y + y2, startZ + z - g, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlock(startX + x, y + y2, startZ + z - g, Block.PLANKS.blockID);
							else
								world.setBlock(startX + x, y + y2, startZ + z - g, 0);
						}
					}

			}

			z -= width-1;
			for (int f = 0; f < stairs; f++) {
				z--;
				y++;

				if (canBlockSeeTheSky(world, startX + x, y, startZ + z)) {
					return true;
				}

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if (g == 0 || g == width -1) {
							world.setBlock(startX + x + g, y + y2, startZ + z, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlockAndMetadata(startX + x + g, y + y2, startZ + z , Block.OAK_STAIRS.blockID, y2 == 0 ? 3 : 6);
							else
								world.setBlock(startX + x + g, y + y2, startZ + z, 0);
						}
					}

			}
			
			for (int fx = 0; fx < width; fx++) {
				z--;

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if ((g == 0) || (z == 0)) {
							world.setBlock(startX + x + g, y + y2, startZ + z, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlock(startX + x + g, y + y2, startZ + z, Block.PLANKS.blockID);
							else
								world.setBlock(startX + x + g, y + y2, startZ + z, 0);
						}
					}

			}
			// Only x is reset here. z ends the lap back at 0 from the landing walk, so the next
			// lap repeats the same footprint 24 blocks higher.
			x = 4;
		}

		return true;
	}

	/**
	 * Same spiral as generateStairs, but it starts at x = 16, z = 4 with a height cap of 150, and
	 * its flights run Z+, X-, Z-, X+. In the first lap the z steps go 5..10 and the landing
	 * 11..15. Then x goes 11..6 with a landing 5..1, walled at x==1. Then z goes 10..5 with a
	 * landing 4..0. Then x goes 5..10 with a landing 11..15.
	 */
	public boolean generateStairs2(World world, int startX, int startY, int startZ) {

		int width = 5;
		int heigth = 6;
		int stairs = 6;
		int x = stairs + width * 2;
		int z = 4;
		int y = startY;

		while (y < 150) {
			// z is reset at the start of every lap. x is not, so after the first lap the Z+ flight
			// starts from the x = 15 left by the previous landing.
			z = 4;
			for (int f = 0; f < stairs; f++) { // Z+1, Y+1
				z++; y++;

				if (canBlockSeeTheSky(world, startX + x, y, startZ + z)) {
					return true;
				}

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if (g == 0 || g == width -1) {
							world.setBlock(startX + x - g, y + y2, startZ + z, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlockAndMetadata(startX + x - g, y + y2, startZ + z, Block.OAK_STAIRS.blockID, y2 == 0 ? 2 : 7);
							else
								world.setBlock(startX + x - g, y + y2, startZ + z, 0);
						}
					}

			}
			
			for (int fx = 0; fx < width; fx++) {
				z++;

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if ((g == 0) || z == stairs + width*2 -1) {
							world.setBlock(startX + x - g, y + y2, startZ + z, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlock(startX + x - g, y + y2, startZ + z , Block.PLANKS.blockID);
							else
								world.setBlock(startX + x - g, y + y2, startZ + z, 0);
						}
					}

			}
			x = x - width+1;
			for (int f = 0; f < stairs; f++) {
				x--;
				y++;
				if (canBlockSeeTheSky(world, startX + x, y, startZ + z)) {
					return true;
				}

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if (g == 0 || g == width -1) {
							world.setBlock(startX + x, y + y2, startZ + z - g, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlockAndMetadata(startX + x, y + y2, startZ + z - g , Block.OAK_STAIRS.blockID, y2 == 0 ? 1 : 4);
							else
								world.setBlock(startX + x, y + y2, startZ + z -g, 0);
						}
					}

			}
			
			for (int fx = 0; fx < width; fx++) {
				x--;

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if ((g == 0) || (x == 1)) {
							world.setBlock(startX + x, y + y2, startZ + z - g, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlock(startX + x, y + y2, startZ + z - g, Block.PLANKS.blockID);
							else
								world.setBlock(startX + x, y + y2, startZ + z - g, 0);
						}
					}

			}

			z -= width-1;
			for (int f = 0; f < stairs; f++) {
				z--;
				y++;

				if (canBlockSeeTheSky(world, startX + x, y, startZ + z)) {
					return true;
				}

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if (g == 0 || g == width -1) {
							world.setBlock(startX + x + g, y + y2, startZ + z, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlockAndMetadata(startX + x + g, y + y2, startZ + z , Block.OAK_STAIRS.blockID, y2 == 0 ? 3 : 6);
							else
								world.setBlock(startX + x + g, y + y2, startZ + z, 0);
						}
					}

			}
			
			for (int fx = 0; fx < width; fx++) {
				z--;

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if ((g == 0) || (z == 0)) {
							world.setBlock(startX + x + g, y + y2, startZ + z, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlock(startX + x + g, y + y2, startZ + z, Block.PLANKS.blockID);
							else
								world.setBlock(startX + x + g, y + y2, startZ + z, 0);
						}
					}

			}

			x = 4;
			for (int f = 0; f < stairs; f++) { // X+1, Y+1
				x++; y++;

				if (canBlockSeeTheSky(world, startX + x, y, startZ + z)) {
					return true;
				}

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if (g == 0 || g == width -1) {
							world.setBlock(startX + x, y + y2, startZ + z + g, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlockAndMetadata(startX + x, y + y2, startZ + z + g , Block.OAK_STAIRS.blockID, y2 == 0 ? 0 : 5);
							else
								world.setBlock(startX + x, y + y2, startZ + z + g, 0);
						}
					}

			}
			
			for (int fx = 0; fx < width; fx++) {
				x++;

				for (int g = 0; g < width; g++)
					for (int y2 = 0; y2 < heigth; y2++) {

						if ((g == 0) || (x == stairs + width*2 -1)) {
							world.setBlock(startX + x, y + y2, startZ + z + g, Block.PLANKS.blockID);
						} else {
							if (y2 == 0 || y2 == heigth-1) 
								world.setBlock(startX + x, y + y2, startZ + z + g , Block.PLANKS.blockID);
							else
								world.setBlock(startX + x, y + y2, startZ + z + g, 0);
						}
					}

			}
		}

		return true;
	}

}
