// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Turns a living entity's head: here the yaw and pitch are set at once. */
public class EntityLookHelper {
	private final EntityLiving owner;

	public EntityLookHelper(EntityLiving owner) {
		this.owner = owner;
	}

	/** Look at the entity (its eye level is taken as the middle of its box). */
	public void a(Entity target, float maxYaw, float maxPitch) {
		if (target != null) {
			a(target.t, (target.D.b + target.D.maxY) / 2.0D, target.v, maxYaw, maxPitch);
		}
	}

	/** Look at the point. */
	public void a(double x, double y, double z, float maxYaw, float maxPitch) {
		double dx = x - owner.t;
		double dy = y - (owner.D.b + owner.D.maxY) / 2.0D;
		double dz = z - owner.v;
		double flat = Math.sqrt(dx * dx + dz * dz);
		if (flat > 1.0E-4D) {
			owner.z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		}
		owner.A = (float) -(Math.atan2(dy, flat) * 180.0D / Math.PI);
	}
}
