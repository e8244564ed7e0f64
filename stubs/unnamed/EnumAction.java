// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** What holding "use" does: a none, b eat, d block, e bow (also bow). */
public enum EnumAction {
	a, b, d, e;

	public static final EnumAction bow = e;
}
