/*
 * Lays straight tunnels through chunks at a fixed height, and sometimes a spiral staircase at
 * their crossings. generate decides from the world seed and the chunk coordinates whether a tunnel
 * runs along one axis, the other, or both. One axis gives walled sides, and both give an open
 * crossing with corner pillars. At crossings generateStairs climbs in a square spiral until
 * canBlockSeeTheSky reports true or y reaches 150.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Biome;
import unnamed.Block;
import unnamed.World;

public class BuilderChunkDeepRoads extends BuilderBase {

	final int height = 10;

	/**
	 * True when world.k reports true at the position or the block there is Block.x; generateStairs
	 * stops at the first such step.
	 */
	public boolean canBlockSeeTheSky(World world, int x, int y, int z) {
		if ((world.k(x, y, z)) || world.a(x, y, z) == Block.x.cm) {
			return true;
		}
		return false;
	}

	@Override
	public void generate(Random random, World world, int chunkX, int chunkY, int chunkZ) {
		int j = 8;
		int chunckSize = 16;
		// chunkZ enters only through integer division by 112, so chunks that share chunkX within
		// one 112-block band of z get the same goX and line up into one tunnel along z. A miss
		// gets a second draw with bands of 256, and goZ mirrors this with bands of 128 and 240.
		random.setSeed(world.E() + (chunkX + chunkZ / (7 * chunckSize)) * 38998);
		boolean goX = (random.nextInt(BetterDungeons.config.mineshafts) == 0);
		if (!goX) {
			random.setSeed(world.E() + (chunkX + chunkZ / (16 * chunckSize)) * 38998);
			goX = (random.nextInt(BetterDungeons.config.mineshafts) == 0);
		}
		random.setSeed(world.E() + (chunkZ + chunkX / (8 * chunckSize)) * 34952);
		boolean goZ = (random.nextInt(BetterDungeons.config.mineshafts) == 0);
		if (!goZ) {
			random.setSeed(world.E() + (chunkZ + chunkX / (15 * chunckSize)) * 38998);
			goZ = (random.nextInt(BetterDungeons.config.mineshafts) == 0);
		}
		random.setSeed(world.E() + chunkX * 8588 + chunkZ * 8588);

		BuilderHelper b = new BuilderHelper(world);

		if (goX || goZ) {

			for (int x = 0; x < 16; x++) {
				for (int y = 0; y < height; y++) {
					for (int z = 0; z < 16; z++) {

						// Rules apply in order to each cell of the 16x10x16 box from y=j. With one
						// axis, the two wall sides at layer index 8 get Block.T with value 2, and
						// the floor strip just inside them gets Block.G. Then the corner columns
						// get Block.T with value 1, floor and ceiling get plain Block.T, non-id-0
						// wall cells get Block.T, and everything else is set to 0.
						if (y == 8 && (((goX && !goZ) && (x == 0 || x == 15)) || ((goZ && !goX) && (z == 0 || z == 15)))) {

							world.c(chunkX + x, j + y, chunkZ + z, Block.T.cm, 2);

						} else if (y == 0 && (((goX && !goZ) && (x == 1 || x == 14)) || ((goZ && !goX) && (z == 1 || z == 14)))) {

							world.b(chunkX + x, j + y, chunkZ + z, Block.G.cm);

						} else if (((z == 0) && (x == 0)) || ((z == 15) && (x == 0)) || ((z == 0) && (x == 15)) || ((z == 15) && (x == 15))) {

							world.c(chunkX + x, j + y, chunkZ + z, Block.T.cm, 1);

						} else if (y == 0 || y == height - 1) {
							world.b(chunkX + x, j + y, chunkZ + z, Block.T.cm);
						} else if ((((goX && !goZ) && (x == 0 || x == 15)) || ((goZ && !goX) && (z == 0 || z == 15))) && world.a(chunkX + x, j + y, chunkZ + z) != 0) {
							world.b(chunkX + x, j + y, chunkZ + z, Block.T.cm);
						} else {
							world.b(chunkX + x, j + y, chunkZ + z, 0);
						}
					}
				}
			}

			// A crossing gets Block.G in an L of three floor cells around each corner pillar, in
			// place of the strips that single-axis chunks lay.
			if (goX && goZ) {

				world.b(chunkX + 1, j, chunkZ + 0, Block.G.cm);
				world.b(chunkX + 0, j, chunkZ + 1, Block.G.cm);
				world.b(chunkX + 1, j, chunkZ + 1, Block.G.cm);

				world.b(chunkX + 14, j, chunkZ + 0, Block.G.cm);
				world.b(chunkX + 14, j, chunkZ + 1, Block.G.cm);
				world.b(chunkX + 15, j, chunkZ + 1, Block.G.cm);

				world.b(chunkX + 0, j, chunkZ + 14, Block.G.cm);
				world.b(chunkX + 1, j, chunkZ + 14, Block.G.cm);
				world.b(chunkX + 1, j, chunkZ + 15, Block.G.cm);

				world.b(chunkX + 14, j, chunkZ + 14, Block.G.cm);
				world.b(chunkX + 15, j, chunkZ + 14, Block.G.cm);
				world.b(chunkX + 14, j, chunkZ + 15, Block.G.cm);

				// Needs the biome at the chunk origin to differ from Biome.b and a 1-in-10 roll
				// from the seed set before the box was built.
				if (world.a(chunkX, chunkZ) != Biome.b && random.nextInt(10) == 0) {
					generateStairs(world, chunkX, j, chunkZ);
				}
			}
		}
	}

	public boolean generateStairs(World world, int i, int j, int k) {

		// One turn walks four flights of six one-block rises, each followed by a five-cell level
		// landing. x runs 5..10 then 11..15, z runs 5..15, x runs 10..0 and z runs 10..0, so a
		// turn covers a 16x16 square and rises 24.
		int x = 4;
		int z = 0;
		int y = j;

		int width = 5;
		int heigth = 6;
		int stairs = 6;

		// spiral staircase upwards until an opening to the sky is reached
		while (y < 150) {

			for (int f = 0; f < stairs; f++) {
				x++;
				y++;
				if (canBlockSeeTheSky(world, i + x, y, k + z)) {
					return true;
				}
				// Each step is a slice 5 cells across the direction of travel and 6 tall. The
				// outer cells are Block.T, the inner bottom and top cells are Block.bT with a
				// value set by direction and by floor or roof, and the rest are set to 0.
				for (int g = 0; g < width; g++) {
					for (int y2 = 0; y2 < heigth; y2++) {
						if (g == 0 || g == width - 1) {
							world.b(i + x, y + y2, k + z + g, Block.T.cm);
						} else {
							if (y2 == 0 || y2 == heigth - 1) {
								world.c(i + x, y + y2, k + z + g, Block.bT.cm, (y2 == 0) ? 0 : 5);
							} else {
								world.b(i + x, y + y2, k + z + g, 0);
							}
						}

					}
				}

			}
			for (int fx = 0; fx < width; fx++) {
				x++;
				for (int g = 0; g < width; g++) {
					for (int y2 = 0; y2 < heigth; y2++) {
						// Only the last landing slice reaches x = 15 (stairs + 2*width - 1) and
						// becomes a solid Block.T end wall; the other landings close the same way
						// at z 15, x 0 and z 0.
						if (g == 0 || x == (stairs + (width * 2)) - 1) {
							world.b(i + x, y + y2, k + z + g, Block.T.cm);
						} else {
							if (y2 == 0 || y2 == heigth - 1) {
								world.b(i + x, y + y2, k + z + g, Block.T.cm);
							} else {
								world.b(i + x, y + y2, k + z + g, 0);
							}
						}

					}
				}

			}
			z = z + (width - 1);

			for (int f = 0; f < stairs; f++) {
				z++;
				y++;
				if (canBlockSeeTheSky(world, i + x, y, k + z)) {
					return true;
				}
				for (int g = 0; g < width; g++) {
					for (int y2 = 0; y2 < heigth; y2++) {
						if (g == 0 || g == width - 1) {
							world.b(i + x - g, y + y2, k + z, Block.T.cm);
						} else {
							if (y2 == 0 || y2 == heigth - 1) {
								world.c(i + x - g, y + y2, k + z, Block.bT.cm,
										(y2 == 0) ? 2 : 7);
							} else {
								world.b(i + x - g, y + y2, k + z, 0);
							}
						}
					}
				}
			}
			for (int fx = 0; fx < width; fx++) {
				z++;
				for (int g = 0; g < width; g++) {
					for (int y2 = 0; y2 < heigth; y2++) {
						if (g == 0 || z == (stairs + (width * 2)) - 1) {
							world.b(i + x - g, y + y2, k + z, Block.T.cm);
						} else {
							if (y2 == 0 || y2 == heigth - 1) {
								world.b(i + x - g, y + y2, k + z, Block.T.cm);
							} else {
								world.b(i + x - g, y + y2, k + z, 0);
							}
						}

					}
				}

			}
			x = x - (width - 1);
			for (int f = 0; f < stairs; f++) {
				x--;
				y++;
				if (canBlockSeeTheSky(world, i + x, y, k + z)) {
					return true;
				}
				for (int g = 0; g < width; g++) {
					for (int y2 = 0; y2 < heigth; y2++) {
						if (g == 0 || g == width - 1) {
							world.b(i + x, y + y2, k + z - g, Block.T.cm);
						} else {
							if (y2 == 0 || y2 == heigth - 1) {
								world.c(i + x, y + y2, k + z - g,
										Block.bT.cm, (y2 == 0) ? 1 : 4);
							} else {
								world.b(i + x, y + y2, k + z - g, 0);
							}
						}
					}
				}
			}
			for (int fx = 0; fx < width; fx++) {
				x--;
				for (int g = 0; g < width; g++) {
					for (int y2 = 0; y2 < heigth; y2++) {
						if (g == 0 || x == 0) {
							world.b(i + x, y + y2, k + z - g, Block.T.cm);
						} else {
							if (y2 == 0 || y2 == heigth - 1) {
								world.b(i + x, y + y2, k + z - g, Block.T.cm);
							} else {
								world.b(i + x, y + y2, k + z - g, 0);
							}
						}

					}
				}
			}
			z = z - (width - 1);

			for (int f = 0; f < stairs; f++) {
				z--;
				y++;
				if (canBlockSeeTheSky(world, i + x, y, k + z)) {
					return true;
				}
				for (int g = 0; g < width; g++) {
					for (int y2 = 0; y2 < heigth; y2++) {
						if (g == 0 || g == width - 1) {
							world.b(i + x + g, y + y2, k + z, Block.T.cm);
						} else {
							if (y2 == 0 || y2 == heigth - 1) {
								world.c(i + x + g, y + y2, k + z, Block.bT.cm,
										(y2 == 0) ? 3 : 6);
							} else {
								world.b(i + x + g, y + y2, k + z, 0);
							}
						}
					}
				}
			}
			for (int fx = 0; fx < width; fx++) {
				z--;
				for (int g = 0; g < width; g++) {
					for (int y2 = 0; y2 < heigth; y2++) {
						if (g == 0 || z == 0) {
							world.b(i + x + g, y + y2, k + z, Block.T.cm);
						} else {
							if (y2 == 0 || y2 == heigth - 1) {
								world.b(i + x + g, y + y2, k + z, Block.T.cm);
							} else {
								world.b(i + x + g, y + y2, k + z, 0);
							}
						}

					}
				}
			}
			// z is back at 0 and x returns to 4, so the next turn repeats the same footprint 24
			// blocks higher.
			x = 4;

		}

		return true;
	}
}
