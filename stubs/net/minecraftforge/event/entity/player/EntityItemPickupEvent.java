// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.event.Event;

// Posted when a player picks up a dropped item.
public class EntityItemPickupEvent extends Event {
}
