// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Client boss health bar. Drawing is the host's; the stand-in keeps what was last shown. */
public class HealthDisplay {
	public static pl shown;

	public static void show(pl boss, boolean f) {
		shown = boss;
	}
}
