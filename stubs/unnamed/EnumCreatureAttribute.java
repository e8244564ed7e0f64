// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Creature attribute returned by bC(). UNDEFINED and UNDEAD are a and b under their other names. */
public enum EnumCreatureAttribute {
	/** undefined */
	a,
	/** undead */
	b,
	/** arthropod */
	c;

	public static final EnumCreatureAttribute UNDEFINED = a;
	public static final EnumCreatureAttribute UNDEAD = b;
}
