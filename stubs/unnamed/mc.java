// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Hanging entity (item frame kind). */
public class mc extends EntityHanging {
	public mc(World world) {
		super(world);
	}
}
