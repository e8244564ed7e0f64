/*
 * Runs a boss that picks an attack in a(Entity, float), stores the choice in ag slots 16 (type),
 * 17 (flag) and 18 (timer), and lets c() carry it out once the timer passes totalAttackAnimTime.
 * armSmash, armLaunch, bodySmash and RockLaunch apply the hits to nearby EntityLiving through m.
 * aR measured against a third of aT(), 1500 / 3 = 500, switches on two-arm attacks, triple rock
 * throws and particle puffs. The damage handler can also start the type-3 leap.
 */
package chocolate.mods.BD;

import java.util.List;

import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityAISwimming;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.EntityMob;
import unnamed.World;

public class EntityGiant extends EntityBaseBoss {
	/**
	 * Ticks an attack winds up: the timer is reset to 0 and incremented before the check in c(),
	 * so the hit fires on the 31st tick.
	 */
	public int totalAttackAnimTime = 30;

	public EntityGiant(World par1World) {
		super(par1World);
		a(1.0f, 2.0f);
		this.bH = 0.30F;
		texture = "/bdimg/mandril.png";

		this.bn.a(0, new EntityAISwimming(this));
		this.bn.a(1, new AIMonsterAttack(this, EntityLiving.class, bH, false));

		this.bd = 5;

		this.bo.a(1, new AIHurtByTarget(this, false));
		this.bo.a(2, new EntityAINearestAttackableTarget(this, EntityMob.class, 16F, 0, true));
	}

	/**
	 * Aims 2 units from (t, v) at heading z plus or minus 20 degrees; e.g. z = 0 with arm true
	 * gives ry of 20 degrees, so x = t - 0.68 and z = v + 1.88.
	 */
	protected void armLaunch(boolean arm) {
		int effect = arm ? 20 : -20;
		double ry = Math.toRadians(z + effect);
		double x = t + -Math.sin(ry) * 2;
		// This local z shadows the field z from here on, so the box below is centred on the aimed
		// point and not on the entity.
		double z = v + Math.cos(ry) * 2;
		for (int i = 0; i < 3; i++) {
			p.a("explode", x, u + 1, z, 0, 0, 0);
		}

		for (int i = -1; i < 2; i++) {

			// The outer loop stops after this pass, so each md in the box goes through m once and
			// gets the 0.4 push once.
			List entities = p.b(this, AxisAlignedBB.a(x - 2, u - 1, z - 2, x + 2, u + 3, z + 2));

			for (int j = 0; j < entities.size(); j++) {
				if (entities.get(j) instanceof EntityLiving) {
					EntityLiving target = (EntityLiving) entities.get(j);
					m(target);
					target.x += 0.4000000059604645;
				}
			}
			break;
		}
	}

	/**
	 * Aims like armLaunch but 30 degrees to the side; at the aimed block and its four horizontal
	 * neighbours, over heights u - 1 to u + 1, each cell whose p.a id equals Block.N.cm is passed
	 * to p.b with 0.
	 */
	protected void armSmash(boolean arm) {
		int effect = arm ? 30 : -30;
		double ry = Math.toRadians(z + effect);
		double x = t + -Math.sin(ry) * 2;
		double z = v + Math.cos(ry) * 2;
		if (p.I) {
			for (int i = 0; i < 3; i++) {
				p.a("largeexplode", x, u + 1, z, 0, 0, 0);
			}
		}
		for (int i = -1; i < 2; i++) {

			if (p.a((int) x, (int) u + i, (int) z) == Block.N.cm) {
				p.b((int) x, (int) u + i, (int) z, 0);
			}
			if (p.a((int) x, (int) u + i, (int) z + 1) == Block.N.cm) {
				p.b((int) x, (int) u + i, (int) z + 1, 0);
			}
			if (p.a((int) x + 1, (int) u + i, (int) z) == Block.N.cm) {
				p.b((int) x + 1, (int) u + i, (int) z, 0);
			}
			if (p.a((int) x, (int) u + i, (int) z - 1) == Block.N.cm) {
				p.b((int) x, (int) u + i, (int) z - 1, 0);
			}
			if (p.a((int) x - 1, (int) u + i, (int) z) == Block.N.cm) {
				p.b((int) x - 1, (int) u + i, (int) z, 0);
			}

			List entities = p.b(this, AxisAlignedBB.a(x - 2, u - 1, z - 2, x + 2, u + 3, z + 2));

			for (int j = 0; j < entities.size(); j++) {
				if (entities.get(j) instanceof EntityLiving) {
					m((EntityLiving) entities.get(j));
				}
			}
		}
	}

