// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

// A mod's packet: its channel, its bytes and their length.
public class Packet250CustomPayload extends Packet {
    public String channel;
    public byte[] data;
    public int length;
}
