// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package net.minecraftforge.common;

import unnamed.ItemStack;

public interface IArmorTextureProvider {
    String getArmorTextureFile(ItemStack itemstack);
}
