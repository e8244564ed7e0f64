// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.Random;

/** Plant block (flowers, mushrooms, sapling, grass). Grown in caves by c(..)/grow(..). */
public class BlockFlower extends Block {
    protected BlockFlower(int id) {
        super(id, Material.k);
    }

    /** grow: same as c(world, x, y, z, random). */
    public boolean grow(World world, int x, int y, int z, Random random) {
        return c(world, x, y, z, random);
    }

    /** Grows the plant at x, y, z: places this block there when the cell is air. */
    public boolean c(World world, int x, int y, int z, Random random) {
        if (world.a(x, y, z) != 0)
            return false;
        return world.b(x, y, z, cm);
    }
}
