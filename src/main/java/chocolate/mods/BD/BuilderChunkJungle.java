/*
 * Builds a three-dimensional cave volume 20 layers deep for one chunk, passes it to
 * BuilderHelper.fillMap at height 35, then places several features on id-0 spots above. getCave
 * stores the world in a field and fills a 48x20x48 grid with per-chunk noise for the 3x3 chunks
 * around the target. It then runs three weighted cellular-automaton passes with clean-up passes
 * between them, and turns the centre chunk into the layout given to fillMap. map, map2, world and
 * initChance are instance state rewritten on each call, so calls on one instance must not overlap.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Biome;
import unnamed.Block;
import unnamed.BlockFlower;
import unnamed.World;

public class BuilderChunkJungle extends BuilderBase {

	int[][][] map;
	int[][][] map2;
	int initChance = 45;
	int size = 48;
	int height = 20;

	/**
	 * Set by getCave before any noise is made; generateNoiseAt reads its seed and biomes from
	 * here.
	 */
	World world;

	/**
	 * Noise is made only where the chunk origin and its four side columns are this biome or
	 * Biome.x; null turns the check off.
	 */
	Biome biome = Biome.w;
    public BuilderChunkJungle() {
        
    }

    /**
     * Weighted count from 0 to 26. The eight same-layer neighbours count twice (up to 16). Five
     * cells in the layer above and five below count once each: the cell straight up or down and
     * its four side neighbours.
     */
    public int checkNeightbours(int x, int y, int z) {
            int count = 0;
            count += checkNumAt(x - 1, y, z) * 2;
            count += checkNumAt(x + 1, y, z) * 2;
            count += checkNumAt(x, y, z + 1) * 2;
            count += checkNumAt(x, y, z - 1) * 2;
            count += checkNumAt(x + 1, y, z + 1) * 2;
            count += checkNumAt(x + 1, y, z - 1) * 2;
            count += checkNumAt(x - 1, y, z + 1) * 2;
            count += checkNumAt(x - 1, y, z - 1) * 2;

            count += checkNumAt(x, y + 1, z);
            count += checkNumAt(x, y - 1, z);
            count += checkNumAt(x - 1, y + 1, z);
            count += checkNumAt(x + 1, y + 1, z);
            count += checkNumAt(x, y + 1, z + 1);
            count += checkNumAt(x, y + 1, z - 1);

            count += checkNumAt(x - 1, y - 1, z);
            count += checkNumAt(x + 1, y - 1, z);
            count += checkNumAt(x, y - 1, z + 1);
            count += checkNumAt(x, y - 1, z - 1);
            return count;
    }

    /**
     * Tests run in this order, so at corners the first match wins. An x or z on or past the grid
     * edge counts as filled, and a y at 0 or at the last layer counts as empty, so fill builds up
     * at the sides and thins at the bottom and top.
     */
    public int checkNumAt(int x, int y, int z) {
            int value = 1;
            if (x <= 0)
                    return value;
            if (y <= 0)
                    return 0;
            if (z <= 0)
                    return value;
            if (x >= map.length - 1)
                    return value;
            if (z >= map.length - 1)
                    return value;
            if (y >= map[0].length - 1)
                    return 0;
            return map[x][y][z] != 0 ? 1 : 0;
    }

    /**
     * Sets an interior 0 cell to 1 when fewer than lvl of its six face neighbours are 0. lvl 1
     * fills fully enclosed gaps, and lvl 2 also fills cells with a single open neighbour. Changes
     * are made in place, so a cell filled early lowers the counts of cells checked after it.
     */
    public void clean(int[][][] chunk, int lvl) {
            for (int x = 1; x < chunk.length - 1; x++) {
                    for (int z = 1; z < chunk[0][0].length - 1; z++) {
                            for (int y = 1; y < chunk[0].length - 1; y++) {
                                    if (chunk[x][y][z] == 0) {
                                            int cont = 0;
                                            if (chunk[x + 1][y][z] == 0)
                                                    cont++;
                                            if (chunk[x - 1][y][z] == 0)
                                                    cont++;
                                            if (chunk[x][y + 1][z] == 0)
                                                    cont++;
                                            if (chunk[x][y - 1][z] == 0)
                                                    cont++;
                                            if (chunk[x][y][z + 1] == 0)
                                                    cont++;
                                            if (chunk[x][y][z - 1] == 0)
                                                    cont++;
                                            if (cont < lvl)
                                                    chunk[x][y][z] = 1;
                                    }
                            }
                    }
            }
    }

    @Override
    public void generate(Random random, World world, int chunkX, int chunkY, int chunkZ) {
    	
    	BuilderHelper b = new BuilderHelper(world);
    	
            b.fillMap(world, random, getCave(chunkX, chunkZ, world), chunkX, 35, chunkZ, -1, 0);
            // Makes 4 to 8 tries, each at a column 2..13 in both axes. The first id-0 block from y
            // 35 to 49 gets Block.aj or Block.ai, cast to BlockFlower, and a column without one is
            // skipped.
            for (int v = random.nextInt(5) + 4; v > 0; v--) {
                    int x = random.nextInt(12) + 2;
                    int z = random.nextInt(12) + 2;
                    boolean placed = false;
                    for (int y = 35; !placed && y < 50; y++) {
                            if (world.a(chunkX + x, y, chunkZ + z) == 0) {
                                    ((BlockFlower) (random.nextBoolean() ? Block.aj : Block.ai)).c(world, chunkX + x, y, chunkZ + z, random);
                                    placed = true;
                            }

                    }
            }
    }

    public void generatechunk(int cx, int cy) {
            restartMap();
            for (int x = 0; x < 3; x++) {
                    for (int y = 0; y < 3; y++) {
                            int[][][] chunk = generateNoiseAt(cx + (x - 1) * 16, cy + (y - 1) * 16);
                            putAtMap(chunk, x, y);
                    }
            }
    }

    public int[][][] generateNoiseAt(int x, int z) {
            Random random = new Random();
            // initChance is drawn from this seeded random, giving 25..64. A filled share of
            // roughly 35%..74% (30 points less in the three bottom and top layers) therefore repeats
            // per chunk, and the field is overwritten on every call.
            random.setSeed(world.E() + (x * x) + x + (z * z) + z * 34952);
            int[][][] chunk = new int[16][height][16];
            initChance = 25 + random.nextInt(40);
            int c = 0;
            // outside the target biome (or at its border) the chunk stays empty
            if (biome != null && ((world.a(x, z) != biome && world.a(x, z) != Biome.x) || (world.a(x + 1, z) != biome && world.a(x + 1, z) != Biome.x) || (world.a(x - 1, z) != biome && world.a(x - 1, z) != Biome.x) || (world.a(x, z + 1) != biome && world.a(x, z + 1) != Biome.x) || (world.a(x, z - 1) != biome && world.a(x, z - 1) != Biome.x))) {
                    for (x = 0; x < chunk.length; x++) {
                            for (int y = 0; y < chunk[0].length; y++) {
                                    for (z = 0; z < chunk.length; z++) {
                                            chunk[x][y][z] = 0;
                                    }
                            }
                    }
                    return chunk;
            }
            // Layers 0-2 and 17-19 use initChance + 30. For example, initChance 40 fills middle
            // cells on 41..99 (59 in 100) and those outer layers on 71..99 (29 in 100).
            for (int y = 0; y < chunk[0].length; y++) {
                    if (y < 3 || y > chunk[0].length - 4)
                            c = initChance + 30;
                    else
                            c = initChance;
                    for (x = 0; x < chunk.length; x++) {
                            for (z = 0; z < chunk.length; z++) {
                                    if (random.nextInt(100) > c) {
                                            chunk[x][y][z] = 1;
                                    } else {
                                            chunk[x][y][z] = 0;
                                    }
                            }
                    }
            }
            return chunk;
    }

    public int[][][] getCave(int x, int y, World world) {
            this.world = world;
            generatechunk(x, y);

            // On the 0..26 weight, the first pass keeps a 1 at 12 and fills a 0 at 14. For
            // example, an empty cell whose eight same-layer neighbours are filled scores 16 and
            // fills even with nothing above or below. Later passes need 17 to 20.
            iterate(12, 14);
            iterate(17, 20);
            clean(map, 1);
            iterate(17, 18);
            clean(map, 2);
            int[][][] chunk = new int[16][height][16];
            for (x = 0; x < chunk.length; x++) {
                    for (int z = 0; z < chunk[0][0].length; z++) {
                            for (y = 0; y < chunk[0].length; y++) {
                                    // Inverts the centre chunk (indices 16..31) for fillMap: a
                                    // filled cell becomes 0 and an empty one -1.
                                    chunk[x][y][z] = map[16 + x][y][16 + z] != 0 ? 0 : -1;
                            }
                    }
            }
            for (x = 0; x < chunk.length; x++) {
                    for (int z = 0; z < chunk[0][0].length; z++) {
                            // A -1 cell directly below a 0 cell becomes Block.x, for y from 0 to
                            // 15 only, so layers 16 to 19 are never changed here.
                            for (y = 0; y < chunk[0].length - 4; y++) {
                                    if (chunk[x][y][z] == -1 && chunk[x][y + 1][z] == 0) {
                                            chunk[x][y][z] = Block.x.cm;
                                    }
                            }
                    }
            }
            return chunk;
    }

    /**
     * Reads only map and writes only map2, then pushBack copies map2 over. Every cell therefore
     * sees the previous generation, and scanning by layer first does not change the result.
     */
    public void iterate(int rule, int rule2) {

            for (int y = 0; y < map[0].length; y++) {
                    for (int x = 0; x < map.length; x++) {
                            for (int z = 0; z < map.length; z++) {
                                    if (map[x][y][z] == 1) {
                                            if (checkNeightbours(x, y, z) >= rule) {
                                                    map2[x][y][z] = 1;
                                            } else {
                                                    map2[x][y][z] = 0;
                                            }
                                    }
                                    if (map[x][y][z] == 0) {
                                            if (checkNeightbours(x, y, z) >= rule2) {
                                                    map2[x][y][z] = 1;
                                            } else {
                                                    map2[x][y][z] = 0;
                                            }
                                    }
                            }
                    }
            }
            pushBack();
    }

    public void pushBack() {
            for (int x = 0; x < map.length; x++) {
                    for (int y = 0; y < map[0].length; y++) {
                            for (int z = 0; z < map.length; z++) {
                                    map[x][y][z] = map2[x][y][z];
                            }
                    }
            }
    }

    /**
     * Slot (cx, cy), each 0..2, shifts only x and z, by 16 per step; all 20 layers copy straight
     * across.
     */
    public void putAtMap(int[][][] chunk, int cx, int cy) {
            for (int x = 0; x < chunk.length; x++) {
                    for (int z = 0; z < chunk.length; z++) {
                            for (int y = 0; y < chunk[0].length; y++) {
                                    map[cx * 16 + x][y][cy * 16 + z] = chunk[x][y][z];
                            }
                    }
            }
    }

    public void restartMap() {
            int s = size;
            int h = height;
            map = new int[s][h][s];
            map2 = new int[s][h][s];
    }
}
