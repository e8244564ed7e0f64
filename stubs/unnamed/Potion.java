// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Potion types. Each has an id, held in both H and id. A readable constant and its obfuscated
 * twin are one object (slowness = d, poison = u, confusion = k).
 */
public class Potion {
	public static final Potion c = new Potion(1);
	public static final Potion d = new Potion(2);
	public static final Potion k = new Potion(9);
	public static final Potion l = new Potion(10);
	public static final Potion p = new Potion(14);
	public static final Potion q = new Potion(15);
	public static final Potion u = new Potion(19);

	public static final Potion slowness = d;
	public static final Potion poison = u;
	public static final Potion confusion = k;

	public final int H;
	public final int id;

	protected Potion(int id) {
		this.H = id;
		this.id = id;
	}
}
