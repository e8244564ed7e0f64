// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Entity renderer base. The host calls doRender, whose base body calls a(Entity, ...); drawing is
 * a no-op.
 */
public class Render {
    /** The shared render state (viewer yaw i, pitch j). */
    public RenderManager b = RenderManager.instance;
    public RenderBlocks renderBlocks = new RenderBlocks();
    protected float shadowSize;

    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTick) {
        a(entity, x, y, z, yaw, partialTick);
    }

    public void a(Entity entity, double x, double y, double z, float yaw, float partialTick) {}

    /** Binds the texture of this name; no-op. */
    protected void a(String texture) {}

    protected void bindTextureByName(String texture) {
        a(texture);
    }
}
