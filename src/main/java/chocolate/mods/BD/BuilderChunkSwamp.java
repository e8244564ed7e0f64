/*
 * Builds a 16x20x16 block array for swamp caves from a flat cellular automaton. A 48x48 map is
 * filled with noise from a 3x3 grid of 16x16 tiles centred on the target spot, then smoothed, and
 * only the centre tile is kept for each layer. `getCave` must store `world` before `generatechunk`
 * runs, because `generateNoiseAt` reads it. `map`, `map2` and `map3` are shared working grids that
 * each call overwrites. `generate` hands the result to `BuilderHelper.fillMap` at height 34.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Biome;
import unnamed.World;

public class BuilderChunkSwamp extends BuilderBase {
	int[][] map;
	int[][] map2;
	int[][] map3;

	int initChance = 65;
	int size = 16 * 3;
	private World world;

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
	 * Cells on or past the map edge count as solid (1), so smoothing closes caves off at the
	 * border.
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
	public void generate(Random random, World world, int i, int j, int k) {
		BuilderHelper b = new BuilderHelper(world);
		b.fillMap(world, random, getCave(i, k, world.getSeed(), world), i, 34, k, -1, 0);
	}

	/**
	 * Tile (1,1) is sampled at cx,cy itself and its neighbours 16 blocks away: with cx=32, the
	 * left column is sampled at 16 and the right at 48.
	 */
	public void generatechunk(int cx, int cy, long seed) {
		restartMap();
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 3; y++) {
				int[][] chunk = generateNoiseAt(cx + (x - 1) * 16, cy + (y - 1) * 16, seed);

				putAtMap(chunk, x, y);
			}
	}

	/**
	 * The x and y parameters are reused as loop counters, which is why every biome check comes
	 * before the loops. Any spot that is not fully swamp gives an all-solid tile.
	 */
	public int[][] generateNoiseAt(int x, int y, long seed) {
		Random random = new Random();
		random.setSeed(world.getSeed() + x * 34904 + y * 34184);
		int[][] chunk = new int[16][16];
		// Only produce noise when this spot and its four neighbours are swamp
		if (world.getBiome(x, y) == Biome.swamp) {
			if (world.getBiome(x + 1, y) == Biome.swamp) {
				if (world.getBiome(x - 1, y) == Biome.swamp) {
					if (world.getBiome(x, y + 1) == Biome.swamp) {
						if (world.getBiome(x, y - 1) == Biome.swamp) {
							// `nextInt()` can be negative, but `% 8 == 0` still holds for every
							// multiple of 8, so roughly one tile in eight takes this branch.
							// `nextInt(100) > 30` makes 69 of 100 cells solid, against 34 of 100
							// with `initChance` 65 below.
							if (random.nextInt() % 8 == 0) {
								for (x = 0; x < chunk.length; x++)
									for (y = 0; y < chunk[0].length; y++) {
										if (random.nextInt(100) > 30)
											chunk[x][y] = 1;
										else
											chunk[x][y] = 0;
									}
								return chunk;
							}

							for (x = 0; x < chunk.length; x++)
								for (y = 0; y < chunk[0].length; y++) {
									if (random.nextInt(100) > initChance)
										chunk[x][y] = 1;
									else
										chunk[x][y] = 0;
								}
							return chunk;
						}
					}
				}
			}
		}

		for (x = 0; x < chunk.length; x++)
			for (y = 0; y < chunk[0].length; y++)
				chunk[x][y] = 1;
		return chunk;
	}

	public int[][][] getCave(int x, int y, long seed, World world) {
		this.world = world;

		generatechunk(x, y, seed);
		iterate(4, 6);
		iterate(4, 6);
		iterate(4, 7);

		// `map3` snapshots the smoothed map so the lower layers start from the same state as the
		// upper ones.
		int[][][] chunk = new int[16][20][16];
		map3 = new int[size][size];
		for (x = 0; x < map.length; x++)
			for (y = 0; y < map[0].length; y++) {
				map3[x][y] = map[x][y];
			}

		// Upper layers: copy the centre chunk, eroding the map between layers
		for (int h = 11; h < chunk[0].length; h++) {

			for (x = 0; x < chunk.length; x++)
				for (y = 0; y < chunk[0][0].length; y++)
					chunk[x][h][y] = map[16 + x][16 + y];
			// For even h the rule is 0, so solid cells always stay solid and an open cell fills at
			// 1 solid neighbour. For odd h, solid needs 1 neighbour and open fills at 2. The caves
			// shrink going up.
			iterate(h % 2, 1 + h % 2);
		}

		for (x = 0; x < map.length; x++)
			for (y = 0; y < map[0].length; y++) {
				map[x][y] = map3[x][y];
			}

		// Lower layers: open cells become id 9
		for (int h = 10; h >= 0; h--) {

			for (x = 0; x < chunk.length; x++)
				for (y = 0; y < chunk[0][0].length; y++)
					chunk[x][h][y] = map[16 + x][16 + y] == 0 ? 9 : 1;
			iterate(1, 1 + h % 2);
		}

		for (int i = 0; i < chunk.length; i++)
			for (int j = 0; j < chunk[0].length; j++)
				for (int k = 0; k < chunk[0][0].length; k++) {

					// At this point every cell is 0, 1 or 9. Only the 1s are rewritten, to -1.
					if (chunk[i][j][k] == 1)
						chunk[i][j][k] = -1;
				}

		return chunk;
	}

	/**
	 * A solid cell survives with at least `rule` solid neighbours, and an open cell turns solid
	 * with at least `rule2`. With (4,6), a solid cell with 3 solid neighbours opens. Results go to
	 * `map2` first, so the whole pass reads the old map.
	 */
	public void iterate(int rule, int rule2) {
		for (int x = 0; x < map.length; x++) {
			for (int y = 0; y < map[0].length; y++) {
				if (map[x][y] == 1) {
					if (checkNeightbours(x, y) >= rule) {
						map2[x][y] = 1;
					} else {
						map2[x][y] = 0;
					}
				}
				if (map[x][y] == 0) {
					if (checkNeightbours(x, y) >= rule2) {
						map2[x][y] = 1;
					} else {
						map2[x][y] = 0;
					}
				}
			}
		}
		pushBack();
	}

	public void pushBack() {
		for (int x = 0; x < map.length; x++)
			for (int y = 0; y < map[0].length; y++) {
				map[x][y] = map2[x][y];
			}
	}

	public void putAtMap(int[][] chunk, int cx, int cy) {
		for (int x = 0; x < chunk.length; x++)
			for (int y = 0; y < chunk[0].length; y++) {
				map[cx * 16 + x][cy * 16 + y] = chunk[x][y];
			}
	}

	public void restartMap() {
		int s = size;
		map = new int[s][s];
		map2 = new int[s][s];
	}

}
