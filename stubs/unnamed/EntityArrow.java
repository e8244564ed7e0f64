// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * A plain arrow. Shot by a living entity it starts at the shooter's eye height and moves along the
 * shooter's look (yaw z, pitch A) with the given speed in blocks per tick.
 */
public class EntityArrow extends Entity {
	/** Pick-up rule: 0 none, 1 anyone, 2 creative only. */
	public int a;
	private double damage = 2.0D;

	public EntityArrow(World world) {
		super(world);
		a(0.5F, 0.5F);
	}

	public EntityArrow(World world, EntityLiving shooter, float speed) {
		this(world);
		if (shooter instanceof EntityPlayer) {
			a = 1;
		}
		double yaw = shooter.z * Math.PI / 180.0D;
		double pitch = shooter.A * Math.PI / 180.0D;
		z = shooter.z;
		A = shooter.A;
		w = -Math.sin(yaw) * Math.cos(pitch) * speed;
		x = -Math.sin(pitch) * speed;
		y = Math.cos(yaw) * Math.cos(pitch) * speed;
		b(shooter.t, shooter.u + shooter.e() - 0.1D, shooter.v);
	}

	/** Sets the critical flag (not kept: nothing reads it). */
	public void e(boolean flag) {
	}

	/** Sets the damage. */
	public void b(double d) {
		damage = d;
	}

	/** The damage. */
	public double c() {
		return damage;
	}

	/** Sets the knockback strength (not kept: nothing reads it). */
	public void a(int k) {
	}
}
