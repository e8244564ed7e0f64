// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** World block drawer used by entity renderers; drawing is a no-op. */
public class RenderBlocks {
    public World blockAccess;

    public boolean renderBlockAt(Block block, int x, int y, int z) { return false; }

    public void renderBlockAtWithMeta(Block block, World world, int x, int y, int z, int meta) {}
}
