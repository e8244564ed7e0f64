// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Client options read by the item renderers. */
public class GameSettings {
    /** 0 = first person. */
    public int thirdPersonView, W;
}
