/*
 * Receives custom payload packets and routes each one by its first byte to the matching packet
 * class, whose process method acts with the receiving player's world. The tag constants here are
 * shared with the packet constructors, which write them as byte zero. Two further methods parse
 * editor payloads directly from the raw packet: one copies editor settings and one clears living
 * entities from a box. onPacketData does not call either of them.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;

import unnamed.AxisAlignedBB;
import unnamed.NetworkManager;
import unnamed.Packet250CustomPayload;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.World;

public class PacketHandler implements IPacketHandler
{

	/**
	 * Each tag must be unique, and each must match what the corresponding packet constructor
	 * writes first.
	 */
	public static final byte GUIEditorKill = 1;
	public static final byte GUIEditorClose = 0;
	public static final byte HealEntity = 2;
	public static final byte EntityHealth = 3;

	/**
	 * Expects the same layout and gives the same effect as PacketEditorGUIClose.process: a tag, x,
	 * y and z, the sizes in red, yellow, height order, then the name.
	 */
	public void blockEditorClose(Packet250CustomPayload packet, Player player)
			throws IOException
	{
		DataInputStream inputStream = new DataInputStream(
				new ByteArrayInputStream(packet.data));
		inputStream.readByte();
		int x = inputStream.readInt();
		int y = inputStream.readInt();
		int z = inputStream.readInt();
		int sx = inputStream.readInt();
		int sz = inputStream.readInt();
		int sy = inputStream.readInt();
		String text = inputStream.readUTF();
		World world = ((EntityPlayer) player).worldObj;
		if (world.getBlockId(x, y, z) == BetterDungeons.editorBlock.blockID)
		{
			BlockEditorTileEntity eb = (BlockEditorTileEntity) world
					.getBlockTileEntity(x, y, z);
			eb.red = sx;
			eb.yellow = sz;
			eb.height = sy;
			eb.name = text;
		}
	}

	/**
	 * Expects a tag, a position and three sizes, read in the order sx, sz, sy. The box spans from
	 * the position to the position plus the sizes. For example, x = 10 with sx = 4 covers 10 to
	 * 14.
	 */
	public void blockEditorKill(Packet250CustomPayload packet, Player player)
			throws IOException
	{
		DataInputStream inputStream = new DataInputStream(
				new ByteArrayInputStream(packet.data));
		inputStream.readByte();
		int x = inputStream.readInt();
		int y = inputStream.readInt();
		int z = inputStream.readInt();
		int sx = inputStream.readInt();
		int sz = inputStream.readInt();
		int sy = inputStream.readInt();
		World world = ((EntityPlayer) player).worldObj;

		// The player is passed as the entity to exclude. The loop then kills every entity in the
		// box that is living but not a player, so other players survive too.
		List li = world.getEntitiesWithinAABB((Entity) player,
				AxisAlignedBB.getBoundingBox(x, y, z, x + sx, y + sy, z + sz));
		for (int r = 0; r < li.size(); r++)
		{
			if (!(li.get(r) instanceof EntityPlayer))
			{
				if (li.get(r) instanceof EntityLiving)
					((Entity) li.get(r)).setDead();
			}
		}
	}

	public void onPacketData(NetworkManager manager,
			Packet250CustomPayload packet, Player player)
	{
		try
		{
			// Tags are tested with separate ifs, and at most one can match. Any other first byte,
			// including GUIEditorKill, matches none, and the packet is ignored.
			if (packet.data[0] == GUIEditorClose)
			{
				new PacketEditorGUIClose(packet.data).process(player);
			}
			if (packet.data[0] == HealEntity)
				new PacketHealEntity(packet.data).process(player);
			if (packet.data[0] == EntityHealth)
				new PacketEntityHealth(packet.data).process(player);
		}
		catch (IOException e)
		{
			// A truncated payload makes a read hit end of stream. That raises an EOFException,
			// which is an IOException, so it is printed here and the packet is dropped.
			e.printStackTrace();
		}
	}

	public void spawnHeartParticle()
	{

	}

}
