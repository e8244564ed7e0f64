// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Text drawer; drawing is a no-op. */
public class FontRenderer {
    /** Draws a string at x, y in a colour. */
    public void b(String text, int x, int y, int color) {}
}
