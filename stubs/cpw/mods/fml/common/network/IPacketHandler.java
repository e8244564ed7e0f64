// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package cpw.mods.fml.common.network;

import unnamed.NetworkManager;
import unnamed.Packet250CustomPayload;

public interface IPacketHandler {
    void onPacketData(NetworkManager manager, Packet250CustomPayload packet, Player player);
}
