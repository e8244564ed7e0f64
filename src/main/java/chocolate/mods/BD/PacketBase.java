/*
 * Serves as the base for this mod's custom payload packets. A subclass serializes its fields to a
 * byte array, stores it through setData and, on receipt, reads it back in process.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.Player;

import java.io.IOException;

import unnamed.Packet250CustomPayload;

public abstract class PacketBase extends Packet250CustomPayload
{
    abstract void process(Player player) throws IOException;
    
    /**
     * Sets data, length and channel together. A subclass calls it from each constructor, both when
     * building and when wrapping received bytes.
     */
    public void setData(byte[] array)
    {
	data = array;
	length = array.length;
	channel = "BetterDungeons";
    }
}
