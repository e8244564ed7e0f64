// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * The navigator EntityLiving.az() returns. A path is a straight line to its end point (none up to a
 * target higher than a jump); each call of
 * onUpdateNavigation() moves the owner along it by at most the speed (blocks per tick), on the
 * level (a solid block in the way stops it, and it jumps if on the ground), and turns it to face
 * the way it goes. The path is done when the end point is reached.
 */
public class PathNavigate {
	private final EntityLiving owner;
	private ahl path;
	private float speed;

	public PathNavigate(EntityLiving owner) {
		this.owner = owner;
	}

	/** Path to the entity, or null when there is none (it stands higher than a jump: feet more than 1 block above the owner's). */
	public ahl a(Entity target) {
		if (target == null || target == owner || target.D.b - owner.D.b > 1.0D) {
			return null;
		}
		return new ahl(target.t, target.u, target.v);
	}

	/** Follows the given path at the given speed; a null path clears it. True when there is a path. */
	public boolean a(ahl newPath, float speed) {
		this.path = newPath;
		this.speed = speed;
		return newPath != null;
	}

	/** New path to the entity at the given speed. */
	public boolean a(Entity target, float speed) {
		return a(a(target), speed);
	}

	/** New path to the point at the given speed. */
	public boolean a(double x, double y, double z, float speed) {
		return a(new ahl(x, y, z), speed);
	}

	/** True when there is no path to follow. */
	public boolean f() {
		return path == null;
	}

	/** Clears the path. */
	public void g() {
		path = null;
	}

	/** One step along the path; the living entity calls it each tick after its tasks. */
	public void onUpdateNavigation() {
		if (path == null) {
			return;
		}
		double dx = path.x - owner.t;
		double dz = path.z - owner.v;
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 0.05D) {
			path = null;
			return;
		}
		double step = Math.min(speed, dist);
		if (step <= 0) {
			return;
		}
		owner.z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		owner.moveEntity(dx / dist * step, 0.0D, dz / dist * step);
		if (owner.F) {
			// a block in the way: jump when on the ground, to climb a step
			if (owner.E) {
				owner.x = 0.42D;
			}
		} else if (step >= dist) {
			path = null;
		}
	}
}
