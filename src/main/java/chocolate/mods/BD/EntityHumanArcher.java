/*
 * Specialises the human into a bow user that always has the arrow task, shoots from a shorter
 * range and counts its own aZ down on each update. It waits longer between shots, its ranged
 * attack also goes ahead for anything tryMount reports, and being hit while aiming resets the
 * draw.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.NBTTagCompound;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityAISwimming;
import unnamed.EntityAIWatchClosest;
import unnamed.nk;
import unnamed.nn;
import unnamed.nv;
import unnamed.EntityAIWander;
import unnamed.EntityAIHurtByTarget;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.qu;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class EntityHumanArcher extends EntityHuman {

	/**
	 * Hides the inherited int range of 15, so this class's ranged attack uses 10 while the base
	 * method still reads 15.
	 */
	protected float range = 10f;

	public EntityHumanArcher(World world) {
		super(world);
	}

	public EntityHumanArcher(World world, int lev) {
		super(world, lev);
		despawn = false;
	}

	@Override
	protected void addAITasks() {
		// Unlike the base list, the arrow task is always at priority 1 and melee targets only
		// EntityPlayer.
		this.bn.a(0, new EntityAISwimming(this));
		this.bn.a(1, new AIArrowAttack(this, this.bH));
		this.bn.a(2, new AIHumanMeleeAttack(this, EntityPlayer.class, this.baseMoveSpeed, false));
		this.bn.a(3, new nk(this, qu.class, this.baseMoveSpeed, true));
		this.bn.a(4, new nn(this, this.baseMoveSpeed));
		this.bn.a(5, new EntityAIWander(this, this.baseMoveSpeed / 3));
		this.bn.a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.bn.a(6, new nv(this));
		this.bo.a(1, new EntityAIHurtByTarget(this, false));
		this.bo.a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16, 0, true));
		this.bo.a(2, new EntityAINearestAttackableTarget(this, qu.class, 16, 0, false));

		if (rivalHumans != null) {
			this.bo.a(2, new AINearestRivalTarget(this, EntityHuman.class, 16, 0, true, rivalHumans));
		}
	}

	@Override
	public boolean a(DamageSource damagesource, int i) {
		// A hit from a source whose a() is false interrupts aiming and sets aZ to 25 before aiming
		// can restart.
		if (isAiming()) {
			if (!damagesource.a()) {
				this.aZ = 25;
				this.setAiming(false);
			}
		}

		return super.a(damagesource, i);
	}

	@Override
	public void attackEntityWithRangedAttack(Entity par1Entity, float par2) {
		// Also goes ahead when tryMount returns true, which happens for any worm or qp whatever
		// par2 is, after tryMount may already have mounted it.
		if (this.tryMount(par1Entity, par2) || par2 < range) {
			double d = par1Entity.t - t;
			double d1 = par1Entity.v - v;

			if (this.aZ == 0) {
				if (this.isAiming()) {
					EntityArrowMagic entityarrow = this.shootArrow();
					if (!p.I) {
						if (par1Entity.u < u) {
							entityarrow.setCritical(true);
						}

						double d2 = (par1Entity.u + par1Entity.e()) - 0.69999998807907104D - entityarrow.u;
						float f1 = MathHelper.a(d * d + d1 * d1) * 0.2F;
						p.a(this, "random.bow", 1.0F, 1.0F / (aa.nextFloat() * 0.4F + 0.8F));
						p.d(entityarrow);
						entityarrow.setArrowHeading(d, d2 + f1, d1, 1.6F, 12F);
						aZ = attackSpeed;
					}
					setAiming(false);
				} else {
					setAiming(true);
					aZ = 30;
				}
			}

			z = (float) ((Math.atan2(d1, d) * 180D) / 3.1415927410125732D) - 90F;
			b = true;
		}
	}

	protected int bb() {
		return Item.l.cj;
	}

	@Override
	@SideOnly (Side.CLIENT)
	public ItemStack getEquipedWeapon() {
		return new ItemStack(BetterDungeons.bow, 1, 0);
	}

	@Override
	protected void init() {
		super.init();
		// Must follow super.init, because configRaze there resets attackSpeed to 25. With aZ
		// dropping by one per c() call, each shot is followed by 60 calls before aiming and 30
		// more before the next shot.
		this.attackSpeed = 60;
	}

	protected boolean h() {
		return this.isAiming();
	}

	/**
	 * Archers get no random type.
	 */
	@Override
	public void setRandomType() {

	}

	@Override
	protected EntityArrowMagic shootArrow() {
		EntityArrowMagic e = new EntityArrowMagic(p, this, 1.0F, -1);
		e.setDamage(this.attackStrength);
		return e;
	}

	@Override
	public void c() {
		// Counts aZ down to 0, which the ranged attack needs before it aims or fires.
		if (this.aZ > 0) {
			this.aZ--;
		}
		super.c();
	}

	@Override
	public void b(NBTTagCompound nbttagcompound) {
		super.b(nbttagcompound);
	}
}
