// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Leap task: on the ground, with the attack target between 2 and 4 blocks away, one tick in five
 * it jumps at the target (upward motion given by the constructor).
 */
public class ng extends nc {
	protected EntityLiving owner;
	protected float leapMotionY;
	private EntityLiving target;

	public ng(EntityLiving owner, float leapMotionY) {
		this.owner = owner;
		this.leapMotionY = leapMotionY;
		a(5);
	}

	@Override
	public boolean a() {
		target = owner.aG();
		if (target == null || !owner.E) {
			return false;
		}
		double dist = owner.e(target);
		return dist >= 4.0D && dist <= 16.0D && owner.aB().nextInt(5) == 0;
	}

	@Override
	public boolean b() {
		return !owner.E;
	}

	@Override
	public void c() {
		double dx = target.t - owner.t;
		double dz = target.v - owner.v;
		double flat = Math.sqrt(dx * dx + dz * dz);
		if (flat > 1.0E-4D) {
			owner.w += dx / flat * 0.4D;
			owner.y += dz / flat * 0.4D;
		}
		owner.x = leapMotionY;
	}
}