	/**
	 * Picks an attack only while idle: under 8 it chooses an arm attack, above 50 it may throw a
	 * rock or leap, and from 8 to 50 it does nothing.
	 */
	@Override
	public void a(Entity entity, float distance) {
		if (!isAttacking()) {
			if (distance < 8F) {
				setAttacking(true);
				setAttackAminTime(0);

				// Folds the z difference into 0..360 for the half test below; e.g. z 10 and
				// entity.z 350 give -340, then 20, so angle < 180 and type 0 or 4.
				double angle = z - entity.z;
				while (angle > 360) {
					angle -= 360;
				}
				while (angle < 0) {
					angle += 360;
				}

				boolean leftSide = aa.nextBoolean();

				// With aR under 500, a coin flip swaps the one-arm choice for a two-arm attack,
				// type 2 or 6.
				if (aR < this.aT() / 3 && aa.nextBoolean()) {
					if (leftSide) {
						setAttackType((byte) 2);
					} else {
						setAttackType((byte) 6);
					}
					return;
				}

				if (angle < 180) {
					if (leftSide) {
						setAttackType((byte) 0);
					} else {
						setAttackType((byte) 4);
					}
				} else {
					if (leftSide) {
						setAttackType((byte) 1);
					} else {
						setAttackType((byte) 5);
					}
				}
			} else if (distance > 50) {
				// Needs a non-zero id under the entity, because RockLaunch takes that block; one
				// chance in 10 per call.
				if (p.a((int) t, (int) u - 1, (int) v) != 0 && aa.nextInt(10) == 0) {
					setAttacking(true);
					setAttackAminTime(0);

					setAttackType((byte) 7);
					return;
				}
				if (aa.nextInt(15) == 0) {
					// leap towards the target
					double dx = t - entity.t;
					double dz = v - entity.v;
					// dx and dz run from the target to this entity, so the negated sine and cosine
					// of atan2(dx, dz) give a unit step toward the target in w and y.
					double ry = Math.atan2(dx, dz);
					this.w = -Math.sin(ry);
					this.y = -Math.cos(ry);
					x += 0.6;

					setAttacking(true);
					setAttackType((byte) 3);
					// Starting this far below zero, the timer would need 56,567 ticks to pass 30,
					// so the leap ends through bodySmash once E is true again; E is cleared here
					// for that check.
					setAttackAminTime(-56536);
					E = false;
					return;
				}

			}
		}
	}

	@Override
	public boolean a(DamageSource damageSource, int damage) {
		Entity entity = damageSource.g();

		if (entity != null) {
			double dx = this.t - entity.t;
			double dy = this.u - entity.u;
			double dz = this.v - entity.v;
			float angle = (float) Math.atan2(dx, dz);

			angle = z - entity.z;
			while (angle > 360) {
				angle -= 360;
			}
			while (angle < 0) {
				angle += 360;
			}

			// After folding, this exceeds 130 only when the two z values lie within 50 of each
			// other: 90 and 100 give 350, then |350 - 180| = 170.
			angle = Math.abs(angle - 180);

			// hits from behind deal tenfold damage
			if (angle > 130) {

				// With E set and aR under 500, the hit also starts the type-3 leap with the same
				// long timer as in a(Entity, float).
				if (E) {

					x = 1;
					if (aR < this.aT() / 3) {

						setAttacking(true);
						setAttackType((byte) 3);
						setAttackAminTime(-56536);
						E = false;

					}
				}
				damage *= 10;

			}

		}

		return super.a(damageSource, damage);
	}

	/**
	 * Ends the attack before hitting; the box reaches 3 units past t on one side and 2 on the
	 * other.
	 */
	protected void bodySmash() {
		setAttacking(false);
		if (p.I) {
			for (int i = 0; i < 3; i++) {
				p.a("hugeexplosion", t, u, v, 0, 0, 0);
			}
		}
		List entities = p.b(this, AxisAlignedBB.a(t - 2, u - 1, v - 2, t + 3, u + 2, v + 2));

		for (int j = 0; j < entities.size(); j++) {
			if (entities.get(j) instanceof EntityLiving) {
				m(((EntityLiving) entities.get(j)));
			}
		}
	}

	/**
	 * Registers slot 16 (attack type, byte) and slot 18 (animation timer, int) for the getters and
	 * setters below.
	 */
	@Override
	protected void a() {
		super.a();

		ag.a(16, Byte.valueOf((byte) 0));
		ag.a(18, Integer.valueOf(0));

	}

	protected void a(float par1) {
	}

	public int getAttackAminTime() {
		return ag.c(18);

	}

	public int c(Entity target) {
		return 7;
	}

	public byte getAttackType() {
		return ag.a(16);
	}

	@Override
	public int b() {
		return aU();
	}

	protected String aZ() {
		return "mob.enderdragon.hit";
	}

