// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Creature (a target class of EntityHuman's target tasks). */
public class qu extends mi {
	public qu(World world) {
		super(world);
	}
}
