// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Entity selector for target tasks (the project passes null). */
public interface ly {
	/** Is the entity accepted. */
	boolean a(Entity entity);
}
