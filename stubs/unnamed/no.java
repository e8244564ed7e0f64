// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Move-towards-target task: walks toward the owner's attack target while it is within the distance. */
public class no extends nc {
	protected EntityLiving owner;
	protected float speed;
	protected float maxDistance;
	private EntityLiving target;

	public no(EntityLiving owner, float speed, float maxDistance) {
		this.owner = owner;
		this.speed = speed;
		this.maxDistance = maxDistance;
		a(1);
	}

	@Override
	public boolean a() {
		target = owner.aG();
		return target != null && owner.e(target) <= maxDistance * maxDistance;
	}

	@Override
	public boolean b() {
		return !owner.az().f() && target.S() && owner.e(target) <= maxDistance * maxDistance;
	}

	@Override
	public void c() {
		owner.az().a(target.t, target.u, target.v, speed);
	}

	@Override
	public void d() {
		target = null;
	}
}
