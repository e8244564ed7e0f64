// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** What holding "use" does: a none, b eat, c drink, d block, e bow (also bow). */
public enum EnumAction {
	a, b, c, d, e;

	public static final EnumAction bow = e;
}
