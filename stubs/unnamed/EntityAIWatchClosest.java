// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.List;

/** Watch task: now and then looks at the nearest entity of the class within range for a while. */
public class EntityAIWatchClosest extends nc {
	protected EntityLiving owner;
	protected Class watchedClass;
	protected float range;
	protected Entity watched;
	private int time;

	public EntityAIWatchClosest(EntityLiving owner, Class watchedClass, float range) {
		this.owner = owner;
		this.watchedClass = watchedClass;
		this.range = range;
		a(2);
	}

	@Override
	public boolean a() {
		if (owner.aB().nextFloat() >= 0.02F) {
			return false;
		}
		watched = null;
		double best = range * range;
		List list = owner.p.getEntitiesWithinAABB(watchedClass, AxisAlignedBB.a(owner.t - range, owner.u - 3.0D,
				owner.v - range, owner.t + range, owner.u + 3.0D, owner.v + range));
		for (Object o : list) {
			Entity e = (Entity) o;
			double dist = owner.e(e);
			if (e != owner && dist <= best) {
				best = dist;
				watched = e;
			}
		}
		return watched != null;
	}

	@Override
	public boolean b() {
		return watched != null && !watched.L && owner.e(watched) <= range * range && time > 0;
	}

	@Override
	public void c() {
		time = 40 + owner.aB().nextInt(40);
	}

	@Override
	public void d() {
		watched = null;
	}

	@Override
	public void e() {
		owner.aw().a(watched, 10.0F, 40.0F);
		time--;
	}
}
