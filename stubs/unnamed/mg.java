// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Hanging entity (painting kind). */
public class mg extends EntityHanging {
	public mg(World world) {
		super(world);
	}
}
