// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package net.minecraftforge.client;

import java.util.LinkedHashMap;
import java.util.Map;

// Keeps the item renderer of each item id.
public class MinecraftForgeClient {
    public static final Map<Integer, IItemRenderer> itemRenderers = new LinkedHashMap<Integer, IItemRenderer>();

    public static void registerItemRenderer(int itemID, IItemRenderer renderer) {
        itemRenderers.put(itemID, renderer);
    }

    public static IItemRenderer getItemRenderer(int itemID) {
        return itemRenderers.get(itemID);
    }

    public static void reset() {
        itemRenderers.clear();
    }
}
