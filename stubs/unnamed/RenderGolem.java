// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Golem renderer. The host's golem model is not part of the stand-in: a model with no boxes. */
public class RenderGolem extends RenderLiving {
    public RenderGolem() {
        super(new ModelBase(), 0.5F);
    }

    public void a(Entity entity, double x, double y, double z, float yaw, float partialTick) {
        a((pi) entity, x, y, z, yaw, partialTick);
    }

    public void a(pi entity, double x, double y, double z, float yaw, float partialTick) {
        super.a(entity, x, y, z, yaw, partialTick);
    }
}
