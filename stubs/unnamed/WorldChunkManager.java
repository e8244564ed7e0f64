// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Biome source of a world (World.t()): a(x, z) is the biome of the column. */
public class WorldChunkManager {
    private final World world;

    public WorldChunkManager(World world) {
        this.world = world;
    }

    public Biome a(int x, int z) {
        return world.a(x, z);
    }
}
