// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.event.Event;

import unnamed.EntityPlayer;
import unnamed.ItemStack;

// Posted when a player starts drawing a bow; a listener may cancel it and set result.
public class ArrowNockEvent extends Event {
    public ItemStack result;

    public ArrowNockEvent(EntityPlayer player, ItemStack result) {
        this.result = result;
    }
}
