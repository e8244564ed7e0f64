// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Bow: one per stack, 384 uses; drawn for up to 72000 ticks (release gets the ticks left). */
public class ItemBow extends Item {
	public ItemBow(int id) {
		super(id);
		d(1);
		e(384);
	}

	public EnumAction b_(ItemStack stack) {
		return EnumAction.e;
	}

	public int c_(ItemStack stack) {
		return 72000;
	}
}
