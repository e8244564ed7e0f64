// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package cpw.mods.fml.common.network;

import net.minecraft.client.Minecraft;

import unnamed.Packet;
import unnamed.Packet250CustomPayload;

// Sending a custom payload hands the same packet object to the handler registered for its
// channel (no wire in between), with the player who receives it (server side: the sender).
public class PacketDispatcher {
    // The player on whose behalf sendPacketToServer speaks; when null, the client's player.
    public static Player clientPlayer;

    public static void sendPacketToServer(Packet packet) {
        deliver(packet, clientPlayer != null ? clientPlayer : Minecraft.getMinecraft().thePlayer);
    }

    public static void sendPacketToPlayer(Packet packet, Player player) {
        deliver(packet, player);
    }

    public static boolean deliver(Packet packet, Player player) {
        if (!(packet instanceof Packet250CustomPayload))
            return false;
        return NetworkRegistry.instance().handlePacket((Packet250CustomPayload) packet, player);
    }
}
