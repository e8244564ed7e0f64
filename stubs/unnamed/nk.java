// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Melee chase task: goes after the owner's attack target (of the given class, when one is given),
 * and hits it with m(Entity) when within reach (the owner's width doubled, squared, plus the
 * target's width) and aZ has run down; a hit sets aZ to 20.
 */
public class nk extends nc {
	protected EntityLiving owner;
	protected EntityLiving target;
	protected Class targetClass;
	protected float speed;
	protected boolean keepChasing;
	private int repath;

	public nk(EntityLiving owner, Class targetClass, float speed, boolean keepChasing) {
		this(owner, speed, keepChasing);
		this.targetClass = targetClass;
	}

	public nk(EntityLiving owner, float speed, boolean keepChasing) {
		this.owner = owner;
		this.speed = speed;
		this.keepChasing = keepChasing;
		a(3);
	}

	@Override
	public boolean a() {
		EntityLiving t = owner.aG();
		if (t == null || (targetClass != null && !targetClass.isAssignableFrom(t.getClass()))) {
			return false;
		}
		target = t;
		return true;
	}

	@Override
	public boolean b() {
		EntityLiving t = owner.aG();
		return t != null && t == target && target.S();
	}

	@Override
	public void c() {
		owner.az().a(target, speed);
		repath = 0;
	}

	@Override
	public void d() {
		target = null;
		owner.az().g();
	}

	@Override
	public void e() {
		owner.aw().a(target, 30.0F, 30.0F);
		if (--repath <= 0 && (keepChasing || owner.aA().a(target))) {
			repath = 4 + owner.aB().nextInt(7);
			owner.az().a(target, speed);
		}
		owner.aZ = Math.max(owner.aZ - 1, 0);
		double reach = owner.N * 2.0F * owner.N * 2.0F + target.N;
		if (owner.e(target.t, target.D.b, target.v) <= reach && owner.aZ <= 0) {
			owner.aZ = 20;
			owner.m(target);
		}
	}
}
