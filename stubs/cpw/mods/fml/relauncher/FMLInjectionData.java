// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package cpw.mods.fml.relauncher;

import java.io.File;

// data()[6] is the game folder; the start sets it before the mod class loads.
public class FMLInjectionData {
    private static final Object[] data = new Object[7];

    static {
        data[6] = new File(".");
    }

    public static Object[] data() {
        return data;
    }

    public static void setGameFolder(File dir) {
        data[6] = dir;
    }
}
