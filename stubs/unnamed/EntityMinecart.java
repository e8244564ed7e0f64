// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * A minecart of kind a (0 ride, 1 chest, 2 furnace). b, c, d is where it was put (kept in step with
 * its position when it is built or loaded); i() is the item it carries, if any.
 */
public class EntityMinecart extends Entity {
	public int a;
	public double b, c, d;
	private ItemStack carried;

	public EntityMinecart(World world) {
		super(world);
		a(0.98F, 0.7F);
	}

	public EntityMinecart(World world, double x, double y, double z, int kind) {
		this(world);
		b(x, y, z);
		b = x;
		c = y;
		d = z;
		a = kind;
	}

	/** The carried item, or null. */
	public ItemStack i() {
		return carried;
	}

	/** Sets the carried item. */
	public void a(ItemStack stack) {
		carried = stack;
	}

	@Override
	public void writeEntityToNBT(NBTTagCompound nbt) {
		super.writeEntityToNBT(nbt);
		nbt.setInteger("Type", a);
	}

	@Override
	public void readEntityFromNBT(NBTTagCompound nbt) {
		super.readEntityFromNBT(nbt);
		a = nbt.getInteger("Type");
		b = t;
		c = u;
		d = v;
	}
}
