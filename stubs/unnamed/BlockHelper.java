// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Block placing helpers. */
public class BlockHelper {
    /** Places a two-high door: the lower half with the given metadata, the upper half with 8. */
    public static void a(World world, int x, int y, int z, int metadata, Block door) {
        world.d(x, y, z, door.cm, metadata);
        world.d(x, y + 1, z, door.cm, 8);
    }
}
