// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

// A mod's packet: its channel, its bytes and their length.
public class Packet250CustomPayload extends Packet {
    public String channel;
    public byte[] data;
    public int length;

    public Packet250CustomPayload() {
    }

    public Packet250CustomPayload(String channel, byte[] data) {
        this.channel = channel;
        this.data = data;
        this.length = data == null ? 0 : data.length;
    }
}
