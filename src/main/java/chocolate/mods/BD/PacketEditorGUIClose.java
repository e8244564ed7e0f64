/*
 * Carries an editor block's position, three sizes and a name. The building constructor writes the
 * GUIEditorClose tag byte, six ints and a UTF string. process reads them back in the same order,
 * using the player's world, and copies the values into the editor tile entity at that position.
 * The copy happens only if the block there is still the editor block.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.EntityPlayer;
import unnamed.World;

public class PacketEditorGUIClose extends PacketBase
{
    public PacketEditorGUIClose(int posX, int posY, int posZ, int red,
	    int yellow, int height, String name)
    {
	// The 8 is only an initial capacity. The stream grows to the real size: 1 tag byte, plus 24
	// bytes of ints, plus a 2-byte length and the encoded name.
	ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
	DataOutputStream outputStream = new DataOutputStream(bos);
	// writeUTF throws if the name's encoded form exceeds 65535 bytes. The exception is printed,
	// and whatever bytes were already written are still stored.
	try
	{
	    outputStream.writeByte(PacketHandler.GUIEditorClose);
	    outputStream.writeInt(posX);
	    outputStream.writeInt(posY);
	    outputStream.writeInt(posZ);
	    outputStream.writeInt(red);
	    outputStream.writeInt(yellow);
	    outputStream.writeInt(height);
	    outputStream.writeUTF(name);
	}
	catch (Exception ex)
	{
	    ex.printStackTrace();
	}

	setData(bos.toByteArray());
    }

    public PacketEditorGUIClose(byte[] received)
    {
	setData(received);
    }

    @Override
    public void process(Player player) throws IOException
    {
	DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(data));
	// Skips the tag byte that the handler used for routing.
	inputStream.readByte();
	int x = inputStream.readInt();
	int y = inputStream.readInt();
	int z = inputStream.readInt();
	// Names differ from the constructor, but the order matches: sx receives red, sz receives
	// yellow and sy receives height. They are assigned back to those fields below.
	int sx = inputStream.readInt();
	int sz = inputStream.readInt();
	int sy = inputStream.readInt();
	String text = inputStream.readUTF();
	World world = ((EntityPlayer) player).worldObj;
	
	// The block check guards the cast below. If the position no longer holds an editor block, the
	// packet changes nothing.
	if (world.getBlockId(x, y, z) == BetterDungeons.editorBlock.blockID) 
    	{
    	    BlockEditorTileEntity eb = (BlockEditorTileEntity)world.getBlockTileEntity(x, y, z);
    	    eb.red = sx;
    	    eb.yellow = sz;
    	    eb.height = sy;
    	    eb.name = text;
    	}
    }
}
