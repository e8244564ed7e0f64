// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package net.minecraftforge.client;

import unnamed.ItemStack;

public interface IItemRenderer {
    public enum ItemRenderType {
        EQUIPPED
    }

    public enum ItemRendererHelper {
    }

    boolean handleRenderType(ItemStack item, ItemRenderType type);

    boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

    void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
