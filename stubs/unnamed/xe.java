// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Enchantment helper. */
public class xe {
	/** Level of the enchantment with this id on the stack ("ench" list of its tag), 0 if none. */
	public static int a(int id, ItemStack stack) {
		if (stack == null || stack.stackTagCompound == null || !stack.stackTagCompound.b("ench")) {
			return 0;
		}
		NBTTagList list = stack.stackTagCompound.m("ench");
		for (int i = 0; i < list.c(); i++) {
			NBTTagCompound entry = (NBTTagCompound) list.b(i);
			if (entry.d("id") == id) {
				return entry.d("lvl");
			}
		}
		return 0;
	}
}
