// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Dimension of a world (0 overworld, -1 nether, 1 end); World.setDimension sets it. */
public class WorldProvider {
    public int dimension;
}
