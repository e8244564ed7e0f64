/*
 * Marked with Forge's @ForgeSubscribe to receive item pickup events; the handler body is empty, so
 * events pass through untouched.
 */
package chocolate.mods.BD;

import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EventHandlerBD 
{
	
	@ForgeSubscribe
	public void onItemPickup(EntityItemPickupEvent event)
	{

	}
	
}
