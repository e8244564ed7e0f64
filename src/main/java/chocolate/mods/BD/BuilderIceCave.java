/*
 * Generates a 100x10x100 ice cave. Layer 0 is random noise that is smoothed three times. Each
 * higher layer is grown from the one below with a shrinking fill threshold, then floor,
 * decorations and solid blocks are assigned. `globalY` names the layer that `iterate` and
 * `checkNumAt` read. `pushBack` copies the 2D buffer `map2` into a chosen layer. `generate` fills
 * the world with the result and spawns a bull at its centre.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Block;
import unnamed.World;

public class BuilderIceCave extends BuilderBase {

	int[][][] map;
	int[][] map2;

	int initChance = 45;
	int size = 100;
	int globalY = 0;

	public int checkNeightbours(int x, int z) {
		int count = 0;
		count += checkNumAt(x - 1, z);
		count += checkNumAt(x + 1, z);
		count += checkNumAt(x, z + 1);
		count += checkNumAt(x, z - 1);

		count += checkNumAt(x + 1, z + 1);
		count += checkNumAt(x + 1, z - 1);
		count += checkNumAt(x - 1, z + 1);
		count += checkNumAt(x - 1, z - 1);

		return count;
	}

	/**
	 * Cells past the edge count as solid.
	 */
	public int checkNumAt(int x, int z) {
		if (x <= 0)
			return 1;
		if (z <= 0)
			return 1;
		if (x >= map.length - 1)
			return 1;
		if (z >= map.length - 1)
			return 1;
		return map[x][globalY][z];
	}

	@Override
	public void generate(Random random, World world, int i, int j, int k) {
		getCave(1);

		BuilderHelper b = new BuilderHelper(world);
		b.fillMap(world, random, map, i, j, k, Block.caveWall.blockID, 2);

		EntityBull bull = new EntityBull(world);
		bull.setPosition(i + 50, j + 1, k + 50);
		world.spawnEntity(bull);
	}

	public int[][][] getCave(int mainBlock) {
		restartMap();
		globalY = 0;

		Random random = new Random();

		int y = 0;

		// Keep the centre of the floor open
		for (int i = 0; i < 10; i++)
			for (int j = 0; j < 10; j++) {
				map[45 + i][y][45 + j] = 0;
			}

		iterate(4, 6);
		pushBack(0);
		iterate(4, 6);
		pushBack(0);
		iterate(4, 7);
		pushBack(0);

		// Each higher layer is grown from the one below it
		for (int i = 1; i < map[0].length; i++) {
			// `iterate` reads layer i-1 and `pushBack` writes layer i, then `globalY` advances so
			// the next pass reads the new layer. From i = 7 on, `rule2` is 0 or less, so every
			// open cell turns solid.
			iterate(4, 7 - i);
			pushBack(i);
			globalY = i;
		}
		for (int i = 0; i < map.length; i++)
			for (int j = 0; j < map.length; j++) {
				if (map[i][0][j] == 0)

					map[i][0][j] = Block.iceFloor.blockID;
			}

		// Place ten decorations on open cells, retrying most misses
		for (int i = 0; i < 10; i++) {
			// x and z range from 5 to 94. A miss retries with a chance of 4 in 5.
			int z = (random.nextInt(map.length - 10) + 5);
			int x = (random.nextInt(map.length - 10) + 5);

			if (map[x][1][z] == 0) {
				map[x][1][z] = Block.baseDecoration.blockID;
				map[x][2][z] = Block.topDecoration.blockID;
			} else if (random.nextInt(5) != 0) {
				i--;
			}
		}

		// Solid cells take `mainBlock`. `generate` passes 1, so they stay 1.
		for (int i = 0; i < map.length; i++)
			for (int j = 0; j < map[0].length; j++)
				for (int k = 0; k < map.length; k++) {
					if (map[i][j][k] == 1)
						map[i][j][k] = mainBlock;
				}

		return map;
	}

	/**
	 * Writes only to `map2`. Callers must call `pushBack` to store the result in a layer.
	 */
	public void iterate(int rule, int rule2) {
		for (int x = 0; x < map.length; x++) {
			for (int z = 0; z < map.length; z++) {
				if (map[x][globalY][z] == 1) {
					if (checkNeightbours(x, z) >= rule) {
						map2[x][z] = 1;
					} else {
						map2[x][z] = 0;
					}
				}
				if (map[x][globalY][z] == 0) {
					if (checkNeightbours(x, z) >= rule2) {
						map2[x][z] = 1;
					} else {
						map2[x][z] = 0;
					}
				}
			}
		}
	}

	public void pushBack(int y) {

		if (y > map[0].length) {
			y = map[0].length;

		}
		for (int x = 0; x < map.length; x++) {

			for (int z = 0; z < map.length; z++) {
				map[x][y][z] = map2[x][z];
			}
		}
	}

	public void restartMap() {
		int s = size;
		map = new int[s][10][s];
		map2 = new int[s][s];

		Random rnd = new Random();

		int y = 0;

		for (int x = 0; x < map.length; x++)
			for (int z = 0; z < map.length; z++) {
				// Only layer 0 is seeded here. `nextInt(100) > 45` makes 54 of 100 cells solid.
				if (rnd.nextInt(100) > initChance)
					map[x][y][z] = 1;
				else
					map[x][y][z] = 0;
			}
	}

}
