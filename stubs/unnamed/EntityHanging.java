// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * An entity hung on a block face: xPosition, yPosition, zPosition is the block it hangs at and a its
 * direction (0 to 3). e is its kind (a painting's art, for example), copied when it is moved.
 */
public class EntityHanging extends Entity {
	public int xPosition, yPosition, zPosition;
	public int a;
	public int e;

	public EntityHanging(World world) {
		super(world);
		a(0.5F, 0.5F);
	}

	public EntityHanging(World world, int x, int y, int z, int direction) {
		this(world);
		xPosition = x;
		yPosition = y;
		zPosition = z;
		a = direction;
		b(x + 0.5D, y + 0.5D, z + 0.5D);
	}

	/** Can it hang here: not where another hanging entity hangs. */
	public boolean c() {
		for (Object o : p.b(this, D))
			if (o instanceof EntityHanging)
				return false;
		return true;
	}

	@Override
	public void writeEntityToNBT(NBTTagCompound nbt) {
		super.writeEntityToNBT(nbt);
		nbt.setInteger("TileX", xPosition);
		nbt.setInteger("TileY", yPosition);
		nbt.setInteger("TileZ", zPosition);
		nbt.setInteger("Direction", a);
		nbt.setInteger("Kind", e);
	}

	@Override
	public void readEntityFromNBT(NBTTagCompound nbt) {
		super.readEntityFromNBT(nbt);
		xPosition = nbt.getInteger("TileX");
		yPosition = nbt.getInteger("TileY");
		zPosition = nbt.getInteger("TileZ");
		a = nbt.getInteger("Direction");
		e = nbt.getInteger("Kind");
	}
}
