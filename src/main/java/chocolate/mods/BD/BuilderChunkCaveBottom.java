/*
 * Builds a one-layer cave pattern for a 16x16 area and writes it near the bottom of the world.
 * getCave fills a 48x48 grid with seeded noise for the 3x3 chunks around the target, smooths it
 * with three cellular-automaton passes and returns the centre 16x16. generate passes that to
 * BuilderHelper.fillMap for layers 2 to 4, then replaces some base-layer blocks with a block
 * chosen by biome, and may place a spawner or a spawner and a chest. map and map2 are scratch
 * grids reallocated by each getCave call, so calls on one instance must not overlap.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Biome;
import unnamed.Block;
import unnamed.World;

public class BuilderChunkCaveBottom extends BuilderBase {

	private static final int caveSystemLayer = 1;
	int[][] map;
	int[][] map2;
	/**
	 * A noise cell is 1 when nextInt(100) exceeds this value, so 45 leaves 54 of the 100 values
	 * (46..99) filled, about 54%.
	 */
	int initChance = 45;
	int size = 48;

	public BuilderChunkCaveBottom() {
	}

	public int checkNeightbours(int x, int y) {
		int count = 0;
		count += checkNumAt(x - 1, y);
		count += checkNumAt(x + 1, y);
		count += checkNumAt(x, y + 1);
		count += checkNumAt(x, y - 1);
		count += checkNumAt(x + 1, y + 1);
		count += checkNumAt(x + 1, y - 1);
		count += checkNumAt(x - 1, y + 1);
		count += checkNumAt(x - 1, y - 1);
		return count;
	}

	/**
	 * For size 48, any index of 0, 47 or beyond counts as 1, so the grid border acts as filled.
	 * The y bound also uses map.length, which matches because the grid is square.
	 */
	public int checkNumAt(int x, int y) {
		if (x <= 0)
			return 1;
		if (y <= 0)
			return 1;
		if (x >= map.length - 1)
			return 1;
		if (y >= map.length - 1)
			return 1;
		return map[x][y];
	}

	@Override
	public void generate(Random random, World world, int chunkX, int chunkY, int chunkZ) {

		BuilderHelper b = new BuilderHelper(world);

		int[][][] chunk = getCave(chunkX, chunkZ, world.E());
		for (int h = 1; h < 4; h++) {
			b.fillMap(world, random, chunk, chunkX, caveSystemLayer + h, chunkZ, -1);
		}
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 16; y++) {
				Biome currentBiome = world.t().a(chunkX + x, chunkZ + y);
				int block = Block.w.cm;
				if (currentBiome == Biome.d || currentBiome == Biome.s) {
					block = Block.T.cm;
				} else if (currentBiome == Biome.w || currentBiome == Biome.x) {
					block = Block.x.cm;
				} else if (currentBiome == Biome.o || currentBiome == Biome.n || currentBiome == Biome.g) {
					block = Block.aX.cm;
				} else if (currentBiome == Biome.i) {
					block = Block.E.cm;
				} else if (currentBiome == Biome.c) {
					block = Block.y.cm;
				} else if (currentBiome == Biome.e || currentBiome == Biome.v) {
					block = Block.I.cm;
				} else if (currentBiome == Biome.m || currentBiome == Biome.l) {
					block = Block.aW.cm;
				} else if (currentBiome == Biome.r) {
					block = Block.aZ.cm;
				} else if (currentBiome == Biome.p || currentBiome == Biome.q || currentBiome == Biome.h) {
					block = Block.bB.cm;
				}
				// Only a Block.C at the base layer with id 0 directly above it is replaced; every
				// other column keeps its base block.
				if (world.a(chunkX + x, caveSystemLayer, chunkZ + y) == Block.C.cm && world.a(chunkX + x, caveSystemLayer + 1, chunkZ + y) == 0) {
					world.b(chunkX + x, caveSystemLayer, chunkZ + y, block);
				}

			}
		}
		int x = chunkX + random.nextInt(16);
		int z = chunkZ + random.nextInt(16);
		// One roll per call: a random column whose block above the base is id 0, and a 1-in-5
		// chance. Half of these get a spawner there, and the other half a spawner one block higher
		// with a chest beneath it.
		if(world.a(x, caveSystemLayer + 1, z) == 0 && random.nextInt(5) == 0){
			if(random.nextBoolean()){
				b.addRandomSpawner(random, world, x, caveSystemLayer + 1, z);
			}else{
				b.addRandomSpawner(random, world, x, caveSystemLayer + 2, z);
				

				b.addChest(random, world, x, caveSystemLayer + 1, z);
			}
		}

	}

	public void generatechunk(int cx, int cy, long seed) {
		restartMap();
		for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 3; y++) {
				int[][] chunk = generateNoiseAt(cx + (x - 1) * 16, cy + (y - 1) * 16, seed);
				putAtMap(chunk, x, y);
			}
		}
	}

	public int[][] generateNoiseAt(int x, int y, long seed) {
		Random random = new Random();
		random.setSeed(seed + (x * x) + x + (y * y) + y * 34952);
		int[][] chunk = new int[16][16];
		for (x = 0; x < chunk.length; x++) {
			for (y = 0; y < chunk[0].length; y++) {
				if (random.nextInt(100) > initChance) {
					chunk[x][y] = 1;
				} else {
					chunk[x][y] = 0;
				}
			}
		}
		return chunk;
	}

	public int[][][] getCave(int x, int y, long seed) {
		generatechunk(x, y, seed);
		// A 1 survives with 4 or more filled neighbours, and a 0 becomes 1 with 6, or 7 in the
		// last pass. For example, a 0 with six filled neighbours fills in the first two passes but
		// not in the third.
		iterate(4, 6);
		iterate(4, 6);
		iterate(4, 7);

		// only the centre chunk of the 3x3 map is returned
		int[][][] chunk = new int[16][1][16];
		for (x = 0; x < chunk.length; x++) {
			for (y = 0; y < chunk[0][0].length; y++) {
				chunk[x][0][y] = map[16 + x][16 + y];
			}
		}

		return chunk;
	}

	/**
	 * Reads only map and writes only map2, so every cell updates from the same generation until
	 * pushBack copies map2 back.
	 */
	public void iterate(int rule, int rule2) {

		for (int x = 0; x < map.length; x++) {
			for (int y = 0; y < map[0].length; y++) {
				if (map[x][y] == 1) {
					if (checkNeightbours(x, y) >= rule )
						map2[x][y] = 1;
					else
						map2[x][y] = 0;
				}
				if (map[x][y] == 0) {
					if (checkNeightbours(x, y) >= rule2)
						map2[x][y] = 1;
					else
						map2[x][y] = 0;
				}
			}
		}
		pushBack();
	}
	public void pushBack() {
		for (int x = 0; x < map.length; x++) {
			for (int y = 0; y < map[0].length; y++) {
				map[x][y] = map2[x][y];
			}
		}
	}

	public void putAtMap(int[][] chunk, int cx, int cy) {
		for (int x = 0; x < chunk.length; x++) {
			for (int y = 0; y < chunk[0].length; y++) {
				map[cx * 16 + x][cy * 16 + y] = chunk[x][y];
			}
		}
	}

	public void restartMap() {
		int s = size;
		map = new int[s][s];
		map2 = new int[s][s];
	}
}
