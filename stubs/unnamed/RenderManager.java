// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Shared state of the entity renderers: the viewer's yaw i and pitch j. */
public class RenderManager {
    public static final RenderManager instance = new RenderManager();
    public float i, j;
}
