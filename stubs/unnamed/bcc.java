// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Biped renderer. */
public class bcc extends RenderLiving {
    protected ModelBiped modelBipedMain;

    public bcc(ModelBiped model, float shadow) {
        super(model, shadow);
        modelBipedMain = model;
    }
}
