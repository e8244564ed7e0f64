package chocolate.mods.BD;

/**
 * A block held back by BuilderHelper.addSpecialBlock: its position, id and metadata, placed later
 * by copySpecialBlocks. The fields stay mutable, since a hanging entity (code 303) shifts its
 * position before it is built.
 */
public class BlockData
{
	public int x;
	public int y;
	public int z;
	public int blockID;
	public int blockMetadata;

	public BlockData(int x, int y, int z, int id, int meta)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.blockID = id;
		this.blockMetadata = meta;
	}
}
