package chocolate.mods.BD;

import unnamed.NBTTagCompound;
import unnamed.TileEntity;

/**
 * Tile entity of the exporter block. It holds the box that a capsule used on the block copies:
 * red cells along x, height along y and yellow along z, starting next to the block, and the name
 * the capsule takes. PacketEditorGUIClose sets them when the editor screen closes.
 */
public class BlockEditorTileEntity extends TileEntity
{
	// Until edited, the box is the capsule's own default of 16 cubed.
	public int red = 16;
	public int height = 16;
	public int yellow = 16;
	public String name = "Capsule";

	/**
	 * Must read the same keys that writeToNBT writes.
	 */
	public void readFromNBT(NBTTagCompound nbt)
	{
		super.readFromNBT(nbt);
		this.red = nbt.e("red");
		this.height = nbt.e("height");
		this.yellow = nbt.e("yellow");
		this.name = nbt.getString("name");
	}

	public void writeToNBT(NBTTagCompound nbt)
	{
		super.writeToNBT(nbt);
		nbt.a("red", this.red);
		nbt.a("height", this.height);
		nbt.a("yellow", this.yellow);
		nbt.setString("name", this.name);
	}
}
