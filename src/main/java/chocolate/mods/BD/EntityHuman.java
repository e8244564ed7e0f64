/*
 * Defines a hostile humanoid mob whose level (0 to 4) picks its weapon, armor, drops and attack
 * bonus. A single type byte in ag slot 16 makes it plain (0), shielded (1), grenadier (2), healer
 * (3) or archer (4). Each constructor runs configRaze, then fixes or rolls the level, then runs
 * init to equip the mob and set its stats, and then registers AI tasks on bn and bo. The
 * three-argument constructor applies a type after that, because each type setter adds its own
 * tasks. Slots 17 and 18 hold the aiming and blocking flags read by the movement, damage and
 * ranged code, and the level, despawn flag, type flags and left-hand item go through NBT.
 */
package chocolate.mods.BD;

import java.util.List;

import unnamed.NBTTagCompound;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EnumCreatureAttribute;
import unnamed.mt;
import unnamed.EntityAISwimming;
import unnamed.EntityAIWatchClosest;
import unnamed.nn;
import unnamed.nv;
import unnamed.EntityAIWander;
import unnamed.EntityAIHurtByTarget;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.pl;
import unnamed.EntityItem;
import unnamed.EntityMob;
import unnamed.qp;
import unnamed.qu;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class EntityHuman extends EntityMob {

	static final int shied = 4;
	/**
	 * The grenade, healer and archer values are stored in ag slot 16 by the matching setters and
	 * compared by the is- methods. The shield type is written and tested as the literal 1.
	 */
	static final int grenade = 2;
	static final int healer = 3;
	static final int archer = 4;
	/**
	 * Indicates if the entity will despawn.
	 */
	protected boolean despawn = true;
	protected boolean canMount = false;
	/**
	 * Range used to search for player, mounts or worms.
	 */
	protected float searchRatio = 6;

	/**
	 * Determine if the entity has long hear.
	 */
	public boolean renderEars = false;
	/**
	 * Determine if entity is crouching.
	 */
	public boolean sneak = false;
	/**
	 * Entity strength determine by race.
	 */
	public int attackStrength = 4;
	/**
	 * The attack speed also determine by race.
	 */
	protected int attackSpeed = 25;

	/**
	 * configRaze resets this to 0.25, and it is passed as the speed to most AI tasks; wander uses
	 * a third of it.
	 */
	float baseMoveSpeed = 0.25f;

	/**
	 * The Human level, increasing the level increase the looks.
	 */
	int lvl;
	/**
	 * Used to determine range of projectiles.
	 */
	int range = 15;
	/**
	 * The item on his left hand. Only used on the render.
	 */
	public ItemStack leftHandItem;
	/**
	 * Types of humans that the entity should attack.
	 */
	String[] rivalHumans;
	/**
	 * Grenade type.
	 */
	public int grenadeType = EnumProjectile.GRENADE_ICE.id;

	/**
	 * Cleared on the first call of c(), so the type setters there run only once per instance.
	 */
	private boolean isFirstTick = true;

	/**
	 * The level is random and the entity keeps despawning. addAITasks runs last so tasks see the
	 * speed set by configRaze.
	 */
	public EntityHuman(World par1World) {
		super(par1World);
		this.configRaze();
		this.setRandomLevel();
		this.init();

		this.addAITasks();
	}

	/**
	 * Fixed level and no despawning. No type is applied, so slot 16 stays 0 unless a setter is
	 * called later.
	 */
	public EntityHuman(World par1World, int lev) {
		super(par1World);
		this.configRaze();
		this.lvl = lev;
		despawn = false;

		this.init();

		this.addAITasks();
	}

	/**
	 * A negative lev rolls a random level and keeps despawning. A type of 1 to 4 goes through
	 * setType; any other value leaves slot 16 at 0, and setRandomType may then pick shield,
	 * grenade or healer.
	 */
	public EntityHuman(World par1World, int lev, int type) {
		super(par1World);
		this.configRaze();
		if (lev > -1) {
			this.lvl = lev;
			despawn = false;
		} else
			this.setRandomLevel();
		this.init();

		this.addAITasks();
		this.setType(type);
		if (this.getEntityClass() == 0)
			this.setRandomType();
	}

	/**
	 * Each task is registered with a leading priority number. Rival targeting is added only when
	 * rivalHumans is already non-null at this point in construction.
	 */
	protected void addAITasks() {
		bn.a(0, new EntityAISwimming(this));
		bn.a(2, new mt(this));
		bn.a(3, new AIHumanMeleeAttack(this, EntityLiving.class, baseMoveSpeed, false));

		// Life and movement AI.
		bn.a(4, new nn(this, baseMoveSpeed));
		bn.a(5, new EntityAIWander(this, baseMoveSpeed / 3));
		bn.a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		bn.a(6, new nv(this));

		// Targeting AI
		bo.a(1, new EntityAIHurtByTarget(this, false));
		bo.a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16, 0, true));
		bo.a(2, new EntityAINearestAttackableTarget(this, qu.class, 16, 0, false));

		if (rivalHumans != null) {
			bo.a(2, new AINearestRivalTarget(this, EntityHuman.class, 16, 0, true, rivalHumans));
		}
	}

	@Override
	public boolean a(DamageSource damagesource, int i) {
		// Returns false, taking no damage, when a defending human rolls a block or when a
		// same-type healer hits it; otherwise the possibly reduced amount goes to the superclass.
		// A shielded human that is hit while not defending switches to blocking, so later hits use
		// the defending branch.
		if (isDefending()) {
			// While defending, sources whose a() is true are always blocked. Other sources are
			// blocked 1 time in (6 - lvl): 1 in 2 at level 4 and 1 in 6 at level 0. nextInt needs
			// 6 - lvl to be positive.
			if (damagesource.a() || aa.nextInt(6 - lvl) == 0) {
				return false;
			}
			// Integer division, so 5 damage becomes 1 and 2 becomes 0.
			i /= 3;
		} else if (haveShied())
			this.toogleBlocking();

		// A hit from an EntityHuman healer whose getType matches this one is ignored entirely.
		if (damagesource.g() != null && damagesource.g() instanceof EntityHuman) {
			EntityHuman e = (EntityHuman) damagesource.g();
			if (this.getType() != null && e.getType() == this.getType() && e.isHealer()) {
				return false;
			}
		}

		if (damagesource.g() != null) {
			damagesource.g();
		}
		return super.a(damagesource, i);
	}

	/**
	 * Used to make a range attack.
	 */
	public void attackEntityWithRangedAttack(Entity par1Entity, float par2) {
		// Fires in two steps, only inside range (15 here). A call that finds aZ at 0 starts aiming
		// and sets aZ to 30. The next call that finds aZ at 0 again fires and sets aZ to
		// attackSpeed, so aZ has to be counted down between the two calls.
		if (par2 < range) {
			double d = par1Entity.t - t;
			double d1 = par1Entity.v - v;

			if (aZ == 0) {
				if (isAiming()) {
					EntityArrowMagic entityarrow = shootArrow();
					if (!p.I) {
						// A target whose u is lower than the shooter's gets a critical arrow.
						if (par1Entity.u < u) {
							entityarrow.setCritical(true);
						}

						// d2 aims at the target's u plus e() minus 0.7, measured from the arrow.
						// f1 adds extra lift of 0.2 times MathHelper.a of the squared horizontal
						// distance.
						double d2 = (par1Entity.u + par1Entity.e()) - 0.69999998807907104D - entityarrow.u;
						float f1 = MathHelper.a(d * d + d1 * d1) * 0.2F;
						p.a(this, "random.bow", 1.0F, 1.0F / (aa.nextFloat() * 0.4F + 0.8F));
						p.d(entityarrow);
						entityarrow.setArrowHeading(d, d2 + f1, d1, 1.6F, 12F);
						aZ = attackSpeed;
					}
					// Aiming is cleared even when p.I is true and no arrow is spawned.
					setAiming(false);
				} else {
					setAiming(true);
					aZ = 30;
				}
			}

			// Turns z toward the target: the atan2 angle in degrees, minus 90. A target straight
			// along +t (d > 0, d1 = 0) gives -90.
			z = (float) ((Math.atan2(d1, d) * 180D) / 3.1415927410125732D) - 90F;
			b = true;
		}
	}

	protected boolean bj() {
		return despawn;
	}

	/**
	 * Called both before and at the end of init, so values set here override anything init changed
	 * in the same fields; init then adds lvl to attackStrength.
	 */
	protected void configRaze() {
		renderEars = false;
		sneak = false;
		// Overwrites the field initializer of 4, so a level 3 human ends init with 2 + 3 = 5.
		attackStrength = 2;
		attackSpeed = 25;
		bd = 5;
		baseMoveSpeed = .25f;
	}

	@Override
	protected void a(boolean flag, int i) {

		// nextInt(2 + i) gives 0 to 1 + i drops, for example 0 or 1 when i is 0. Levels 2, 3 and 4
		// each add one more roll of the same size for a level-specific item.
		int count = aa.nextInt(2 + i);
		for (int k = 0; k < count; k++) {
			b(Item.bf.cj, 1);
		}
		if (lvl == 2) {
			count = aa.nextInt(2 + i);
			for (int k = 0; k < count; k++) {
				b(Item.o.cj, 1);
			}
		}
		if (lvl == 3) {
			count = aa.nextInt(2 + i);
			for (int k = 0; k < count; k++) {
				b(Item.p.cj, 1);
			}
		}
		if (lvl == 4) {
			count = aa.nextInt(2 + i);
			for (int k = 0; k < count; k++) {
				b(Item.n.cj, 1);
			}
		}
		// From level 2 up, there is a 1 in (40 - lvl) chance (1 in 36 at level 4) of one Item.bs
		// with damage 1 to 12.
		if (lvl >= 2 && aa.nextInt(40 - lvl) == 0) {
			if (!p.I)
				p.d(new EntityItem(p, t, u, v, new ItemStack(Item.bs, 1, aa.nextInt(12) + 1)));
		}

		// Regardless of level, 1 in 4 deaths drop one or two totems with damage 0 to 7.
		if (aa.nextInt(4) == 0 && !p.I) {
			p.d(new EntityItem(p, t, u, v, new ItemStack(BetterDungeons.totem, aa.nextInt(2) + 1, aa.nextInt(8))));
		}
	}

	@Override
	protected void a() {
		super.a();
		// Slots 16 to 18 are registered with byte 0 after the superclass's own. Every type, aiming
		// and blocking getter and setter uses these indexes.
		ag.a(16, Byte.valueOf((byte) 0)); // Type
		ag.a(17, Byte.valueOf((byte) 0)); // aiming
		ag.a(18, Byte.valueOf((byte) 0)); // blocking
	}

	/**
	 * Gets the armor piece for the given equipment slot (1 to 4), based on the level.
	 */
	public ItemStack getArmor(int stack) {
		// Levels 1 to 4 get their own piece for each slot, and any other level, including 0, gets
		// the default piece. Slot numbers outside 1 to 4 return null, which init passes straight
		// to b.
		if (1 == stack) {
			switch (lvl) {
				case 1:
					return new ItemStack(Item.ac);
				case 2:
					return new ItemStack(Item.ag);
				case 3:
					return new ItemStack(Item.ao);
				case 4:
					return new ItemStack(Item.ak);
				default:
					return new ItemStack(Item.Y);
			}
		}
		if (2 == stack) {
			switch (lvl) {
				case 1:
					return new ItemStack(Item.ab);
				case 2:
					return new ItemStack(Item.af);
				case 3:
					return new ItemStack(Item.an);
				case 4:
					return new ItemStack(Item.aj);
				default:
					return new ItemStack(Item.X);
			}
		}
		if (3 == stack) {
			switch (lvl) {
				case 1:
					return new ItemStack(Item.aa);
				case 2:
					return new ItemStack(Item.ae);
				case 3:
					return new ItemStack(Item.am);
				case 4:
					return new ItemStack(Item.ai);
				default:
					return new ItemStack(Item.W);
			}
		}
		if (4 == stack) {
			switch (lvl) {
				case 1:
					return new ItemStack(Item.Z);
				case 2:
					return new ItemStack(Item.ad);
				case 3:
					return new ItemStack(Item.al);
				case 4:
					return new ItemStack(Item.ah);
				default:
					return new ItemStack(Item.V);
			}
		}
		return null;
	}

	public int c(Entity entity) {
		// Damage is attackStrength plus whatever the held stack from bD() adds for this entity;
		// with nothing held it is attackStrength alone.
		ItemStack itemstack = bD();
		int i = attackStrength;
		if (itemstack != null) {
			i += itemstack.a(this);
		}
		return i;
	}

	@Override
	public boolean bs() {
		// Fixed-level humans always pass. Random ones need all three world checks on D to hold,
		// and the second check needs an empty list.
		if (!despawn)
			return true;

		return p.b(D) && p.a(this, D).isEmpty() && !p.d(D);
	}

	public EnumCreatureAttribute bC() {
		return EnumCreatureAttribute.a;
	}

	public int getEntityClass() {
		// Raw type byte, 0 when no type has been set.
		return ag.a(16);
	}

	public String an() {
		// Instances of pl get only aJ + " boss". Otherwise slot 16 holds a single value, so at
		// most one suffix is added, for example aJ + " healer".
		if (this instanceof pl)
			return aJ + " boss";
		String ret = aJ;
		if (haveShied()) {
			ret += " with shied";
		}
		if (isHealer()) {
			ret += " healer";
		}
		if (isGrenadier()) {
			ret += " grenadier";
		}
		if (isArcher()) {
			ret += " archer";
		}
		return ret;
	}

	/**
	 * Gets the items he hold on his hands.
	 */
	public ItemStack getEquipedWeapon() {
		// Any level outside 0 to 4 falls through to the same item as level 3.
		switch (lvl) {
			case 0:
				return new ItemStack(Item.r, 1);
			case 1:
				return new ItemStack(Item.v, 1);
			case 2:
				return new ItemStack(Item.q, 1);
			case 3:
				return new ItemStack(Item.G, 1);
			case 4:
				return new ItemStack(Item.z, 1);
		}

		return new ItemStack(Item.G, 1);
	}

	@Override
	public int aT() {
		return 20;
	}

	protected Entity getMount() {
		return new qp(p);
	}

	public ItemStack getSecondHandItem() {
		return new ItemStack(BetterDungeons.egg, 1, 3);
	}

	/**
	 * Only used on render methods.
	 */
	public ItemStack getSecondHandItemForRender() {
		return leftHandItem;
	}

	/**
	 * Gets the size modifier of the entity, for render purpose.
	 */
	public float getSizeModifier() {
		return 1;
	}

	/**
	 * Gets the movement speed of the entity.
	 */
	@Override
	public float bB() {
		// Defending (bh) or aiming cuts the superclass speed to 70%, so a base of 0.25 becomes
		// 0.175.
		if (this.bh() || this.isAiming())
			return super.bB() * 0.7f;
		return super.bB();
	}

	public String getType() {
		// Damage and healer checks compare types through this aJ string.
		return aJ;
	}

	public boolean haveShied() {
		return (ag.a(16) == 1);
	}

	@Override
	public void i(int par1) {
		// Spawns five heart particles within half a block of t and v, at 1.5 times getSizeModifier
		// above u, before the superclass runs.
		for (int i = 0; i < 5; i++) {
			p.a("heart", t + aa.nextDouble() - 0.5, u + 1.5 * this.getSizeModifier(), v + aa.nextDouble() - 0.5,
					aa.nextDouble() - 0.5, aa.nextDouble(), aa.nextDouble() - 0.5);
		}
		super.i(par1);
	}

	protected void init() {
		// bH starts at 0.25; toogleBlocking shifts it and setArcher passes it to AIArrowAttack.
		// Equipment is placed only when ae() is non-null, and every entry of bp is set to 0.01f.
		bH = 0.25f;
		a(1, 1.8f);

		if (ae() != null) {
			// Weapon and armor follow lvl, so lvl has to be set before init runs.
			b(0, this.getEquipedWeapon());
			b(1, this.getArmor(1));
			b(2, this.getArmor(2));
			b(3, this.getArmor(3));
			b(4, this.getArmor(4));
		}

		bs = true;
		if (bp != null) {
			for (int index = 0; index < bp.length; index++)
				bp[index] = 0.01f;
		}
		this.configRaze();
		attackStrength += lvl;
	}

	/**
	 * Used to determine when the entity will move freely or not.
	 */
	protected boolean be() {
		return true;
	}

	public boolean isAiming() {
		return ag.a(17) == 1;
	}
	
	public boolean isArcher() {
		return ag.a(16) == archer;
	}

	public boolean bh() {
		return this.isDefending();
	}

	public boolean isDefending() {
		return (ag.a(18) == 1);
	}

	public boolean isGrenadier() {
		return ag.a(16) == grenade;
	}

	public boolean isHealer() {
		return ag.a(16) == healer;
	}

	/**
	 * Rides a entity.
	 */
	protected void lookForMount() {
		// Runs only while o is null and either there is no target or bB is a multiple of 200. The
		// first worm or qp found becomes the target if nothing rides it, or its rider becomes the
		// target if that rider is a player.
		if (o == null && (attackTarget == null || bB % 200 == 0)) {
			@SuppressWarnings("rawtypes")
			List list = p.b(this, D.a(w, x, y).b(searchRatio, 4D, searchRatio));
			double d3 = 0D;

			for (int j = 0; j < list.size(); j++) {
				Entity nearby = (Entity) list.get(j);
				if (!(nearby instanceof EntityWorm) && !(nearby instanceof qp)) {
					continue;
				}
				if (nearby.n == null) {
					attackTarget = nearby;
					break;
				}
				if (nearby.n instanceof EntityPlayer) {
					attackTarget = nearby.n;
					break;
				}
			}
		}
	}

	@Override
	public void c() {
		// On the first update with p.I true, each setter gets its flag read back from slot 16.
		// Only the set type passes true, so this rebuilds leftHandItem and that type's tasks from
		// the stored byte.
		if (this.isFirstTick) {
			isFirstTick = false;
			if (p.I) {
				this.setShied(this.haveShied());
				this.setGrenade(this.isGrenadier());
				this.setHealer(this.isHealer());
				this.setArcher(this.isArcher());
			}
		}
		super.c();
	}

	@Override
	public void a(NBTTagCompound nbttagcompound) {
		// Setters act only on true, so a saved type overwrites slot 16 and saved false flags leave
		// it unchanged.
		super.a(nbttagcompound);
		lvl = nbttagcompound.c("lvl");
		despawn = nbttagcompound.n("despawn");

		this.setShied(nbttagcompound.n("shied"));
		this.setHealer(nbttagcompound.n("healer"));
		this.setGrenade(nbttagcompound.n("grenade"));
		this.setArcher(nbttagcompound.n("archer"));

		// leftHand is optional; when it is absent, leftHandItem keeps any value a type setter gave
		// it.
		NBTTagCompound item = (NBTTagCompound) nbttagcompound.a("leftHand");
		if (item != null)
			leftHandItem = ItemStack.a(item);
	}

	public void setAiming(boolean aiming) {
		ag.b(17, Byte.valueOf((byte) (aiming ? 1 : 0)));
	}
	
	/**
	 * Equips the bow, adds the arrow task at priority 1 using bH, and stores 4. False does nothing
	 * here, and the same holds for every type setter.
	 */
	public void setArcher(boolean flag) {
		if (flag) {
			b(0, new ItemStack(BetterDungeons.bow));
			bn.a(1, new AIArrowAttack(this,bH));
			ag.b(16, Byte.valueOf((byte) archer));
		}
	}

	public void setDefending(boolean defending) {
		// Ignored without a shield, so slot 18 can only become 1 on a shielded human.
		if (this.haveShied())
			ag.b(18, Byte.valueOf((byte) (defending ? 1 : 0)));
	}

	public void setGrenade(boolean flag) {
		if (flag) {
			// Adds the grenade task at priority 3 and puts a grenade of grenadeType in the left
			// hand.
			this.bn.a(3, new AIGrenadeAttack(this, baseMoveSpeed));
			this.leftHandItem = new ItemStack(BetterDungeons.grenade, 1, grenadeType);
			this.ag.b(16, Byte.valueOf((byte) grenade));
		}
	}

	public void setHealer(boolean flag) {
		if (flag) {
			// Equips the heal staff, adds the heal attack at priority 2 and ally-healing targeting
			// at priority 1 for the aJ type, then stores 3.
			this.b(0, new ItemStack(BetterDungeons.staffHeal));
			this.bn.a(2, new AIHumanAttackHeal(this, EntityHuman.class, baseMoveSpeed, false, p));
			this.bo.a(1, new AINearestHurtAlly(this, EntityHuman.class, 16, 0, true, aJ));
			this.ag.b(16, Byte.valueOf((byte) healer));
		}
	}

	/**
	 * Level and looks are based on it, one in three to be level 0.
	 */
	public void setRandomLevel() {
		// Rolls in sequence: 1 in 3 gives 0, then half of the rest give 1, then half of what
		// remains gives 2. Overall, 0 and 1 each come up 1/3 of the time, and 2 and 4 each 1/6.
		if (aa.nextInt(3) != 0) {
			if (aa.nextInt(2) == 0) {
				if (aa.nextInt(2) == 0) {
					if (aa.nextInt(3) == 0) {
						lvl = 4;
					} else {
						lvl = 4;
					}
				} else {
					lvl = 2;
				}
			} else {
				lvl = 1;
			}
		} else {
			lvl = 0;
		}
	}

	/**
	 * Determine the personality of the human.
	 */
	public void setRandomType() {
		// Shield about 3.3%, grenade about 3.2% and healer about 3.1%. Roughly 90% get no type,
		// and archer is never picked.
		if (aa.nextInt(30) == 0) {
			this.setShied(true);
		} else if (aa.nextInt(30) == 0) {
			this.setGrenade(true);
		} else if (aa.nextInt(30) == 0) {
			this.setHealer(true);
		}
	}

	public void setShied(boolean flag) {
		if (flag) {
			this.leftHandItem = getSecondHandItem();
			this.ag.b(16, Byte.valueOf((byte) 1));
		}
	}

	public void setType(int type) {
		// Values other than 1 to 4 match no case and set nothing.
		switch (type) {
			case 1:
				this.setShied(true);
				break;
			case grenade:
				this.setGrenade(true);
				break;
			case healer:
				this.setHealer(true);
				break;
			case archer:
				this.setArcher(true);
				break;
		}
	}

	/**
	 * Shoots an arrow.
	 */
	protected EntityArrowMagic shootArrow() {
		EntityArrowMagic e = new EntityArrowMagic(p, this, 1.0F, -1);
		// Arrow damage equals attackStrength, which is 2 + lvl after init.
		e.setDamage(attackStrength);
		return e;
	}

	protected void toogleBlocking() {
		// Entering defence lowers bH by 0.2 and leaving it adds the 0.2 back, so 0.25 goes to 0.05
		// and back. The flag is read before it is flipped.
		if (this.haveShied()) {
			if (this.isDefending())
				this.bH += 0.2;

			else
				this.bH -= 0.2;

			this.setDefending(!this.isDefending());
		}
	}

	/**
	 * Mounts a worm or a pig, or takes over a player's mount, when close enough.
	 */
	protected boolean tryMount(Entity entity, float par2) {
		// Reach is 2.2 times the sum of both N values. Within reach, a worm or qp is passed to
		// a(entity). A player whose o is set gives it up 1 time in 10 if this human's o is empty,
		// and b then moves this human using o's values.
		if (par2 < (N + entity.N) * 2.20F) {
			if (entity instanceof EntityWorm || entity instanceof qp) {
				this.a(entity);
				attackTarget = null;
				return true;
			}

			else if (entity instanceof EntityPlayer && aa.nextInt(10) == 0 && entity.o != null && o == null) {
				Entity rider = entity.o;
				entity.a((Entity) null);
				this.a(rider);

				b(o.t, o.D.b + o.X(), o.v, z, A);
				attackTarget = null;
				return true;
			}
		}

		// Beyond reach, a worm or qp still returns true.
		if (entity instanceof EntityWorm || entity instanceof qp) {
			return true;
		}

		return false;
	}

	@Override
	public void b(NBTTagCompound nbttagcompound) {
		super.b(nbttagcompound);
		// lvl is stored as a byte and read back with c. The type flags come from slot 16, and
		// leftHand is written only when present.
		nbttagcompound.a("lvl", (byte) lvl);
		nbttagcompound.a("despawn", despawn);

		nbttagcompound.a("shied", this.haveShied());
		nbttagcompound.a("healer", this.isHealer());
		nbttagcompound.a("grenade", this.isGrenadier());
		nbttagcompound.a("archer", this.isArcher());

		if (leftHandItem != null) {
			NBTTagCompound itemNBT = new NBTTagCompound();
			nbttagcompound.a("leftHand", leftHandItem.b(itemNBT));
		}
	}
}
