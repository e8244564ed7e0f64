// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Armour piece: a is its type (0 helmet, 1 chestplate, 2 leggings, 3 boots). */
public class ItemArmor extends Item {
	public final int a;
	private final sv material;

	public ItemArmor(int id, sv material, int renderIndex, int armorType) {
		super(id);
		this.material = material;
		a = armorType;
		d(1);
		e(material.getDurability(armorType));
	}

	/** armour material */
	public sv d() {
		return material;
	}

	/** removeColor: drops a dye colour from the stack's display tag. */
	public void c(ItemStack stack) {
		if (stack.stackTagCompound != null && stack.stackTagCompound.b("display")) {
			stack.stackTagCompound.l("display").o("color");
		}
	}
}
