// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

/** Entity tracker of a server world (in.p()). */
public class EntityTracker {
    private final World world;

    public EntityTracker(World world) {
        this.world = world;
    }

    /** Sends the packet to every player in the world (the players that see the entity). */
    public void a(Entity entity, Packet packet) {
        for (Object o : world.loadedEntityList.toArray()) {
            if (o instanceof EntityPlayer && o instanceof Player)
                PacketDispatcher.deliver(packet, (Player) o);
        }
    }
}
