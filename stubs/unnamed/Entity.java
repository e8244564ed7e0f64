// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.Random;

/**
 * Entity base. Position t u v (feet), previous position q r s, motion w x y, yaw z, pitch A
 * (previous B, C), size N x height, box D (= boundingBox, one object kept in step with position
 * and size: x and z centred, from u - M up by height).
 *
 * Tick: the world calls onUpdate() -> j_(). The base j_() stores the previous position, follows
 * the mount, burns, and counts ticks; it does not move by motion: projectiles move themselves,
 * and living entities move by their motion in EntityLiving's tick (moveEntity).
 * Removal: setDead() -> setEntityDead() -> x() sets L; the world drops it on the next tick.
 */
public class Entity {
	private static int nextEntityId;

	public int k;
	public Entity n;
	public Entity o;
	public World p, worldObj;
	public double q, r, s;
	public double t, u, v;
	public double w, x, y;
	public float z, A, B, C;
	public final AxisAlignedBB D, boundingBox;
	public boolean E;
	public boolean F;
	public boolean isCollidedVertically;
	public boolean L;
	public float M;
	public float N = 0.6F;
	public float height = 1.8F;
	public float S;
	public float X;
	public boolean Y;
	public final Random aa, rand;
	public int ab;
	public boolean af;
	public final DataWatcher ag, dataWatcher;
	/** Ticks left burning. */
	private int fire;

	public Entity(World world) {
		k = nextEntityId++;
		p = worldObj = world;
		aa = rand = new Random();
		ag = dataWatcher = new DataWatcher();
		D = boundingBox = AxisAlignedBB.a(0, 0, 0, 0, 0, 0);
		b(0.0D, 0.0D, 0.0D);
		initDataWatcher();
	}

	// ---- data watcher slots: initDataWatcher -> entityInit -> a() ----

	protected void initDataWatcher() {
		entityInit();
	}

	protected void entityInit() {
		a();
	}

	protected void a() {
	}

	// ---- tick ----

	public void onUpdate() {
		j_();
	}

	public void j_() {
		updateBox();
		q = t;
		r = u;
		s = v;
		B = z;
		C = A;
		ab++;
		if (o != null) {
			if (o.L) {
				a((Entity) null);
			} else {
				b(o.t, o.D.maxY + M, o.v);
			}
		}
		if (fire > 0) {
			if (!af && fire % 20 == 0) {
				a(DamageSource.b, 1);
			}
			fire--;
		}
	}

	/**
	 * Moves by the given offset, stopping at solid blocks: horizontally at the feet (sets F),
	 * downwards onto the block below (sets E, lands at its top), upwards under the block at the
	 * head. Fall distance S grows while falling; landing with S > 0 calls handleFallDamage(S).
	 */
	public void moveEntity(double dx, double dy, double dz) {
		double nx = t + dx, ny = u + dy, nz = v + dz;
		double feet = D.b;
		F = false;
		isCollidedVertically = false;
		if (!Y) {
			if ((dx != 0 || dz != 0) && solid(nx, feet + 0.01D, nz)) {
				F = true;
				nx = t;
				nz = v;
				w = 0;
				y = 0;
			}
			if (dy < 0) {
				for (double cell = Math.floor(feet); cell >= Math.floor(feet + dy); cell--) {
					if (cell < feet && solid(nx, cell, nz)) {
						ny = cell + 1.0D + M;
						this.x = 0;
						isCollidedVertically = true;
						break;
					}
				}
			} else if (dy > 0) {
				for (double cell = Math.floor(D.maxY); cell <= Math.floor(D.maxY + dy); cell++) {
					if (cell >= D.maxY && solid(nx, cell, nz)) {
						ny = u + (cell - D.maxY);
						this.x = 0;
						isCollidedVertically = true;
						break;
					}
				}
			}
		}
		b(nx, ny, nz);
		E = !Y && solid(t, D.b - 0.01D, v);
		if (E) {
			if (S > 0) {
				handleFallDamage(S);
			}
			S = 0;
		} else if (dy < 0) {
			S -= dy;
		}
	}

	private boolean solid(double px, double py, double pz) {
		return p != null && p.isBlockSolid(MathHelper.c(px), MathHelper.c(py), MathHelper.c(pz));
	}

	/** Falling onto the ground: handleFallDamage -> a(float). */
	protected void handleFallDamage(float distance) {
		a(distance);
	}

	protected void a(float distance) {
	}

	// ---- removal: setDead -> setEntityDead -> x() ----

