// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** A path: here a single end point, taken from the target's position when the path was made. */
public class ahl {
	public final double x, y, z;

	public ahl(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
