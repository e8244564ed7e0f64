// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Target-task base: d is the owner, e the range. It runs while the owner's attack target (aG())
 * stays a suitable target; on reset it clears that target.
 */
public class om extends nc {
	protected EntityLiving d;
	protected float e;
	protected boolean checkSight;

	public om(EntityLiving owner, float range, boolean checkSight) {
		this(owner, range, checkSight, false);
	}

	public om(EntityLiving owner, float range, boolean checkSight, boolean checkAll) {
		d = owner;
		e = range;
		this.checkSight = checkSight;
	}

	@Override
	public boolean b() {
		EntityLiving target = d.aG();
		if (target == null || !target.S()) {
			return false;
		}
		if (d.e(target) > e * e) {
			return false;
		}
		return !checkSight || d.aA().a(target);
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
		d.b((EntityLiving) null);
	}

	/**
	 * Is the candidate a suitable target: a living entity other than the owner, alive, within range,
	 * and seen when sight is checked. The flag is unused here.
	 */
	protected boolean a(EntityLiving candidate, boolean flag) {
		if (candidate == null || candidate == d || !candidate.S()) {
			return false;
		}
		if (d.e(candidate) > e * e) {
			return false;
		}
		return !checkSight || d.aA().a(candidate);
	}
}