	protected String aY() {
		return "mob.enderdragon.growl";
	}

	@Override
	public int aT() {
		return 1500;
	}

	protected boolean be() {
		return !isAttacking();

	}

	@Override
	public boolean isAttacking() {
		return ag.a(17) == 1;
	}

	@Override
	public void a(Entity entity, int par2, double par3, double par5) {
	}

	@Override
	public void a(DamageSource damagesource) {
		super.a(damagesource);
	}

	/**
	 * Raises aR by one whenever ab is a multiple of 100, capped at aT(); below 500, one call in 50
	 * puffs particles one unit away at heading z - 180.
	 */
	@Override
	public void c() {
		if (ab % 100 == 0 && aR < this.aT()) {
			aR++;
		}

		if (aR < this.aT() / 3 && aa.nextInt(50) == 0) {
			double ry = Math.toRadians(z - 180);
			double x = -Math.sin(ry);
			double z = Math.cos(ry);

			for (int i = 0; i < 3; i++) {
				p.a("explode", t + x, u + 2, v + z, x / 10 + (aa.nextFloat() - 0.5) / 10, 0, z / 10 + (aa.nextFloat() - 0.5) / 10);
			}

			for (int i = 0; i < 6; i++) {
				p.a("smoke", t + x, u + 2, v + z, x / 10 + (aa.nextFloat() - 0.5) / 10, 0, z / 10 + (aa.nextFloat() - 0.5) / 10);
			}
		}

		float speed = 0.3F;

		// Once past 30 the flag clears and the type picks the hit: 0, 1 and 2 smash, 4, 5 and 6
		// launch, and 7 or 8 throw rocks then restart with type -1, which matches no branch and
		// just waits out another timer.
		if (isAttacking()) {
			setAttackAminTime(getAttackAminTime() + 1);

			if (getAttackAminTime() > totalAttackAnimTime) {
				setAttacking(false);
				if (getAttackType() == 0) {
					armSmash(true);
				}
				if (getAttackType() == 1) {
					armSmash(false);
				}
				if (getAttackType() == 2) {
					armSmash(true);
					armSmash(false);
				}

				if (getAttackType() == 4) {
					armLaunch(true);
				}
				if (getAttackType() == 5) {
					armLaunch(false);
				}
				if (getAttackType() == 6) {
					armLaunch(true);
					armLaunch(false);
				}

				if (getAttackType() == 7) {
					RockLaunch();
					setAttacking(true);
					setAttackAminTime(0);
					setAttackType((byte) -1);
				}
				if (getAttackType() == 8) {
					RockLaunch();
					setAttacking(true);
					setAttackAminTime(0);
					setAttackType((byte) -1);
				}
			}

			// Checked on every attacking tick, since the type-3 timer starts far below zero.
			if (getAttackType() == 3 && E) {
				bodySmash();
			}
		}

		super.c();
	}

	/**
	 * The block under the entity is removed and its id reused for the thrown ball; x and z form a
	 * unit vector toward the target and d / 100 sets y.
	 */
	protected void RockLaunch() {

		int id = p.a((int) t, (int) u - 1, (int) v);

		if (id != 0 && !p.I) {
			p.b((int) t, (int) u - 1, (int) v, 0);

			Entity target = aG();
			if (target == null) {
				return;
			}

			double d = e(target.t, target.D.b, target.v);

			double px = t - target.t;
			double pz = v - target.v;

			double ry = Math.atan2(px, pz);

			double x = -Math.sin(ry);
			double z = -Math.cos(ry);
			double y = d / 100;

			// Above 500 aR one ball flies straight; otherwise three scatter by up to 1/12 sideways
			// and 1/40 in y.
			if (aR > this.aT() / 3) {
				p.d(new EntityBallBlock(p, this, x, y, z, Block.p[id]));
			} else {
				for (int i = 0; i < 3; i++) {
					p.d(new EntityBallBlock(p, this, x + (aa.nextFloat() - 0.5) / 6, y + (aa.nextFloat() - 0.5) / 20, z + (aa.nextFloat() - 0.5) / 6, Block.p[id]));
				}
			}
		}

	}

	/**
	 * super.bn() is skipped for the whole attack, including the long type-3 leap.
	 */
	@Override
	protected void bn() {
		if (!isAttacking()) {
			super.bn();
		}
	}

	public void setAttackAminTime(int attackAminTime) {
		ag.b(18, Integer.valueOf(attackAminTime));
	}

	@Override
	public void setAttacking(boolean attacking) {
		ag.b(17, Byte.valueOf((byte) (attacking ? 1 : 0)));
	}

	public void setAttackType(byte attackType) {
		ag.b(16, Byte.valueOf(attackType));
	}
}
