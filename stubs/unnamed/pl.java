// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Boss health display source (HealthDisplay shows it). */
public interface pl {
	/** Health. */
	int b();

	/** Name. */
	String an();

	/** Max health. */
	int aT();
}
