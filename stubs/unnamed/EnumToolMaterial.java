// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Tool material: uses (max damage), extra damage, enchantability e(). */
public enum EnumToolMaterial {
	a(59, 0, 15), // wood
	b(131, 1, 5), // stone
	c(250, 2, 14), // iron
	d(1561, 3, 10), // diamond
	e(32, 0, 22); // gold

	public static final EnumToolMaterial IRON = c;

	private final int maxUses;
	private final int damage;
	private final int enchantability;

	EnumToolMaterial(int maxUses, int damage, int enchantability) {
		this.maxUses = maxUses;
		this.damage = damage;
		this.enchantability = enchantability;
	}

	public int getMaxUses() {
		return maxUses;
	}

	public int getDamageVsEntity() {
		return damage;
	}

	/** enchantability */
	public int e() {
		return enchantability;
	}
}
