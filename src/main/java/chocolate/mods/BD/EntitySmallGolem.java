/*
 * A levelled golem mob that strikes its target hard, throws it upward on a hit and drops extra
 * loot at level 5. Both constructors queue the same AI tasks on bn and bo; the second also stores
 * a level through setlvl. The level lives in watcher slot 18, is saved to and loaded from NBT
 * under "lvl", and raises aT(). m() starts a ten-step attack counter that c() counts down and n()
 * exposes.
 */
package chocolate.mods.BD;

import unnamed.NBTTagCompound;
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
import unnamed.Item;
import unnamed.World;

public class EntitySmallGolem extends pi {

	private int attackAnim;

	public EntitySmallGolem(World world) {
		super(world);
		bn.a(1, new nk(this, .25f, true));
		bn.a(2, new no(this, .22f, 32f));
		bn.a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		bo.a(1, new EntityAIHurtByTarget(this, false));
		bo.a(2, new EntityAINearestAttackableTarget(this,
				EntityPlayer.class, 16f, 0, false, true));

	}

	public EntitySmallGolem(World world, int lvl) {
		super(world);
		setlvl((byte) lvl);
		bn.a(1, new nk(this, .25f, true));
		bn.a(2, new no(this, .22f, 32f));
		bn.a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		bo.a(1, new EntityAIHurtByTarget(this, false));
		bo.a(2, new EntityAINearestAttackableTarget(this,
				EntityPlayer.class, 16f, 0, false, true));

	}

	@Override
	public boolean m(Entity entity) {
		// n() reads this counter and c() lowers it by one per call, so it reaches zero ten calls
		// after an attack.
		this.attackAnim = 10;
		this.p.a(this, (byte) 4);
		// Damage is 7 plus nextInt(15), and the upward push below is applied only when entity.a
		// reports the hit landed.
		boolean hit = entity.a(DamageSource.a(this), 7 + this.aa.nextInt(15));
		if (hit) {
			// knock the target upwards
			entity.x += 0.4000000059604645D;
		}

		this.p.a(this, "mob.irongolem.throw", 1.0F, 1.0F);
		return hit;
	}

	protected boolean bj() {
		return false;
	}

	/**
	 * Each drop group rolls on its own, and looting widens the bound given to nextInt; with
	 * looting 2 the first group uses nextInt(4) and the level 5 group uses nextInt(8).
	 */
	@Override
	protected void a(boolean flag, int looting) {
		if (this.aa.nextInt(10) == 0) {
			int count = this.aa.nextInt(2 + looting);
			for (int j = 0; j < count; j++) {
				this.b(Item.M.cj, 1);
			}
		}
		if (this.aa.nextInt(20) == 0) {
			int count = this.aa.nextInt(3 + looting);
			for (int j = 0; j < count; j++) {
				this.b(Item.bc.cj, 2);
			}
		}

		if (this.getlvl() == 5) {
			int count = this.aa.nextInt(2 + looting * 3);
			for (int j = 0; j < count; j++) {
				this.b(Item.M.cj, 1);
			}
		}

		// The superclass drops are added only when nextInt(5) returns 1.
		if (this.aa.nextInt(5) == 1) {
			super.a(flag, looting);
		}
	}

	@Override
	public void a() {
		super.a();
		// level is kept in data watcher slot 18
		ag.a(18, Byte.valueOf((byte) (0)));
	}

	public int n() {
		return this.attackAnim;
	}

	public boolean bs() {
		return false;
	}

	public byte getlvl() {
		return ag.a(18);
	}

	@Override
	public int aT() {
		// Example: level 3 with p.s at 2 gives 50 + 30 + 20 = 100.
		return 50 + getlvl() * 10 + this.p.s * 10;
	}

	@Override
	public void a(DamageSource damagesource) {
		// Volume is 4, and the pitch is 0.7 times 1 plus the difference of two nextFloat calls
		// scaled by 0.2.
		p
				.a(t, u + 1, v, "random.explode", 4, (1f + (p.t
						.nextFloat() - p.t.nextFloat()) * 0.2f) * .7f);
		// An orb worth 40 is spawned at the golem's position before the superclass death handling
		// runs.
		p.d(new EntityXPOrb(p, t, u, v, 40));

		super.a(damagesource);

	}

	@Override
	public void c() {
		if (this.attackAnim > 0)
			this.attackAnim--;

		super.c();
	}

	@Override
	public void a(NBTTagCompound nbttagcompound) {
		// The level is restored before the superclass reads the rest, the same order b() uses when
		// it writes "lvl" first.
		setlvl(nbttagcompound.c("lvl"));
		super.a(nbttagcompound);
	}

	public void setlvl(byte lvl) {
		ag.b(18, Byte.valueOf(lvl));
	}

	@Override
	public void b(NBTTagCompound nbttagcompound) {
		nbttagcompound.a("lvl", getlvl());

		super.b(nbttagcompound);
	}

}
