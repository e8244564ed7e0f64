// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Item rarity returned by f(ItemStack): a common to d the rarest. */
public enum vb {
	a, b, c, d
}
