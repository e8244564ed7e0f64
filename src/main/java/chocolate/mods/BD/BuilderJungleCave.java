/*
 * Grows a jungle cave with a 3D cellular automaton and writes it into the world through
 * BuilderHelper. generate calls getCave, which seeds random noise into the shared map field,
 * smooths it with iterate passes that write through the map2 buffer, and opens stray solid cells
 * with clean. The grid is then converted so open cells are 0 and solid ones -1, and
 * findAndReplaceFloor adds floor blocks and decorations. After placement, generate adds a premade
 * structure, vines found by scanning the world, and a few flowers.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.BlockFlower;
import unnamed.Block;
import unnamed.World;
import unnamed.Biome;

public class BuilderJungleCave extends BuilderBase {
    /**
     * Fills a random "swampCave" float map chosen with the caller's Random; generate places it 16
     * blocks into the cave in x and z.
     */
    public void addPremadeDungeon(int posx, int posy, int posz, Random rnd,
            BuilderHelper b) {
        float[][][] map = BuilderHelper.getRandomMap("swampCave", rnd);

        b.fillMap(world, rnd, map, posx, posy, posz, 5, 1);
    }

    /**
     * generateNoise sets this to 35 before use, so the initializer does not reach the noise.
     */
    int initChance = 45;
    int size = 48;
    int height = 40;
    /**
     * World y that generate uses for the cave and the premade structure instead of its own posY
     * argument.
     */
    int posY = 15;
    /**
     * Automaton grid with 1 for open and 0 for solid; iterate writes into map2 and pushBack copies
     * it back, so each pass reads only the previous generation.
     */
    int map[][][];
    int map2[][][];
    World world;

    Biome biome = Biome.w;

    /**
     * Same-layer neighbours weigh 2 each (8 cells, up to 16), and the cell straight above or below
     * plus their four edge neighbours weigh 1 (10 cells), so the score runs from 0 to 26.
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
     * Cells on or beyond the outermost layer always read 0, so the grid's faces count as solid for
     * the automaton.
     */
    public int checkNumAt(int x, int y, int z) {
        int value = 0;
        if (x <= 0) {
            return value;
        }
        if (y <= 0) {
            return 0;
        }
        if (z <= 0) {
            return value;
        }
        if (x >= map.length - 1) {
            return value;
        }
        if (z >= map.length - 1) {
            return value;
        }
        if (y >= map[0].length - 1) {
            return 0;
        }
        return (map[x][y][z] != 0) ? 1 : 0;
    }

    /**
     * Opens a solid interior cell when fewer than lvl of its six face neighbours are solid. Edits
     * are made in place, so cells opened earlier in the sweep count as open later. With lvl 3, a
     * solid cell touching only two solid cells opens.
     */
    public void clean(int chunk[][][], int lvl) {
        for (int x = 1; x < chunk.length - 1; x++) {
            for (int z = 1; z < chunk[0][0].length - 1; z++) {
                for (int y = 1; y < chunk[0].length - 1; y++) {

                    if (chunk[x][y][z] == 0) {

                        int cont = 0;

                        if (chunk[x + 1][y][z] == 0) {
                            cont++;
                        }
                        if (chunk[x - 1][y][z] == 0) {
                            cont++;
                        }

                        if (chunk[x][y + 1][z] == 0) {
                            cont++;
                        }
                        if (chunk[x][y - 1][z] == 0) {
                            cont++;
                        }

                        if (chunk[x][y][z + 1] == 0) {
                            cont++;
                        }
                        if (chunk[x][y][z - 1] == 0) {
                            cont++;
                        }

                        if (cont < lvl) {
                            chunk[x][y][z] = 1;
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans each column downward from the second-highest layer. The top cell of each open pocket
     * may become Block.bi (1 in 200), and the first solid cell below the pocket becomes Block.x,
     * which ends the pocket so a lower one can start.
     */
    public void findAndReplaceFloor(Random rnd, int map[][][]) {
        for (int x = 0; x < map.length - 1; x++) {
            for (int z = 0; z < map.length - 1; z++) {
                boolean inCave = false;
                for (int y = map[0].length - 2; y >= 0; y--) {
                    if (map[x][y][z] == 0 && !inCave) {
                        inCave = true;
                        if (rnd.nextInt(200) == 0) {
                            map[x][y][z] = Block.bi.cm;
                        }
                    }
                    else if (inCave && (map[x][y][z] != 0)) {
                        map[x][y][z] = Block.x.cm;

                        inCave = false;
                        // i is uniform over 0..3499, so 10..69 and 70..129 each place their block
                        // with odds of 60 in 3500. The range 150..155 also writes y+2, which stays
                        // in the grid because the floor lies below a pocket top that is at most
                        // the second-highest layer.
                        int i = rnd.nextInt(3500);
                        if (i < 5) {
                            map[x][y + 1][z] = Block.ax.cm;
                        }
                        if (i < 10) {
                            map[x][y + 1][z] = Block.bi.cm;
                        } else if (i < 70) {
                            map[x][y + 1][z] = Block.aj.cm;
                        } else if (i < 130) {
                            map[x][y + 1][z] = Block.ai.cm;
                        } else if (i < 140) {
                            map[x][y + 1][z] = Block.ag.cm;
                        } else if (i < 150) {
                            map[x][y + 1][z] = Block.ah.cm;
                        } else if (i < 156) {
                            map[x][y + 2][z] = Block.av.cm;
                            map[x][y + 1][z] = Block.ax.cm;
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of the 3 to 7 flower attempts picks x and z in 4..size-5 and uses the lowest world y
     * from 35 to 49 where world.a returns 0; if there is none, that attempt places nothing.
     */
    @Override
    public void generate(Random random, World world, int posX, int posY, int posZ) {
        BuilderHelper b = new BuilderHelper(world);
        int map[][][] = this.getCave(posX, posZ, world, random);
        b.fillMap(world, random, map, posX, this.posY, posZ, 1, 1);

        this.addPremadeDungeon(posX + 16, this.posY, posZ + 16, random, b);

        this.placeVinesAtWorld(world, random, map, posX, this.posY, posZ);
        int per = random.nextInt(5) + 3;
        for (; per > 0; per--) {
            int x = random.nextInt(size - 8) + 4;
            int z = random.nextInt(size - 8) + 4;
            boolean placed = false;
            for (int y = 35; !placed && y < 50; y++) {
                if (world.a(posX + x, y, posZ + z) == 0) {
                    ((BlockFlower) (random.nextBoolean() ? Block.aj
                            : Block.ai)).c(world, posX + x, y, posZ
                            + z, random);
                    placed = true;
                }
            }

        }
    }

    /**
     * Uses its own unseeded Random, so the cave does not follow generate's Random. A cell is open
     * when nextInt(100) exceeds chance: 64% inside, 19% within 4 cells of a face, and layers 15,
     * 20, 25 and 30 drop that to 34% inside and 0% near the x and z faces.
     */
    public int[][][] generateNoise() {
        this.restartMap();
        Random random = new Random();
        this.initChance = 35;
        for (int y = 0; y < map[0].length; y++) {
            for (int x = 0; x < map.length; x++) {
                for (int z = 0; z < map.length; z++) {
                    int chance = initChance;

                    if (x < 4 || x > map.length - 5 || z < 4
                            || z > map.length - 5 || y < 4
                            || y > map[0].length - 5) {
                        chance += 45;
                    }

                    if (y == 15 || y == 20 || y == 25 || y == 30) {
                        chance += 30;
                    }

                    if (random.nextInt(100) > chance) {

                        this.map[x][y][z] = 1;
                    } else {
                        this.map[x][y][z] = 0;
                    }
                }
            }
        }

        return map;

    }

    /**
     * Runs noise, three iterate passes and two clean passes, then copies into a new array with
     * open cells as 0 and solid ones as -1 for findAndReplaceFloor. The x and y arguments are
     * overwritten as loop counters and do not affect the result.
     */
    public int[][][] getCave(int x, int y, World world, Random random) {
        this.world = world;
        int[][][] chunk = this.generateNoise();

        // With iterate(12, 14), an open cell with six open same-layer neighbours scores 12 and
        // stays open, while a solid cell needs a score of 14 to open.
        this.iterate(12, 14);
        this.iterate(17, 20);
        this.clean(map, 1);
        this.iterate(17, 18);
        this.clean(map, 3);
        chunk = new int[size][height][size];
        for (x = 0; x < chunk.length; x++) {
            for (int z = 0; z < chunk[0][0].length; z++) {
                for (y = 0; y < chunk[0].length; y++) {
                    chunk[x][y][z] = (map[x][y][z] != 0) ? 0 : -1;
                }
            }
        }
        this.findAndReplaceFloor(random, chunk);
        return chunk;
    }

    /**
     * An open cell stays open when its score reaches rule, and a solid one opens when its score
     * reaches rule2; all other cells become solid.
     */
    public void iterate(int rule, int rule2) {
        for (int y = 0; y < map[0].length; y++) {
            for (int x = 0; x < map.length; x++) {
                for (int z = 0; z < map.length; z++) {
                    if (map[x][y][z] == 1) {
                        if (this.checkNeightbours(x, y, z) >= rule) {
                            map2[x][y][z] = 1;
                        } else {
                            map2[x][y][z] = 0;
                        }
                    }
                    if (map[x][y][z] == 0) {
                        if (this.checkNeightbours(x, y, z) >= rule2) {
                            map2[x][y][z] = 1;
                        } else {
                            map2[x][y][z] = 0;
                        }
                    }
                }
            }
        }
        this.pushBack();

    }

    /**
     * Scans world columns top-down from y + cave[0].length to y + 4. inCave and vines are not
     * reset between columns, so state carries from one column into the next.
     */
    public void placeVinesAtWorld(World world, Random random, int[][][] cave,
            int x, int y, int z) {
        // inCave starts true, so the scan begins inside a cave until it reaches a cell where
        // world.a is non-zero.
        boolean inCave = true;
        boolean vines = false;

        for (int x1 = 0; x1 < cave.length; x1++) {
            for (int z1 = 0; z1 < cave.length; z1++) {
                for (int y1 = cave[0].length; y1 > 3; y1--) {
                    if (!inCave) {
                        if (world.a(x + x1, y + y1, z + z1) == 0) {
                            int blockID = world.a(x + x1, y + y1 + 1, z + z1);

                            if (blockID == Block.w.cm
                                    || blockID == Block.y.cm
                                    || blockID == Block.x.cm) {

                                inCave = true;

                                // At the top of an opening, there is a 1 in 5 chance of starting a
                                // vine run with world.c; otherwise there is a 1 in 3 chance of a
                                // single world.b call.
                                if (random.nextInt(5) == 0) {
                                    vines = true;
                                    world.c(x1 + x, y1 + y, z1 + z,
                                            Block.bx.cm, 15);

                                } else if (random.nextInt(3) == 0) {
                                    world.b(
                                            x1 + x,
                                            y1 + y,
                                            z1 + z, Block.bx.cm);

                                }
                            }
                        }
                    } else {
                        if ((world.a(x + x1, y + y1, z + z1) != 0)) {
                            inCave = false;
                        } else if (vines) {
                            world.c(x1 + x, y1 + y, z1 + z,
                                    Block.bx.cm, 15);

                            if (random.nextBoolean()) {
                                vines = false;
                            }
                        }
                    }
                }
            }
        }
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
     * Allocates fresh zeroed map and map2 grids of size × height × size, so each cave starts
     * empty.
     */
    public void restartMap() {
        int s = this.size;
        int h = this.height;
        this.map = new int[s][h][s];
        this.map2 = new int[s][h][s];

    }
}
