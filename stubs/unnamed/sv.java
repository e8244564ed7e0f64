// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Armour material: a cloth, b chain, c iron, d gold, e diamond; maxDamageFactor scales durability. */
public enum sv {
	a(5), b(15), c(15), d(7), e(33);

	private final int maxDamageFactor;

	sv(int maxDamageFactor) {
		this.maxDamageFactor = maxDamageFactor;
	}

	/** Durability of a piece of the given armour type (0 helmet .. 3 boots). */
	public int getDurability(int armorType) {
		return new int[] { 11, 16, 15, 13 }[armorType] * maxDamageFactor;
	}
}
