// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Player inventory: main slots a (36; 0 to 8 are the hot bar), held slot index c, owner d.
 * Built as new qw(player).
 */
public class qw implements IInventory {
	public ItemStack[] a = new ItemStack[36];
	/** currentItem: held hot-bar slot, 0 to 8 */
	public int c;
	public EntityPlayer d;

	public qw(EntityPlayer player) {
		d = player;
	}

	/** getCurrentItem: the held stack, or null. */
	public ItemStack h() {
		return c >= 0 && c < 9 ? a[c] : null;
	}

	private int slotWith(int id) {
		for (int i = 0; i < a.length; i++) {
			if (a[i] != null && a[i].c == id) {
				return i;
			}
		}
		return -1;
	}

	/** hasItem: some slot holds the item id. */
	public boolean e(int id) {
		return slotWith(id) >= 0;
	}

	/** consumeInventoryItem: removes one of the item id from the first slot holding it. */
	public boolean d(int id) {
		int i = slotWith(id);
		if (i < 0) {
			return false;
		}
		if (--a[i].a <= 0) {
			a[i] = null;
		}
		return true;
	}

	/**
	 * addItemStackToInventory: merges into stacks of the same item, damage and tag up to their
	 * limit, then fills the first empty slots. The stack keeps what did not fit; true when
	 * anything was taken.
	 */
	public boolean a(ItemStack stack) {
		if (stack == null || stack.a <= 0) {
			return false;
		}
		int before = stack.a;
		int limit = Math.min(stack.getMaxStackSize(), c());
		for (int i = 0; i < a.length && stack.a > 0; i++) {
			if (a[i] != null && a[i].isStackable(stack) && a[i].a < limit) {
				int n = Math.min(limit - a[i].a, stack.a);
				a[i].a += n;
				stack.a -= n;
			}
		}
		for (int i = 0; i < a.length && stack.a > 0; i++) {
			if (a[i] == null) {
				a[i] = stack.l();
				a[i].a = Math.min(limit, stack.a);
				stack.a -= a[i].a;
			}
		}
		return stack.a < before;
	}

	/** Each tick: every stack's item gets its inventory tick (pistol cooldown and the like). */
	public void decrementAnimations() {
		for (int i = 0; i < a.length; i++) {
			if (a[i] != null && a[i].b() != null) {
				a[i].b().a(a[i], d.p, d, i, i == c);
			}
		}
	}

	public int k_() {
		return a.length;
	}

	public ItemStack a(int slot) {
		return a[slot];
	}

	public ItemStack a(int slot, int n) {
		if (a[slot] == null) {
			return null;
		}
		ItemStack part = a[slot].a(n);
		if (a[slot].a <= 0) {
			a[slot] = null;
		}
		return part;
	}

	public ItemStack a_(int slot) {
		ItemStack stack = a[slot];
		a[slot] = null;
		return stack;
	}

	public void a(int slot, ItemStack stack) {
		a[slot] = stack;
	}

	public String b() {
		return "container.inventory";
	}

	public int c() {
		return 64;
	}

	public void d() {
	}

	public boolean a_(EntityPlayer player) {
		return player == d;
	}

	public void l_() {
	}

	public void f() {
	}
}
