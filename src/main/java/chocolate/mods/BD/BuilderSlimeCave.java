/*
 * Grows a slime cave with a 3D cellular automaton, places it at the given origin through
 * BuilderHelper, then adds a few flowers and an EntitySecretBoss. getCave fills the shared map
 * field with noise, smooths it with iterate passes through the map2 buffer and with clean passes,
 * and converts it so open cells are 0 and solid ones 1. Solid cells under open space then become
 * floor blocks.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.BlockFlower;
import unnamed.Block;
import unnamed.World;
import unnamed.Biome;

public class BuilderSlimeCave extends BuilderBase {
    /**
     * generateNoise sets this to 25 before use, so the initializer does not reach the noise.
     */
    int initChance = 45;
    int size = 48;
    int height =20;
    /**
     * Automaton grid with 1 for open and 0 for solid; map2 receives each iterate pass and pushBack
     * copies it back.
     */
    int map[][][];
    int map2[][][];
    World world;

    Biome biome = Biome.w;

    /**
     * Same-layer neighbours weigh 2 each, and the cell above or below plus their four edge
     * neighbours weigh 1, so the score runs from 0 to 26.
     */
    public int checkNeightbours(int x, int y, int z) {
        int count = 0;

        count += checkNumAt((x - 1), y, z) * 2;
        count += checkNumAt((x + 1), y, z) * 2;
        count += checkNumAt(x, y, z + 1) * 2;
        count += checkNumAt(x, y, z - 1) * 2;

        count += checkNumAt((x + 1), y, z + 1) * 2;
        count += checkNumAt((x + 1), y, z - 1) * 2;
        count += checkNumAt((x - 1), y, z + 1) * 2;
        count += checkNumAt((x - 1), y, z - 1) * 2;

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
     * Cells on or beyond the outermost layer read 0, so the grid's faces act as solid.
     */
    public int checkNumAt(int x, int y, int z) {
        int t = 0;
        if (x <= 0) {
            return t;
        }
        if (y <= 0) {
            return 0;
        }
        if (z <= 0) {
            return t;
        }
        if (x >= map.length - 1) {
            return t;
        }
        if (z >= map.length - 1) {
            return t;
        }
        if (y >= map[0].length - 1) {
            return 0;
        }
        return (map[x][y][z] != 0) ? 1 : 0;
    }

    /**
     * Opens a solid interior cell when fewer than lvl of its six face neighbours are solid. Edits
     * are made in place, so earlier openings affect later cells; lvl 1 opens only isolated cells.
     */
    public void clean(int chunk[][][], int lvl) {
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

                        if (cont < lvl) {
                            chunk[x][y][z] = 1;
                        }

                    }

                }
            }
        }
    }

    /**
     * The cave goes at the posY argument, but flowers are sought at world y 35 to 49 in 3 to 7
     * attempts, each placing at most one. The boss entity is given coordinates 25 blocks from the
     * origin in x and z before world.d receives it.
     */
    @Override
    public void generate(Random random, World world, int posX, int posY,
            int posZ) {
        BuilderHelper b = new BuilderHelper(world);
        b.fillMap(world, random, this.getCave(posX, posZ, world), posX, posY, posZ,1,0);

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

        EntitySecretBoss e =  new EntitySecretBoss(world);
        e.b(posX+25, posY, posZ+25);
        world.d(e);
    }

    /**
     * Uses its own unseeded Random. A cell is open when nextInt(100) exceeds chance: 74% for
     * interior cells and 44% within 4 cells of any face. In the eight corner boxes (x and z below
     * 15 or above 33, y 4..6 or 14..15), chance grows by 0..29, giving 45% to 74%.
     */
    public int[][][] generateNoise() {
        this.restartMap();
        Random random = new Random();
        this.initChance = 25;
        int corner = 15;
        for (int y = 0; y < map[0].length; y++) {
            for (int x = 0; x < map.length; x++) {
                for (int z = 0; z < map.length; z++) {
                    int chance = initChance;

                    if (!(x < 4 || x > map.length - 5 || z < 4
                            || z > (map.length - 5) || y < 4 || y > (map[0].length - 5))) {
                        if ((x < corner && y < corner / 2 && z < corner)
                                || (x > map.length - corner && y < corner / 2 && z < corner)
                                || (x < corner && y > map[0].length - corner / 2 && z < corner)
                                || (x < corner && y < corner / 2 && z > map.length
                                        - corner)
                                || (x < corner && y > map[0].length - corner / 2 && z > map.length
                                        - corner)
                                || (x > map.length - corner && y < corner / 2 && z > map.length
                                        - corner)
                                || (x > map.length - corner && y > map[0].length - corner / 2 && z < corner)
                                || (x > map.length - corner && y > map[0].length - corner / 2 && z > map.length
                                        - corner)) {
                            chance += random.nextInt(30);
                        }

                    } else {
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
     * open cells as 0 and solid ones as 1. The x and y arguments are overwritten as loop counters
     * and do not affect the result.
     */
    public int[][][] getCave(int x, int y, World world) {
        this.world = world;
        int[][][] chunk = this.generateNoise();

        // With iterate(12, 14), an open cell with six open same-layer neighbours scores 12 and
        // stays open; a solid cell needs 14 to open.
        this.iterate(12, 14);
        this.iterate(17, 20);
        this.clean(map, 1);
        this.iterate(17, 18);
        this.clean(map, 3);
        chunk = new int[size][height][size];
        for (x = 0; x < chunk.length; x++) {
            for (int z = 0; z < chunk[0][0].length; z++) {
                for (y = 0; y < chunk[0].length; y++) {
                    chunk[x][y][z] = (map[x][y][z] != 0) ? 0 : 1;
                }
            }
        }

        // solid blocks with open space above become the cave floor
        for (x = 0; x < chunk.length; x++) {
            for (int z = 0; z < chunk[0][0].length; z++) {
                // y stops at height - 5, so y + 1 stays in range and solid cells in the top four
                // layers never become Block.O.
                for (y = 0; y < chunk[0].length-4; y++) {
                    if(chunk[x][y][z] == 1 && chunk[x][y+1][z] == 0){
                        chunk[x][y][z] = Block.O.cm;
                    }
                }
            }
        }

        return chunk;
    }

    /**
     * An open cell stays open when its score reaches rule, and a solid one opens at rule2; all
     * other cells become solid, and map2 is copied back only after the whole sweep.
     */
    public void iterate(int rule, int rule2) {
        for (int y = 0; y < map[0].length; y++) {
            for (int x = 0; x < map.length; x++) {
                for (int z = 0; z < map.length; z++) {
                    if (map[x][y][z] == 1)
                        if (this.checkNeightbours(x, y, z) >= rule) {
                            map2[x][y][z] = 1;
                        } else {
                            map2[x][y][z] = 0;
                        }
                    if (map[x][y][z] == 0)
                        if (this.checkNeightbours(x, y, z) >= rule2) {
                            map2[x][y][z] = 1;
                        } else {
                            map2[x][y][z] = 0;
                        }
                }
            }
        }
        this.pushBack();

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
     * Allocates fresh zeroed grids of size × height × size, so each cave starts empty.
     */
    public void restartMap() {
        int s = this.size;
        int h = this.height;
        this.map = new int[s][h][s];
        this.map2 = new int[s][h][s];

    }
}