	public void setDead() {
		setEntityDead();
	}

	public void setEntityDead() {
		x();
	}

	public void x() {
		L = true;
	}

	/** isEntityAlive */
	public boolean S() {
		return !L;
	}

	// ---- size, position, rotation ----

	/** setSize */
	public void a(float width, float h) {
		N = width;
		height = h;
		updateBox();
	}

	public void setSize(float width, float h) {
		a(width, h);
	}

	/** setPosition */
	public void b(double px, double py, double pz) {
		t = px;
		u = py;
		v = pz;
		updateBox();
	}

	public void setPosition(double px, double py, double pz) {
		b(px, py, pz);
	}

	/** setLocationAndAngles: position (previous position too) and rotation. */
	public void b(double px, double py, double pz, float yaw, float pitch) {
		q = px;
		r = py;
		s = pz;
		B = z = yaw;
		C = A = pitch;
		b(px, py, pz);
	}

	public void setLocationAndAngles(double px, double py, double pz, float yaw, float pitch) {
		b(px, py, pz, yaw, pitch);
	}

	/** setPositionAndRotation */
	public void a(double px, double py, double pz, float yaw, float pitch) {
		b(px, py, pz, yaw, pitch);
	}

	/** setRotation */
	protected void b(float yaw, float pitch) {
		z = yaw;
		A = pitch;
	}

	/** Puts the box around the current position and size. */
	protected void updateBox() {
		double half = N / 2.0F;
		double bottom = u - M;
		D.setBounds(t - half, bottom, v - half, t + half, bottom + height, v + half);
	}

	/** Eye height above u. */
	public float e() {
		return height * 0.85F;
	}

	public float getEyeHeight() {
		return e();
	}

	/** yOffset as a double. */
	public double X() {
		return M;
	}

	/** Shadow size (drawing only). */
	public float R() {
		return N / 2.0F;
	}

	/** Light level at the entity, 0 to 1 (here always full light). */
	public float c(float partialTicks) {
		return 1.0F;
	}

	/** getEntityName: the EntityList name, or "generic". */
	public String an() {
		String name = EntityList.getEntityString(this);
		return name == null ? "generic" : name;
	}

	/** Texture of the entity, or null. */
	public String O() {
		return null;
	}

	// ---- motion ----

	/** addVelocity */
	public void g(double mx, double my, double mz) {
		w += mx;
		x += my;
		y += mz;
	}

	/** setVelocity */
	public void h(double mx, double my, double mz) {
		w = mx;
		x = my;
		y = mz;
	}

	// ---- distances and look ----

	/** Distance to the entity. */
	public float d(Entity e) {
		return (float) Math.sqrt(e(e));
	}

	/** Squared distance to the entity. */
	public double e(Entity e) {
		return e(e.t, e.u, e.v);
	}

	public double getDistanceSqToEntity(Entity e) {
		return e(e);
	}

