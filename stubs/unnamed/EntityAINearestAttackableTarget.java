// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.List;

/**
 * Target task: finds the nearest living entity of the target class within the range (and 4 blocks
 * up or down) that is a suitable target (a(EntityLiving, boolean)) and the selector accepts, and
 * makes it the owner's attack target. With chance above 0 it looks on one tick in chance.
 */
public class EntityAINearestAttackableTarget extends om {
	protected Class targetClass;
	protected int chance;
	protected ly selector;
	private EntityLiving found;

	public EntityAINearestAttackableTarget(EntityLiving owner, Class targetClass, float range, int chance,
			boolean checkSight) {
		this(owner, targetClass, range, chance, checkSight, false);
	}

	public EntityAINearestAttackableTarget(EntityLiving owner, Class targetClass, float range, int chance,
			boolean checkSight, boolean checkAll) {
		this(owner, targetClass, range, chance, checkSight, checkAll, (ly) null);
	}

	public EntityAINearestAttackableTarget(EntityLiving owner, Class targetClass, float range, int chance,
			boolean checkSight, boolean checkAll, ly selector) {
		super(owner, range, checkSight, checkAll);
		this.targetClass = targetClass;
		this.chance = chance;
		this.selector = selector;
		a(1);
	}

	@Override
	public boolean a() {
		if (chance > 0 && d.aB().nextInt(chance) != 0) {
			return false;
		}
		List list = d.p.getEntitiesWithinAABB(targetClass,
				AxisAlignedBB.a(d.t - e, d.u - 4.0D, d.v - e, d.t + e, d.u + 4.0D, d.v + e));
		EntityLiving best = null;
		double bestDist = Double.MAX_VALUE;
		for (Object o : list) {
			if (!(o instanceof EntityLiving)) {
				continue;
			}
			EntityLiving candidate = (EntityLiving) o;
			if (selector != null && !selector.a(candidate)) {
				continue;
			}
			if (!a(candidate, false)) {
				continue;
			}
			double dist = d.e(candidate);
			if (dist < bestDist) {
				bestDist = dist;
				best = candidate;
			}
		}
		found = best;
		return best != null;
	}

	@Override
	public void c() {
		d.b(found);
		super.c();
	}
}
