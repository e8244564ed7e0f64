// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Inventory of numbered slots. */
public interface IInventory {
	/** getSizeInventory */
	int k_();

	/** getStackInSlot */
	ItemStack a(int slot);

	/** decrStackSize: takes up to n items out of the slot and returns them (null if empty). */
	ItemStack a(int slot, int n);

	/** getStackInSlotOnClosing: what the slot hands back when the inventory closes. */
	ItemStack a_(int slot);

	/** setInventorySlotContents */
	void a(int slot, ItemStack stack);

	/** getInvName */
	String b();

	/** getInventoryStackLimit */
	int c();

	/** onInventoryChanged */
	void d();

	/** isUseableByPlayer */
	boolean a_(EntityPlayer player);

	/** openChest */
	void l_();

	/** closeChest */
	void f();
}
