// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Lightmap helper: sets the light texture coordinates. No-op. */
public class bfe {
    /** The lightmap texture unit. */
    public static int b = 1;

    public static void a(int unit, float u, float v) {}
}
