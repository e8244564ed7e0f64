// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package cpw.mods.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.EntityPlayer;
import unnamed.NetworkManager;
import unnamed.Packet250CustomPayload;
import unnamed.World;

// Keeps the GUI handler of each mod and the packet handler of each channel.
public class NetworkRegistry {
    private static NetworkRegistry instance = new NetworkRegistry();

    public final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();
    public final Map<String, IPacketHandler> packetHandlers = new LinkedHashMap<String, IPacketHandler>();
    public final NetworkManager manager = new NetworkManager();

    public static NetworkRegistry instance() {
        return instance;
    }

    public static void reset() {
        instance = new NetworkRegistry();
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    // The handler of the given mod, or the only (first) one when mod is null or unknown.
    public IGuiHandler getGuiHandler(Object mod) {
        IGuiHandler h = mod == null ? null : guiHandlers.get(mod);
        if (h == null && !guiHandlers.isEmpty())
            h = guiHandlers.values().iterator().next();
        return h;
    }

    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        IGuiHandler h = getGuiHandler(null);
        return h == null ? null : h.getServerGuiElement(id, player, world, x, y, z);
    }

    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        IGuiHandler h = getGuiHandler(null);
        return h == null ? null : h.getClientGuiElement(id, player, world, x, y, z);
    }

    public void registerChannel(IPacketHandler handler, String channel) {
        packetHandlers.put(channel, handler);
    }

    public IPacketHandler getPacketHandler(String channel) {
        return packetHandlers.get(channel);
    }

    // A packet arriving on its channel: the channel's handler gets it with the receiving player.
    // Returns false when no handler is registered for the channel.
    public boolean handlePacket(Packet250CustomPayload packet, Player player) {
        IPacketHandler h = packetHandlers.get(packet.channel);
        if (h == null)
            return false;
        h.onPacketData(manager, packet, player);
        return true;
    }
}
