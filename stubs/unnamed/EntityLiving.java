// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Living entity: health aR (max aT(), 20 unless overridden), attack timer aZ,
 * move speed bH, the AI task lists bn (= tasks) and bo (= targetTasks), potion effects by id,
 * equipment, revenge target and attack targets.
 *
 * Tick (j_ after Entity's): potions, then while alive c() (onLivingUpdate): with AI enabled
 * (isAIEnabled -> be()) bo.onUpdateTasks(), bn.onUpdateTasks(), else the older path
 * updateMovement -> updateEntityActionState -> bn(); then the navigator steps and the entity
 * moves by its motion (jump and walk input, gravity, friction, landing on solid blocks).
 * Once health is 0 or less, c() stops and onDeathUpdate() counts deathTime to 20, then setDead().
 *
 * Damage a(DamageSource, int) lowers aR, records the revenge target (aC()), knocks back through
 * onCollisionHit -> a(Entity,int,double,double), and at zero calls onDeath -> a(DamageSource),
 * which drops the loot through a(boolean, int) (dropFewItems; base drops bb() -> getDropItemId).
 */
public class EntityLiving extends Entity {
	public int aR;
	public int aZ;
	public float bH = 0.7F;
	public String texture;
	public String aJ;
	public int bd;
	public boolean b;
	/** The old path's target (entityToAttack). */
	public Entity attackTarget;
	public final EntityAITasks bn, tasks, bo, targetTasks;
	public int bB;
	public float[] bp = new float[5];
	public boolean bs;
	public int bl;
	public float aO = 0.02F;
	public float bodyYaw;
	public float renderYawOffset;
	public int deathTime;
	public boolean persistent;
	public boolean isJumping;
	public float moveForward;
	public float moveStrafing;

	private final ItemStack[] equipment = new ItemStack[5];
	private final Map<Integer, PotionEffect> effects = new LinkedHashMap<Integer, PotionEffect>();
	private EntityLiving aiTarget;
	private EntityLiving revengeTarget;
	private int revengeTimer;
	private int recentlyHit;
	private boolean deathDone;
	private final PathNavigate navigator;
	private final EntityLookHelper lookHelper;
	private final EntitySenses senses;

	public EntityLiving(World world) {
		super(world);
		bn = tasks = new EntityAITasks();
		bo = targetTasks = new EntityAITasks();
		navigator = new PathNavigate(this);
		lookHelper = new EntityLookHelper(this);
		senses = new EntitySenses(this);
		aR = aT();
	}

	// ---- health ----

	/** Max health. */
	public int aT() {
		return 20;
	}

	/** getHealth -> aU() */
	public int getHealth() {
		return aU();
	}

	public int aU() {
		return aR;
	}

	/** isEntityAlive */
	public boolean S() {
		return !L && aR > 0;
	}

	/** i(int) -> heal */
	public void i(int amount) {
		heal(amount);
	}

	public void heal(int amount) {
		if (aR > 0) {
			aR = Math.min(aR + amount, aT());
		}
	}

	// ---- tick ----

	/** Invisible while the invisibility effect (Potion.p) lasts. */
	public boolean isInvisible() {
		return b(Potion.p) != null;
	}

	/** A living entity can be hit while it is alive. */
	public boolean L() {
		return !L;
	}

	public void j_() {
		super.j_();
		bodyYaw = renderYawOffset = z;
		tickPotions();
		if (recentlyHit > 0) {
			recentlyHit--;
		}
		// The attack timer runs down every tick on both paths: the mages' and bosses' attack hooks
		// only check and set it.
		if (aZ > 0) {
			aZ--;
		}
		if (revengeTarget != null && (--revengeTimer <= 0 || !revengeTarget.S())) {
			revengeTarget = null;
		}
		if (aR <= 0) {
			onDeathUpdate();
		} else {
			c();
		}
	}

	/** onLivingUpdate: AI (or the older path), navigation, then movement. */
	public void c() {
		if (isAIEnabled()) {
			bo.onUpdateTasks();
			bn.onUpdateTasks();
		} else {
			updateMovement();
		}
		navigator.onUpdateNavigation();
		if (o == null) {
			moveEntityWithHeading(moveStrafing, moveForward);
		}
	}

	/** Walk/jump input along the yaw, then motion, gravity and friction. */
	public void moveEntityWithHeading(float strafe, float forward) {
		if (isJumping && E) {
			bi();
		}
		if (strafe != 0 || forward != 0) {
			double yaw = Math.toRadians(z);
			double accel = (E ? 0.1D : aO) * bB();
			w += (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * accel;
			y += (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * accel;
		}
		moveEntity(w, x, y);
		float friction = E ? 0.546F : 0.91F;
		x = (x - 0.08D) * 0.98D;
		w *= friction;
		y *= friction;
	}

	/** jump */
	protected void bi() {
		x = 0.42D;
	}

	/** Counts deathTime; at 20 drops the experience (when a player hit it lately) and is removed. */
	protected void onDeathUpdate() {
		deathTime++;
		if (deathTime >= 20) {
			int xp = getExperiencePoints();
			if (!p.I && recentlyHit > 0 && xp > 0) {
				p.spawnEntityInWorld(new EntityXPOrb(p, t, u, v, xp));
			}
			setDead();
		}
	}

	protected int getExperiencePoints() {
		return bd;
	}

	// ---- AI switch and the older path ----

	/** isAIEnabled -> be() */
	protected boolean isAIEnabled() {
		return be();
	}

	protected boolean be() {
		return false;
	}

	/** updateMovement -> updateEntityActionState -> bn() */
	public void updateMovement() {
		updateEntityActionState();
	}

	protected void updateEntityActionState() {
		bn();
	}

	/**
	 * The older path: keeps or finds the target (j()), walks toward
	 * it (at speed bH, when the navigator is idle) and calls the attack hook with it and its
	 * distance.
	 */
	protected void bn() {
		if (attackTarget != null && !attackTarget.S()) {
			attackTarget = null;
		}
		if (attackTarget == null) {
			attackTarget = j();
		}
		if (attackTarget != null) {
			if (navigator.f()) {
				navigator.a(attackTarget, bH);
			}
			a(attackTarget, d(attackTarget));
		}
	}

	/** findPlayerToAttack: none for a plain living entity. */
	protected Entity j() {
		return null;
	}

	/** attackEntity: the hook the older path calls with the target and its distance. */
	protected void a(Entity target, float distance) {
	}

	/** setTarget: the older path's target. */
	public void b(Entity target) {
		attackTarget = target;
	}

	// ---- AI helpers ----

	/** getAttackTarget (the AI target) */
	public EntityLiving aG() {
		return aiTarget;
	}

	/** setAttackTarget */
	public void b(EntityLiving target) {
		aiTarget = target;
	}

	/** getRevengeTarget -> aC(): the last living attacker, kept 100 ticks. */
	public EntityLiving getRevengeTarget() {
		return aC();
	}

	public EntityLiving aC() {
		return revengeTarget;
	}

	private void setRevengeTarget(EntityLiving attacker) {
		revengeTarget = attacker;
		revengeTimer = attacker == null ? 0 : 100;
	}

	/** getNavigator */
	public PathNavigate az() {
		return navigator;
	}

	/** getLookHelper */
	public EntityLookHelper aw() {
		return lookHelper;
	}

	/** getEntitySenses */
	public EntitySenses aA() {
		return senses;
	}

	/** getRNG */
	public Random aB() {
		return aa;
	}

	/** Speed factor: 1, raised by speed (Potion.c) and lowered by slowness (Potion.d). */
	public float bB() {
		float f = 1.0F;
		PotionEffect speed = b(Potion.c);
		PotionEffect slow = b(Potion.d);
		if (speed != null) {
			f *= 1.0F + 0.2F * (speed.getAmplifier() + 1);
		}
		if (slow != null) {
			f *= 1.0F - 0.15F * (slow.getAmplifier() + 1);
		}
		return f;
	}

	/** interact: a player right-clicks it; true when something happened. */
	public boolean a(EntityPlayer player) {
		return false;
	}

	/** isWithinHomeDistance: there is no home here, so always true. */
	public boolean e(int px, int py, int pz) {
		return true;
	}

	/** n(Entity) = canEntityBeSeen: no solid block between the eyes. */
	public boolean n(Entity e) {
		Vec3 from = Vec3.createVectorHelper(t, u + e(), v);
		Vec3 to = Vec3.createVectorHelper(e.t, e.u + e.e(), e.v);
		return p.a(from, to) == null;
	}

	public boolean canEntityBeSeen(Entity e) {
		return n(e);
	}

	/** Turns toward the entity by at most the given degrees. */
	public void faceEntity(Entity e, float maxYaw, float maxPitch) {
		double dx = e.t - t, dz = e.v - v;
		double dy = (e.u + e.e()) - (u + e());
		double flat = Math.sqrt(dx * dx + dz * dz);
		float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float pitch = (float) -(Math.atan2(dy, flat) * 180.0D / Math.PI);
		A = turn(A, pitch, maxPitch);
		z = turn(z, yaw, maxYaw);
	}

	private static float turn(float from, float to, float max) {
		float d = to - from;
		while (d < -180.0F) {
			d += 360.0F;
		}
		while (d >= 180.0F) {
			d -= 360.0F;
		}
		return from + Math.max(-max, Math.min(max, d));
	}

	/** swingItem (an animation). */
	public void bH() {
	}

	/** spawnExplosionParticle (drawing). */
	public void aR() {
	}

	// ---- attacking ----

	/** c(Entity) -> getAttackStrength */
	public int c(Entity target) {
		return getAttackStrength(target);
	}

	public int getAttackStrength(Entity target) {
		return 2;
	}

	/** m(Entity) -> attackEntityAsMob: hits the entity as this mob for c(target). */
	public boolean m(Entity target) {
		return attackEntityAsMob(target);
	}

	public boolean attackEntityAsMob(Entity target) {
		return target.a(DamageSource.a(this), c(target));
	}

	// ---- damage and death ----

	public boolean a(DamageSource source, int amount) {
		if (p.I || L || aR <= 0 || (af && source.k())) {
			return false;
		}
		Entity by = source.g();
		if (by instanceof EntityLiving) {
			setRevengeTarget((EntityLiving) by);
		}
		if (by instanceof EntityPlayer) {
			recentlyHit = 60;
		}
		aR -= amount;
		K();
		if (by != null) {
			onCollisionHit(by, amount, by.t - t, by.v - v);
		}
		if (aR <= 0) {
			onDeath(source);
		}
		return true;
	}

	/** Knockback away from the attacker: onCollisionHit -> a(Entity,int,double,double). */
	public void onCollisionHit(Entity by, int amount, double dx, double dz) {
		a(by, amount, dx, dz);
	}

	public void a(Entity by, int amount, double dx, double dz) {
		double len = Math.sqrt(dx * dx + dz * dz);
		if (len > 0) {
			w = w / 2.0D - dx / len * 0.4D;
			y = y / 2.0D - dz / len * 0.4D;
			x = Math.min(0.4D, x / 2.0D + 0.4D);
		}
	}

	/** onDeath -> a(DamageSource) */
	public void onDeath(DamageSource source) {
		a(source);
	}

	/** Drops the loot once (a(boolean, int)). */
	public void a(DamageSource source) {
		if (deathDone) {
			return;
		}
		deathDone = true;
		if (!p.I) {
			a(recentlyHit > 0, 0);
		}
	}

	/** dropFewItems: 0 to 2 of bb(). */
	protected void a(boolean recentlyHit, int looting) {
		int id = bb();
		if (id > 0) {
			int n = aa.nextInt(3 + looting);
			for (int i = 0; i < n; i++) {
				b(id, 1);
			}
		}
	}

	/** bb() -> getDropItemId */
	protected int bb() {
		return getDropItemId();
	}

	protected int getDropItemId() {
		return 0;
	}

	/** fall: 1 damage per block beyond 3. */
	protected void a(float distance) {
		int dmg = (int) Math.ceil(distance - 3.0F);
		if (dmg > 0) {
			a(DamageSource.j, dmg);
		}
	}

	// ---- potions ----

	/** d(PotionEffect) = addPotionEffect: replaces any effect of the same id. */
	public void d(PotionEffect effect) {
		effects.put(effect.getPotionID(), effect);
	}

	public void addPotionEffect(PotionEffect effect) {
		d(effect);
	}

	/** The active effect of the potion, or null. */
	public PotionEffect b(Potion potion) {
		return effects.get(potion.H);
	}

	/** Removes the effect with the id. */
	public void o(int id) {
		effects.remove(id);
	}

	/** Counts every effect down; poison hurts (not below 1) and regeneration heals now and then. */
	private void tickPotions() {
		for (PotionEffect e : new ArrayList<PotionEffect>(effects.values())) {
			int id = e.getPotionID();
			if (id == Potion.u.H && aR > 1 && e.getDuration() % 25 == 0) {
				a(DamageSource.m, 1);
			}
			if (id == Potion.l.H && e.getDuration() % 50 == 0) {
				heal(1);
			}
			if (!e.tick()) {
				effects.remove(id);
			}
		}
	}

	// ---- equipment ----

	/** The equipment: 0 held item, 1 to 4 armour. */
	public ItemStack[] ae() {
		return equipment;
	}

	/** setCurrentItemOrArmor */
	public void b(int slot, ItemStack stack) {
		equipment[slot] = stack;
	}

	/** bD() -> getHeldItem */
	public ItemStack bD() {
		return getHeldItem();
	}

	public ItemStack getHeldItem() {
		return equipment[0];
	}

	/** Icon index of a held item (drawing). */
	public int b(ItemStack stack, int pass) {
		return getItemIcon(stack, pass);
	}

	public int getItemIcon(ItemStack stack, int pass) {
		return 0;
	}

	// ---- texture, sounds, spawning, despawning ----

	public String O() {
		return texture;
	}

	public String getTexturePath() {
		return O();
	}

	/** getSoundVolume -> aX() */
	protected float getSoundVolume() {
		return aX();
	}

	protected float aX() {
		return 1.0F;
	}

	/** aY() -> getLivingSound */
	protected String aY() {
		return getLivingSound();
	}

	protected String getLivingSound() {
		return null;
	}

	/** aZ() -> getHurtSound */
	protected String aZ() {
		return getHurtSound();
	}

	protected String getHurtSound() {
		return null;
	}

	/** ba() -> getDeathSound */
	protected String ba() {
		return getDeathSound();
	}

	protected String getDeathSound() {
		return null;
	}

	/** canSpawnHere -> getCanSpawnHere -> bs(): a free box without liquid. */
	public boolean canSpawnHere() {
		return getCanSpawnHere();
	}

	public boolean getCanSpawnHere() {
		return bs();
	}

	public boolean bs() {
		return p.b(D) && p.a(this, D).isEmpty() && !p.d(D);
	}

	/** canDespawn -> bj() */
	protected boolean canDespawn() {
		return bj();
	}

	protected boolean bj() {
		return true;
	}

	protected boolean isPersistent() {
		return persistent;
	}

	// ---- NBT ----

	protected void writeEntityToNBT(NBTTagCompound nbt) {
		nbt.a("Health", (short) aR);
		nbt.a("AttackTime", (short) aZ);
	}

	protected void readEntityFromNBT(NBTTagCompound nbt) {
		aR = nbt.b("Health") ? nbt.d("Health") : aT();
		aZ = nbt.d("AttackTime");
	}
}
