// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** String translation. The stand-in has no language files, so a key translates to itself. */
public class bm {
    public static String a(String key) {
        return key;
    }
}
