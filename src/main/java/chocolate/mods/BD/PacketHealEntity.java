/*
 * Carries a block position and, on receipt, spawns seven heart particles just above it in the
 * receiving player's world. The layout is the HealEntity tag followed by three ints, 13 bytes in
 * all. process reads it back in that order.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import unnamed.EntityPlayer;
import unnamed.World;

public class PacketHealEntity extends PacketBase
{
    public PacketHealEntity(int posX, int posY, int posZ)
    {
	ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
	DataOutputStream outputStream = new DataOutputStream(bos);
	try
	{
	    // The tag comes first so PacketHandler can route the packet before process reads the rest.
	    outputStream.writeByte(PacketHandler.HealEntity);
	    outputStream.writeInt(posX);
	    outputStream.writeInt(posY);
	    outputStream.writeInt(posZ);
	}
	catch (Exception ex)
	{
	    ex.printStackTrace();
	}

	setData(bos.toByteArray());
    }

    public PacketHealEntity(byte[] received)
    {
	setData(received);
    }

    @Override
    void process(Player player) throws IOException
    {
	DataInputStream inputStream = 
		new DataInputStream(new ByteArrayInputStream(data));
	// Skips the tag byte; the three ints follow.
	inputStream.readByte();
	int x = inputStream.readInt();
	int y = inputStream.readInt();
	int z = inputStream.readInt();
	World world = ((EntityPlayer)player).worldObj;
        // A new Random per packet. Each spawn scatters differently and shares no state with other
        // code.
        Random rand = new Random();

        for(int i = 0; i < 7; i++){
            // Gaussian noise scaled by 0.02 keeps the drift small. About 95% of values fall within
            // ±0.04 per axis.
            double motionX = rand.nextGaussian() * 0.02D;
            double motionY = rand.nextGaussian() * 0.02D;
            double motionZ = rand.nextGaussian() * 0.02D;
            // Horizontal offsets are x + [-0.5, 0.5) and z + [-0.5, 0.5). Height is always y + 1,
            // so hearts appear one block above the given position.
            world.spawnParticle("heart",
                                  x + rand.nextDouble() - 0.5D,
                                  y + 1,
                                  z + rand.nextDouble() - 0.5D,
                                  motionX,
                                  motionY,
                                  motionZ);
        }
    }
}
