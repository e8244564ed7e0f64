// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Enchantment constants with their id z (read back through xe.a(id, stack)). */
public class Enchantment {
	// armour (BuilderHelper's loot)
	public static final Enchantment d = new Enchantment(0), e = new Enchantment(1), f = new Enchantment(2),
			g = new Enchantment(3), h = new Enchantment(4), i = new Enchantment(5), j = new Enchantment(6),
			k = new Enchantment(7);
	// weapons
	public static final Enchantment l = new Enchantment(16), m = new Enchantment(17), n = new Enchantment(18),
			o = new Enchantment(19), p = new Enchantment(20);
	// bow: v power (extra arrow damage), w punch (knockback), x flame (sets alight), y infinity
	public static final Enchantment v = new Enchantment(48), w = new Enchantment(49), x = new Enchantment(50),
			y = new Enchantment(51);

	public final int z;

	public Enchantment(int id) {
		z = id;
	}
}
