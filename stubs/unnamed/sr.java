// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Slot: one index of an inventory. */
public class sr {
	public final IInventory inventory;
	public final int slotIndex;

	public sr(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.slotIndex = index;
	}

	/** getStack */
	public ItemStack c() {
		return inventory.a(slotIndex);
	}

	/** getHasStack */
	public boolean d() {
		return c() != null;
	}

	/** putStack */
	public void c(ItemStack stack) {
		inventory.a(slotIndex, stack);
		e();
	}

	/** onSlotChanged */
	public void e() {
		inventory.d();
	}

	/** Most items the slot takes. */
	public int a() {
		return inventory.c();
	}
}
