/*
 * Carves a 48x40x48 cave with a 3D cellular automaton. `generateNoise` seeds `map`, where 1 is
 * open and 0 is rock. Smoothing passes and `clean` then shape it, and `getCave` inverts it into
 * blocks, with 0 as air, 1 as solid and exposed tops as `caveGround`. `generate` places the cave
 * at height 35 and then grows three to seven plants inside. `map` and `map2` are working grids
 * shared by all the methods.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Biome;
import unnamed.Block;
import unnamed.BlockFlower;
import unnamed.World;

public class BuilderEmptyCave extends BuilderBase {

	int[][][] map;
	int[][][] map2;

	int initChance = 45;
	int size = 16 * 3;
	int height = 40;
	World world;
	Biome biome = Biome.caveBiome;

	/**
	 * Neighbours in the same layer count 2 and the ten above or below count 1, for a maximum of
	 * 26.
	 */
	public int checkNeightbours(int x, int y, int z) {
		int count = 0;
		// Horizontal neighbours count double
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
	 * Out-of-range cells count as rock (0).
	 */
	public int checkNumAt(int x, int y, int z) {
		int value = 0;
		if (x <= 0)
			return value;
		if (y <= 0)
			return value;
		if (z <= 0)
			return value;
		if (x >= map.length - 1)
			return value;
		if (z >= map.length - 1)
			return value;
		if (y >= map[0].length - 1)
			return value;
		return map[x][y][z] != 0 ? 1 : 0;
	}

	/**
	 * For a rock cell, counts its six face neighbours that are also rock. With fewer than `lvl`,
	 * the cell is opened. Edits are made in place, so earlier changes in the pass affect later
	 * cells. The outer shell is never touched.
	 */
	public void clean(int[][][] chunk, int lvl) {
		for (int x = 1; x < chunk.length - 1; x++)
			for (int z = 1; z < chunk[0][0].length - 1; z++)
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

	@Override
	public void generate(Random random, World world, int i, int j, int k) {
		BuilderHelper b = new BuilderHelper(world);
		b.fillMap(world, random, getCave(i, k, world), i, 35, k, 1, 0);
		for (int v = random.nextInt(5) + 3; v > 0; v--) {
			// x and z range from 4 to 43, away from the walls.
			int x = random.nextInt(size - 8) + 4;
			int z = random.nextInt(size - 8) + 4;
			boolean placed = false;
			// Grow one of the two blocks at the lowest empty spot in this column
			for (int y = 35; !placed && y < 50; y++) {
				if (world.getBlockId(i + x, y, k + z) == 0) {
					((BlockFlower) (random.nextBoolean() ? Block.caveGrowth : Block.caveGrowthAlt)).grow(world, i + x, y, k + z, random);
					placed = true;
				}
			}
		}

	}

	public int[][][] generateNoise() {
		restartMap();

		Random random = new Random();
		// In the interior, `nextInt(100) > 25` leaves 74 of 100 cells open. Near the edges the
		// chance is 55, giving 44 open, so rock is likelier there.
		initChance = 25;

		int corner = 10;
		for (int y = 0; y < map[0].length; y++)
			for (int x = 0; x < map.length; x++)
				for (int z = 0; z < map.length; z++) {

					int chance = initChance;
					// Border cells are more likely to stay open, corners get extra randomness
					if (!(x >= 4 && x <= map.length - 5 && z >= 4 && z <= map.length - 5 && y >= 4 && y <= map[0].length - 5)) {
						chance += 30;
					} else {
						// Matches cells within 10 of any of the box's eight corners and adds 0 to
						// 29 to the rock chance.
						if (x < corner && y < corner && z < corner || x > map.length - corner && y < corner && z < corner || x < corner && y > map[0].length - corner && z < corner || x < corner && y < corner && z > map.length - corner || x < corner && y > map[0].length - corner
								&& z > map.length - corner || x > map.length - corner && y < corner && z > map.length - corner || x > map.length - corner && y > map[0].length - corner && z < corner || x > map.length - corner && y > map[0].length - corner && z > map.length - corner) {
							chance += random.nextInt(30);
						}
					}

					if (random.nextInt(100) > chance)
						map[x][y][z] = 1;
					else
						map[x][y][z] = 0;
				}

		return map;
	}

	public int[][][] getCave(int x, int y, World world) {
		this.world = world;

		generateNoise();

		iterate(12, 14);
		iterate(17, 20);

		clean(map, 1);
		iterate(17, 18);
		clean(map, 3);

		// 48 and 40 equal `size` and `height`, so each map cell maps to one chunk cell.
		int[][][] chunk = new int[48][height][48];
		for (x = 0; x < chunk.length; x++)
			for (int z = 0; z < chunk[0][0].length; z++) {
				for (y = 0; y < chunk[0].length; y++) {
					chunk[x][y][z] = map[x][y][z] != 0 ? 0 : 1;
				}
			}
		// Solid cells with open space above become the ground block
		for (x = 0; x < chunk.length; x++)
			for (int z = 0; z < chunk[0][0].length; z++) {
				// The top four layers are skipped, so only cells below y 36 can become ground.
				for (y = 0; y < chunk[0].length - 4; y++) {

					if (chunk[x][y][z] == 1 && chunk[x][y + 1][z] == 0)
						chunk[x][y][z] = Block.caveGround.blockID;
				}
			}
		return chunk;
	}

	/**
	 * An open cell stays open with a weighted count of at least `rule`, and a rock cell opens at
	 * `rule2`. With (17,20), an open cell counting 16 turns to rock.
	 */
	public void iterate(int rule, int rule2) {
		for (int y = 0; y < map[0].length; y++)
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

	public void restartMap() {
		int s = size;
		int h = height;
		map = new int[s][h][s];
		map2 = new int[s][h][s];
	}

}
