// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;


// Display strings by language and key.
public class LanguageRegistry {
    private static LanguageRegistry instance = new LanguageRegistry();

    public final Map<String, Map<String, String>> strings = new HashMap<String, Map<String, String>>();
    public final Map<Object, String> names = new HashMap<Object, String>();

    public static LanguageRegistry instance() {
        return instance;
    }

    public static void reset() {
        instance = new LanguageRegistry();
    }

    public void addStringLocalization(String key, String value) {
        addStringLocalization(key, "en_US", value);
    }

    public void addStringLocalization(String key, String lang, String value) {
        Map<String, String> m = strings.get(lang);
        if (m == null)
            strings.put(lang, m = new HashMap<String, String>());
        m.put(key, value);
    }

    // The name of an Item, Block or ItemStack, kept for it.
    public void addNameForObject(Object o, String lang, String name) {
        names.put(o, name);
    }

    public static void addName(Object o, String name) {
        instance().addNameForObject(o, "en_US", name);
    }
}
