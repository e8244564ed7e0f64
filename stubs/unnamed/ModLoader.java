// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

// Registered blocks, names (through LanguageRegistry), tile entity classes by name and their renderers.
public class ModLoader {
    public static final List<Block> blocks = new ArrayList<Block>();
    public static final Map<String, Class<?>> tileEntities = new LinkedHashMap<String, Class<?>>();
    public static final Map<Class<?>, TileEntitySpecialRenderer> tileEntityRenderers = new LinkedHashMap<Class<?>, TileEntitySpecialRenderer>();
    public static final List<Object> loadedMods = new ArrayList<Object>();

    public static void reset() {
        blocks.clear();
        tileEntities.clear();
        tileEntityRenderers.clear();
        loadedMods.clear();
    }

    /**
     * This stub only adds the block to the blocks list, once per block; the real ModLoader hands
     * the block to the game's block registry.
     */
    public static void registerBlock(Block block) {
        if (!blocks.contains(block))
            blocks.add(block);
    }

    public static void addName(Object o, String name) {
        LanguageRegistry.addName(o, name);
    }

    public static void registerTileEntity(Class<?> tileEntityClass, String id) {
        tileEntities.put(id, tileEntityClass);
    }

    public static void registerTileEntity(Class<?> tileEntityClass, String id, TileEntitySpecialRenderer renderer) {
        registerTileEntity(tileEntityClass, id);
        tileEntityRenderers.put(tileEntityClass, renderer);
    }

    public static Class<?> getTileEntityClass(String id) {
        return tileEntities.get(id);
    }

    public static List<Object> getLoadedMods() {
        return loadedMods;
    }

    public static Minecraft getMinecraftInstance() {
        return Minecraft.getMinecraft();
    }
}
