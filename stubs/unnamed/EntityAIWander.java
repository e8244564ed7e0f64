// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Wander task: now and then (one tick in 120) walks to a random point up to 10 blocks away. */
public class EntityAIWander extends nc {
	protected EntityLiving owner;
	protected float speed;
	private double x, y, z;

	public EntityAIWander(EntityLiving owner, float speed) {
		this.owner = owner;
		this.speed = speed;
		a(1);
	}

	@Override
	public boolean a() {
		if (owner.aB().nextInt(120) != 0) {
			return false;
		}
		x = owner.t + owner.aB().nextInt(21) - 10;
		y = owner.u;
		z = owner.v + owner.aB().nextInt(21) - 10;
		return true;
	}

	@Override
	public boolean b() {
		return !owner.az().f();
	}

	@Override
	public void c() {
		owner.az().a(x, y, z, speed);
	}
}
