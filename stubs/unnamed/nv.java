// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Idle look task: now and then turns to look in a random direction for a short while. */
public class nv extends nc {
	protected EntityLiving owner;
	private double lookX, lookZ;
	private int time;

	public nv(EntityLiving owner) {
		this.owner = owner;
		a(3);
	}

	@Override
	public boolean a() {
		return owner.aB().nextFloat() < 0.02F;
	}

	@Override
	public boolean b() {
		return time >= 0;
	}

	@Override
	public void c() {
		double angle = Math.PI * 2.0D * owner.aB().nextDouble();
		lookX = Math.cos(angle);
		lookZ = Math.sin(angle);
		time = 20 + owner.aB().nextInt(20);
	}

	@Override
	public void e() {
		time--;
		owner.aw().a(owner.t + lookX, owner.u + owner.height * 0.85D, owner.v + lookZ, 10.0F, 40.0F);
	}
}
