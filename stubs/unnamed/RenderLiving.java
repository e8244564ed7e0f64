// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Living entity renderer: holds the main model and an optional render-pass model. Its render path
 * calls the hooks in order: preRenderCallback, rotateCorpse, renderModel, the render passes, then
 * c (held items). The hooks themselves draw nothing here.
 */
public class RenderLiving extends Render {
    protected ModelBase mainModel;
    protected ModelBase renderPassModel;

    public RenderLiving(ModelBase model, float shadow) {
        mainModel = model;
        shadowSize = shadow;
    }

    /** Sets the render-pass model. */
    public void a(ModelBase model) {
        renderPassModel = model;
    }

    public void a(Entity entity, double x, double y, double z, float yaw, float partialTick) {
        a((EntityLiving) entity, x, y, z, yaw, partialTick);
    }

    public void doRenderLiving(EntityLiving entity, double x, double y, double z, float yaw, float partialTick) {
        a(entity, x, y, z, yaw, partialTick);
    }

    public void a(EntityLiving entity, double x, double y, double z, float yaw, float partialTick) {
        preRenderCallback(entity, partialTick);
        rotateCorpse(entity, 0.0F, yaw, partialTick);
        renderModel(entity, 0.0F, 0.0F, partialTick, 0.0F, entity.A, 0.0625F);
        for (int pass = 0; pass < 4; pass++)
            if (a(entity, pass, partialTick) > 0 && renderPassModel != null)
                renderPassModel.render(entity, 0.0F, 0.0F, partialTick, 0.0F, entity.A, 0.0625F);
        c(entity, partialTick);
    }

    protected void preRenderCallback(EntityLiving entity, float partialTick) {
        a(entity, partialTick);
    }

    /** Scale hook before the model is drawn. */
    protected void a(EntityLiving entity, float partialTick) {}

    protected void rotateCorpse(EntityLiving entity, float age, float yaw, float partialTick) {}

    protected void renderModel(EntityLiving entity, float limbSwing, float limbAmount, float age,
            float headYaw, float pitch, float scale) {
        a(entity, limbSwing, limbAmount, age, headYaw, pitch, scale);
    }

    /** Binds the entity's texture and draws the main model. */
    protected void a(EntityLiving entity, float limbSwing, float limbAmount, float age,
            float headYaw, float pitch, float scale) {
        bindTextureByName(entity.O());
        mainModel.render(entity, limbSwing, limbAmount, age, headYaw, pitch, scale);
    }

    /** Render pass hook: above 0 draws the render-pass model for that pass. */
    protected int a(EntityLiving entity, int pass, float partialTick) {
        return -1;
    }

    /** Held items hook. */
    protected void c(EntityLiving entity, float partialTick) {}
}
