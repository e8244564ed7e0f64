/*
 * Runs a golem boss that stays passive, with only a player-target task, until it is hit: that hit
 * is absorbed and activateGolem adds movement, watching and targeting tasks, after which hits go
 * to super. j_ counts the swing down, keeps renderHeal as aR over aT() (1000) and, while aR is
 * positive, rolls powersource and particle bursts that grow likelier as aR falls. Death adds
 * explosions, a sound and 150 experience.
 */
package chocolate.mods.BD;

import unnamed.Vec3;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityXPOrb;
import unnamed.EntityAIWatchClosest;
import unnamed.nk;
import unnamed.no;
import unnamed.EntityAIHurtByTarget;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.pi;
import unnamed.EntityPlayer;
import unnamed.World;

public class EntityGolemBoss extends pi {

	public EntityGolemBoss(World world) {

		super(world);
		a(2.5F, 3.8F);
		this.attackStrength = 2;
		this.bo.a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16F, 0, false, true));
		g(false);
	}

	/**
	 * Set by activateGolem; while false the damage handler returns false for every hit.
	 */
	public boolean active = false;
	public float renderHeal;
	public boolean powersource = false;

	/**
	 * The damage handler calls this only while active is false, and active is set first, so that
	 * path adds the tasks once.
	 */
	public void activateGolem() {

		active = true;

		this.bn.a(1, new nk(this, 0.25F, true));
		this.bn.a(2, new no(this, 0.22F, 32.0F));
		this.bn.a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));

		this.bo.a(1, new EntityAIHurtByTarget(this, false));
		this.bo.a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16F, 0, false, true));

	}

	/**
	 * Hits only when aZ is at or below 0, distance is under 3 and the two D boxes overlap between
	 * b and maxY; aZ is set to 20 before the hit.
	 */
	protected void a(Entity entity, float distance) {
		if (this.aZ <= 0 && distance < 3.0F
				&& entity.D.maxY > this.D.b
				&& entity.D.b < this.D.maxY) {
			this.aZ = 20;
			this.m(entity);
		}
	}

	private int attackAnim = 10;

	/**
	 * Restarts the 10-tick swing counter and deals 7 + nextInt(15), so 7 to 21, adding 0.4 to the
	 * target's x only when the hit lands.
	 */
	@Override
	public boolean m(Entity par1Entity) {
		this.attackAnim = 10;
		this.p.a(this, (byte) 4);
		boolean flag = par1Entity.a(DamageSource.a(this), 7 + aa.nextInt(15));

		if (flag) {
			par1Entity.x += 0.4000000059604645D;
		}

		this.p.a(this, "mob.irongolem.throw", 1.0F, 1.0F);

		return flag;
	}

	@Override
	public boolean a(DamageSource damagesource, int damage) {
		if (active) {
			return super.a(damagesource, damage);
		}
		// the first hit only wakes the golem up
		this.activateGolem();
		return false;
	}

	public boolean a(Class targetClass) {
		return true;
	}

	protected boolean bj() {
		return false;
	}

	public int n() {
		return attackAnim;
	}

	@Override
	public int aT() {
		return 1000;
	}

	/**
	 * Plays random.explode, one hugeexplosion and a 150 orb before super.a, then a second
	 * hugeexplosion after it.
	 */
	@Override
	public void a(DamageSource damagesource) {
		this.p.a(this.t, this.u + 1.0D, this.v,

				"random.explode", 4.0F, (1.0F + (this.p.t.nextFloat() - this.p.t.nextFloat()) * 0.2F) * 0.7F);
		this.p.a("hugeexplosion", this.t
				+ this.aa.nextFloat()
				* 2.0F - 1.0D,
				this.u + this.aa.nextFloat() * 3.0F + 1.0D,
				this.v + this.aa.nextFloat()
						* 2.0F - 1.0D,
				0.0D,
				0.0D,
				0.0D);
		this.p.d(new EntityXPOrb(this.p, t, u, v, 150));

		super.a(damagesource);

		this.p.a("hugeexplosion", this.t
				+ this.aa.nextFloat()
				* 2.0F - 1.0D,
				this.u + this.aa.nextFloat() * 3.0F + 1.0D,
				this.v + this.aa.nextFloat()
						* 2.0F - 1.0D,
				0.0D,
				0.0D,
				0.0D);
	}

	private int attackStrength;

	@Override
	public void c() {
		super.c();
	}

	@Override
	public void j_() {

		if (attackAnim > 0) {
			attackAnim--;
		}

		// aR is cast to float before dividing, so aR 250 gives 0.25 rather than 0.
		renderHeal = (float) aR
				/ aT();

		// Integer division truncates toward zero: aR 1000 gives 5, 950 still gives 5, and 500
		// gives 10.
		attackStrength = 5
				- ((aR - aT()) / 100);
		super.j_();
		if (aR > 0) {
			// Odds are 1 in (aR / 10 + 1): 1 in 101 at aR 1000, and every call once aR is under
			// 10.
			if (aa.nextInt(aR / 10 + 1) == 0) {
				powersource = true;
			} else {
				powersource = false;
			}
			// Burst odds are 1 in (aR / 5 + 1); each of the ten points picks largesmoke with 1 in
			// 3, then cloud, mobspell and spell on successive coin flips, leaving explosion.
			if (aa.nextInt(aR / 5 + 1) == 0) {

				for (int i = 0; i < 10; i++) {
					if (aa.nextInt(3) == 0) {
						p.a("largesmoke",
								t + aa.nextFloat() * 2 - 1,
								u + aa.nextFloat() * 3 + 1,
								v + aa.nextFloat() * 2 - 1,
								0, 0, 0);
					} else if (aa.nextInt(2) == 0) {
						p.a("cloud",
								t + aa.nextFloat() * 2 - 1,
								u + aa.nextFloat() * 3 + 1,
								v + aa.nextFloat() * 2 - 1,
								0, 0, 0);
					} else if (aa.nextInt(2) == 0) {
						p.a("mobspell",
								t + aa.nextFloat() * 2 - 1,
								u + aa.nextFloat() * 3 + 1,
								v + aa.nextFloat() * 2 - 1,
								0, 0, 0);
					} else if (aa.nextInt(2) == 0) {
						p.a("spell",
								t + aa.nextFloat() * 2 - 1,
								u + aa.nextFloat() * 3 + 1,
								v + aa.nextFloat() * 2 - 1,
								0, 0, 0);
					} else {
						p.a("explosion",
								t + aa.nextFloat() * 2 - 1,
								u + aa.nextFloat() * 3 + 1,
								v + aa.nextFloat() * 2 - 1,
								0, 0, 0);
					}
				}
			}

		}
	}

	/**
	 * When p.s is 0, super.x() runs only once aR is 0 or less; for any other p.s it runs on every
	 * call.
	 */
	@Override
	public void x() {
		if (p.s == 0) {
			if (aR <= 0) {
				super.x();
				return;
			}
		} else {
			super.x();
		}

	}

	/**
	 * vec3d comes from entityplayer.i(1.0F).a() and vec3d1 from this entity's D.b + height / 2
	 * minus the player's u + e(); d is vec3d1.b() read before vec3d1 is replaced by its a().
	 * entityplayer.n(this) is consulted only when vec3d.b(vec3d1) exceeds 1 - 0.025 / d, a bar
	 * that rises with d: 0.9975 at d = 10, 0.975 at d = 1.
	 */
	private boolean shouldAttackPlayer(EntityPlayer entityplayer) {
		Vec3 vec3d = entityplayer.i(1.0F).a();
		Vec3 vec3d1 = Vec3.a(t
				- entityplayer.t, D.b
				+ (height / 2.0F)
				- (entityplayer.u + entityplayer.e()),
				v - entityplayer.v);
		double d = vec3d1.b();
		vec3d1 = vec3d1.a();
		double d1 = vec3d.b(vec3d1);
		if (d1 > 1.0D - 0.025D / d) {
			return entityplayer.n(this);
		} else {
			return false;
		}
	}
}
