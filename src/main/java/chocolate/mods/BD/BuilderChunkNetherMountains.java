/*
 * Builds a 16×20×16 nether cave mask with a two-state cellular automaton and hands it to
 * BuilderHelper.fillMap at height 108 with netherrack. Seeded noise for the target chunk and its
 * eight neighbours fills a 48×48 grid, so the edges blend with adjacent chunks. The grid is
 * smoothed, and then each layer is sliced from its centre square. Between slices further smoothing
 * passes run with rules that change per layer. map, map2 and map3 are instance state that each
 * getCave call overwrites, and restartMap must run before iterate.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Block;
import unnamed.World;

public class BuilderChunkNetherMountains extends BuilderBase {

	/**
	 * map is the current grid, map2 is the buffer that iterate writes into, and map3 is a snapshot
	 * used to restart the downward layers.
	 */
	int map[][];
	int map2[][];
	int map3[][];
	int initChance = 45;
	
	int size = 48;
	
	/**
	 * Counts set cells among the eight surrounding cells, giving 0..8.
	 */
	public int checkNeightbours(int x, int y) {
		int count = 0;

		//Simple Neightbours
		count += checkNumAt(x - 1, y);
		count += checkNumAt(x + 1, y);

		count += checkNumAt(x, y + 1);
		count += checkNumAt(x, y - 1);

		//Diagonal Neightbours
		count += checkNumAt(x + 1, y + 1);
		count += checkNumAt(x + 1, y - 1);
		count += checkNumAt(x - 1, y + 1);
		count += checkNumAt(x - 1, y - 1);

		return count;
	}
	/**
	 * Any index on or beyond the first or last row or column counts as 0, so border cells see an
	 * empty frame. The y bound also uses map.length, which assumes a square map.
	 */
	public int checkNumAt(int x, int y) {
		if (x <= 0) return 0;
		if (y <= 0) return 0;
		if (x >= map.length - 1) return 0;
		if (y >= map.length - 1) return 0;
		return map[x][y];
	}

	@Override
	public void generate(Random random, World world, int startX, int startY, int startZ) {
		BuilderHelper b = new BuilderHelper(world);
		b.fillMap(world, random,getCave(startX, startZ, world.getSeed()), startX, 108, startZ, Block.NETHERRACK.blockID);
	}

	/**
	 * Cell (x, y) of the 3×3 block receives noise for the chunk offset (x-1, y-1) × 16 from (cx,
	 * cy). The target chunk therefore lands at indices 16..31.
	 */
	public void generatechunk(int cx, int cy, long seed) {
		restartMap();
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 3; y++) {
				int chunk[][] = generateNoiseAt(cx+(x-1)*16, cy+(y-1)*16, seed);
				putAtMap(chunk, x, y);
			}
	}

	public int[][] generateNoiseAt(int x, int y, long seed) {
		Random random = new Random();
		// The seed mixes the absolute position, so a neighbour's noise is the same whichever chunk
		// asks for it.
		random.setSeed(seed + x*x + x + y*y + y*34952);

		int chunk[][] = new int[16][16];

		// nextInt() may be negative, so % 6 == 0 matches zero remainders only. Open-space chunks
		// set about 6% of cells (nextInt(100) ≤ 5), and closed chunks set about 89%. A second draw
		// is made only when the first test fails; in the default case about 54% of cells are set
		// (initChance 45).
		if (random.nextInt() % 6 == 0) {// big Open Space
			for (x = 0; x < chunk.length; x ++)
				for (y = 0; y < chunk[0].length; y ++) {
					if (random.nextInt(100) > 5) chunk[x][y] = 0;
					else chunk[x][y] = 1;
				}

			return chunk;
		} else if (random.nextInt() % 4 == 0) {// Smal or closed

			for (x = 0; x < chunk.length; x ++)
				for (y = 0; y < chunk[0].length; y ++) {
					if (random.nextInt(100) > 10) chunk[x][y] = 1;
					else chunk[x][y] = 0;
				}
			return chunk;
		} else {
			for (x = 0; x < chunk.length; x ++)
				for (y = 0; y < chunk[0].length; y ++) {
					if (random.nextInt(100) > initChance) chunk[x][y] = 1;
					else chunk[x][y] = 0;
				}
		}
		return chunk;
	}


	public int[][][] getCave(int x, int y, long seed) {
		generatechunk(x, y, seed);
		// Three passes are made. Set cells survive with at least 4 neighbours. Empty cells fill
		// with at least 6, or with at least 7 on the last pass.
		iterate(4, 6);
		iterate(4, 6);
		iterate(4, 7);
		int chunk[][][] = new int[16][20][16];
		map3 = new int[size][size];
		for (x = 0; x < map.length; x ++)
			for (y = 0; y < map[0].length; y ++)
				map3[x][y] = map[x][y];

		// Layers 5..19 are sliced upward. After each slice, a pass with survival 6 or 7 and birth
		// 4 reshapes the grid for the layer above.
		for (int h = 5; h < chunk[0].length; h ++) {
			for (x = 0; x < chunk.length; x ++)
				for (y = 0; y < chunk[0][0].length; y ++)
					chunk[x][h][y] = map[16+x][16+y];

			iterate(6+h%2, 4);
		}

		for (x = 0; x < map.length; x ++)
			for (y = 0; y < map[0].length; y ++)
				map[x][y] = map3[x][y];

		// Restored from the snapshot, layer 5 is written again with the same data. Then layers
		// 4..0 follow, with looser survival (3 or 2) and birth 2.
		for (int h = 5; h >= 0; h --) {
			for (x = 0; x < chunk.length; x ++)
				for (y = 0; y < chunk[0][0].length; y ++)
					chunk[x][h][y] = map[16+x][16+y];

			iterate(3-h%2, 2);
		}

		return chunk;
	}

	/**
	 * Reads only map and writes every cell of map2, then copies map2 back. Every cell therefore
	 * updates from the same generation.
	 */
	public void iterate(int rule, int rule2) {
		for (int x = 0; x < map.length; x ++)
			for (int y = 0; y < map[0].length; y ++) {
				if (map[x][y] == 1) {
					if (checkNeightbours(x, y) >= rule) {
						map2[x][y] = 1;
					} else map2[x][y] = 0;
				}
				if (map[x][y] == 0) {
					if (checkNeightbours(x, y) >= rule2) {
						map2[x][y] = 1;
					} else map2[x][y] = 0;
				}
			}
		pushBack();
	}

	public void pushBack() {
		for (int x = 0; x < map.length; x ++)
			for (int y = 0; y < map[0].length; y ++) {
				map[x][y] = map2[x][y];
			}
	}

	/**
	 * Chunk indices (cx, cy) from 0..2 select one 16×16 square of the 48×48 map.
	 */
	public void putAtMap(int chunk[][], int cx, int cy) {
		for (int x = 0; x < chunk.length; x ++)
			for (int y = 0; y < chunk[0].length; y ++) {
				map[cx*16+x][cy*16+y] = chunk[x][y];
			}
	}

	public void restartMap() {
		int s = size;

		map = new int[s][s];
		map2 = new int[s][s];
	}

	
}
