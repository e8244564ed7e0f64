// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Tile entity renderer base; drawing is a no-op. */
public class TileEntitySpecialRenderer {
    public void renderTileEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTick) {}

    protected void bindTextureByName(String texture) {}
}