	/** Squared distance to the point. */
	public double e(double px, double py, double pz) {
		double dx = t - px, dy = u - py, dz = v - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Unit look vector from yaw z and pitch A. */
	public Vec3 Z() {
		return i(1.0F);
	}

	public Vec3 getLookVec() {
		return Z();
	}

	/** Look vector between the previous and the current rotation. */
	public Vec3 i(float partialTicks) {
		double yaw = Math.toRadians(B + (z - B) * partialTicks);
		double pitch = Math.toRadians(C + (A - C) * partialTicks);
		double flat = Math.cos(pitch);
		return Vec3.createVectorHelper(-Math.sin(yaw) * flat, -Math.sin(pitch), Math.cos(yaw) * flat);
	}

	// ---- collision, parts, riding ----

	/** canBeCollidedWith -> L() */
	public boolean canBeCollidedWith() {
		return L();
	}

	public boolean L() {
		return false;
	}

	/** i(Entity) -> isPartOfDragon: is the entity this one (or part of it). */
	public boolean i(Entity e) {
		return isPartOfDragon(e);
	}

	public boolean isPartOfDragon(Entity e) {
		return this == e;
	}

	/** Called when a player touches it: onCollideWithPlayer -> c_(EntityPlayer). */
	public void onCollideWithPlayer(EntityPlayer player) {
		c_(player);
	}

	public void c_(EntityPlayer player) {
	}

	/** mountEntity: rides the entity, or gets off with null. */
	public void a(Entity mount) {
		if (o != null) {
			o.n = null;
		}
		o = mount;
		if (mount != null) {
			if (mount.n != null) {
				mount.n.o = null;
			}
			mount.n = this;
			b(mount.t, mount.D.maxY + M, mount.v);
		}
	}

	public void mountEntity(Entity mount) {
		a(mount);
	}

	// ---- damage and fire ----

	/** attackEntityFrom: plain entities take no damage. */
	public boolean a(DamageSource source, int amount) {
		K();
		return false;
	}

	/** setBeenAttacked */
	protected void K() {
	}

	/** Sets on fire for the given seconds (never shortens a longer fire). */
	public void c(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	/** extinguish */
	public void B() {
		fire = 0;
	}

	/** isBurning */
	public boolean af() {
		return fire > 0;
	}

	/** isImmuneToFire */
	public boolean F() {
		return af;
	}

	/** isInWater: water at the feet. */
	public boolean H() {
		return p != null && p.getBlockMaterial(MathHelper.c(t), MathHelper.c(D.b), MathHelper.c(v)) == Material.water;
	}

	/** doBlockCollisions (blocks do nothing to entities here). */
	protected void D() {
	}

	/** dropItem: drops the item id as a stack of count at the entity. */
	public EntityItem b(int id, int count) {
		return a(new ItemStack(id, count, 0), 0.0F);
	}

	public EntityItem dropItem(int id, int count) {
		return b(id, count);
	}

	/** entityDropItem: spawns the stack as a dropped item, yOffset above u. */
	public EntityItem a(ItemStack stack, float yOffset) {
		EntityItem item = new EntityItem(p, t, u + yOffset, v, stack);
		if (p != null) {
			p.spawnEntityInWorld(item);
		}
		return item;
	}

	// ---- NBT ----

	/** Writes "id" (the EntityList name) and the entity; false when dead or unnamed. */
	public boolean addEntityID(NBTTagCompound nbt) {
		String name = EntityList.getEntityString(this);
		if (L || name == null) {
			return false;
		}
		nbt.a("id", name);
		writeToNBT(nbt);
		return true;
	}

	/** writeToNBT -> d(nbt) */
	public void writeToNBT(NBTTagCompound nbt) {
		d(nbt);
	}

	/** Writes position, motion, rotation, fall distance, fire, onGround, then b(nbt). */
	public void d(NBTTagCompound nbt) {
		nbt.a("Pos", a(new double[] { t, u, v }));
		nbt.a("Motion", a(new double[] { w, x, y }));
		NBTTagList rot = new NBTTagList();
		rot.a(new NBTTagFloat(z));
		rot.a(new NBTTagFloat(A));
		nbt.a("Rotation", rot);
		nbt.a("FallDistance", S);
		nbt.a("Fire", (short) fire);
		nbt.a("OnGround", E);
		b(nbt);
	}

	/** readFromNBT -> e(nbt) */
	public void readFromNBT(NBTTagCompound nbt) {
		e(nbt);
	}

	/** Reads what d(nbt) wrote, then a(nbt). */
	public void e(NBTTagCompound nbt) {
		NBTTagList pos = nbt.m("Pos");
		NBTTagList motion = nbt.m("Motion");
		NBTTagList rot = nbt.m("Rotation");
		if (motion != null && motion.c() == 3) {
			h(((bt) motion.b(0)).a, ((bt) motion.b(1)).a, ((bt) motion.b(2)).a);
		}
		float yaw = z, pitch = A;
		if (rot != null && rot.c() == 2) {
			yaw = ((NBTTagFloat) rot.b(0)).a;
			pitch = ((NBTTagFloat) rot.b(1)).a;
		}
		if (pos != null && pos.c() == 3) {
			b(((bt) pos.b(0)).a, ((bt) pos.b(1)).a, ((bt) pos.b(2)).a, yaw, pitch);
		}
		S = nbt.g("FallDistance");
		fire = nbt.d("Fire");
		E = nbt.n("OnGround");
		a(nbt);
	}

	/** a(nbt) -> readEntityFromNBT */
	protected void a(NBTTagCompound nbt) {
		readEntityFromNBT(nbt);
	}

	protected void readEntityFromNBT(NBTTagCompound nbt) {
	}

	/** b(nbt) -> writeEntityToNBT */
	protected void b(NBTTagCompound nbt) {
		writeEntityToNBT(nbt);
	}

	protected void writeEntityToNBT(NBTTagCompound nbt) {
	}

	/** newDoubleNBTList */
	protected NBTTagList a(double[] values) {
		NBTTagList list = new NBTTagList();
		for (double d : values) {
			list.a(new bt(d));
		}
		return list;
	}
}
