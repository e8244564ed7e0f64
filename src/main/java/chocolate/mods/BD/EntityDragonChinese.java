/*
 * Drives a serpent-like boss head that builds a chain of `EntitySnakePart` segments on its first
 * `updateMovement` call. Each call steers it toward its attack target, or toward random wander
 * points within 200 blocks of home. It then places the first segment beside itself and clears
 * blocks when it collides. The attacking flag lives in data slot 16. `setDead` passes down the
 * chain through `next`.
 */
package chocolate.mods.BD;

import unnamed.Block;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.EntityAnimal;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Items;
import unnamed.World;

public class EntityDragonChinese extends EntityBaseBoss
{

	EntityDragonChinese prev;
	EntitySnakePart next;
	
	boolean isHead = false;
	
	/**
	 * True only for a head made with the one-argument constructor, so `updateMovement` builds the
	 * body exactly once.
	 */
	boolean firstTick = true;
	
	int destX;
	int destY;
	int destZ;
	
	double randomRotationY = 0D;
	double trotationPitch = 0D;
	
	/**
	 * Running sum of |w|+|y| over all calls, used as the phase for the `MathHelper.b(dist/...)`
	 * pitch and yaw wobble.
	 */
	float	dist;
	
	boolean dir;
	
	int homeX;
	int homeZ;
	
    public EntityDragonChinese(World par1World)
    {
        super(par1World);
        
        this.setSize(1.8F, 2F);
        this.texture = "/bdimg/netherDragon.png";
        bH = 0.8F;
        isHead = true;	
        
		this.tasks.a(1, new AIMonsterAttack(this, EntityLiving.class, this.bH, false));
        
        this.targetTasks.a(1, new AIHurtByTarget(this, true));
        
        this.targetTasks.a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16, 0, true));
        this.targetTasks.a(2, new EntityAINearestAttackableTarget(this, EntityAnimal.class, 16, 0, true));
		
		this.persistent = true;
    }
    
    /**
     * Makes a bare segment: no size, tasks or texture, and `firstTick` is false, so it never calls
     * `initBody` itself.
     */
    public EntityDragonChinese(World par1World, EntityDragonChinese prev) {
    	super(par1World);
        this.texture = "";
        this.prev = prev;
        firstTick = false;
    }
	
	@Override
	public boolean a(DamageSource par1DamageSource, int par2)
    {
		if (par1DamageSource.g() instanceof EntityLiving) {
			// The attacker is passed to `b` only after the `instanceof` check, so the cast cannot
			// fail.
			b((EntityLiving)par1DamageSource.g());
		}
        return super.a(par1DamageSource, par2);
    }
	
	public void breakTerrain() {
		// Skipped entirely when `worldObj.I` is true.
		if (!this.worldObj.I) {
			int x = MathHelper.c(t);
			int y = MathHelper.c(u);
			int z = MathHelper.c(v);
			// Block box 4 wide (-2..1), 3 tall (0..2) and 4 deep, 48 blocks. Air, `Block.C` and
			// `Block.as` are left as they are.
			for (int i = -2; i <= 1; i++) {
				for (int j = 0; j <= 2; j++) {
					for (int k = -2; k <= 1; k++) {
						int id = worldObj.a(x+i, y+j, z+k);
						if (id != 0 && id != Block.C.cm && id != Block.as.cm) {
							worldObj.e(x+i, y+j, z+k, 0);
							for (int r = 0; r < 8; r++) {
								worldObj.a("tilecrack_"+id, t+i+ (rand.nextFloat()-.5D),u+j+rand.nextFloat()-.5D,v+k+rand.nextFloat()-.5D,0D,0D,0D);
							}
							
						}
					}
				}
			}
		}
	}
	
	@Override
    protected boolean canDespawn() {
		return false;
	}
	
	@Override
	protected void initDataWatcher()
	{
		super.initDataWatcher();
		// Slot 16 holds 1 while attacking and 0 otherwise; `isAttacking` and `setAttacking` read
		// and write it.
		this.dataWatcher.addObject(16, Byte.valueOf((byte)0));
	}
	

    protected void handleFallDamage(float par1)
    {
        ;
    }
    
    public int getAttackStrength(Entity par1Entity)
    {
        return 4;
    }
    
    protected int getDropItemId()
    {
        return Items.bp.cj;
    }
    
	@Override
	public int aT() {
		return 50;
	}
	
	public void initBody(int i) {
		// Home and first destination are both the current position, so the first wander call
		// immediately picks a new destination.
		homeX = (int) t;
		homeZ = (int) v;
		
		destX = (int) t;
		destZ = (int) v;
		next = new EntitySnakePart(worldObj);
		next.setPrevious(this);
		next.setHead(this);
		
		// The segment starts at the head's position and is spawned only when `worldObj.I` is
		// false.
		next.b(t, u, v);

		if (!worldObj.I) {
			worldObj.d(next);
		}		
		
		if (i > 0)
			next.initBody(i--);
		
		firstTick = false;
	}
	
	@Override
	protected boolean isPersistent() {
		return true;
	}
	
	@Override
	public boolean isAttacking() {
		if (this.dataWatcher.a(16) == 1)
			return true;
		return false;
	}
	
	@Override
	public boolean isPartOfDragon(Entity par1Entity)
	{
		return this == par1Entity || next == par1Entity || prev == par1Entity;
	}
	
	@Override
	public void onDeath(DamageSource damagesource) {
		this.b(Items.bp.cj, 2);
		super.onDeath(damagesource);
	}

	@Override
	public void updateMovement() {
		if (firstTick ) {
			initBody(15);
		}
		super.updateMovement();
		
		this.z = (float) (this.z + randomRotationY);
		
		if (getRevengeTarget() != null && attackTarget == null) {
			// An animal revenge target is dropped 299 times in 300. Any other revenge target, or
			// that 1 in 300 case, becomes the attack target.
			if (getRevengeTarget() instanceof EntityAnimal && rand.nextInt(300) != 0) {
				b((EntityLiving)null);
			}else {
				attackTarget = this.getRevengeTarget();
			}
		}
		
		if (this.attackTarget != null) {
			double px = t - attackTarget.t;
			double pz = v - attackTarget.v;
			double py = u - attackTarget.u;
			
			// Here yaw is in radians from atan2; the ±2 and ±.05 thresholds below are compared in
			// the same unit.
			z =  (float)Math.atan2(px, pz);
			
			float speedBoost = .2F;
			double tempRot = z - bodyYaw;
			double extraRotP = MathHelper.b(dist / 4F) ;
			
			// A large yaw gap turns by only .05 per call, in a direction chosen randomly while
			// aligned. A small gap drops the boost and shrinks the pitch wobble to a third.
			if (tempRot < -2 || tempRot > 2) {
				if (dir) {
					z = bodyYaw - .05F;
				}else {
					z = bodyYaw + .05F;
				}
			}else {
				speedBoost = 0;
				dir = rand.nextBoolean();
				if (tempRot > .05) {
					z = bodyYaw + .05F;
				}
				if (tempRot < -.05) {
					z = bodyYaw - .05F;
				}
				extraRotP /= 3F;
			}	
			
			// This local `dist` shadows the wobble field. Below 600 the yaw locks to `bodyYaw` at
			// boost 0.3. Below 100 the attacking flag is set and ten `GRENADE_POISON` balls spawn
			// per call; from 100 to 600 it is cleared, and at 600 or more it is untouched.
			double dist = e(attackTarget);
			if (dist < 600) {
				z = bodyYaw;
				speedBoost = 0.3F;
				if (dist < 100) {
					setAttacking(true);
					for (int i = 0; i < 10; i++)
						worldObj.d(new EntityBaseBall(worldObj, this, EnumProjectile.GRENADE_POISON.id));
					if (dist < 5)
						m(attackTarget);
				}else {
					setAttacking(false);
				}
			}
			
			trotationPitch = Math.atan2(py, MathHelper.a(px*px+pz*pz)) + extraRotP;
			
			// Speed factor is bH plus boost; with bH 0.8 and boost 0.3 each component is scaled by
			// 1.1.
			x = -Math.sin(trotationPitch)*(bH + speedBoost);
			w = -Math.sin(z)*(bH + speedBoost);
			y = -Math.cos(z)*(bH + speedBoost);
			
			if (attackTarget.L) attackTarget = null;
			
		}else {
			double px = t - destX;
			double pz = v - destZ; 
			// Wandering aims for height 90. Below 80 the pitch points there; otherwise it follows
			// the `dist/5` wobble.
			double py = u - 90;
			
			z =  (float) (Math.atan2(px, pz) + MathHelper.b(dist / 2F));
			
			double tempRot = z - bodyYaw;
			// Wander turning is capped at .01 per call, five times slower than when chasing.
			if (tempRot > .01) {
				z = bodyYaw + .01F;
			}
			if (tempRot < -.01) {
				z = bodyYaw - .01F;
			}
			
			double d;
			
			if (u < 80) {
				d = Math.atan2(py, MathHelper.a(px*px+pz*pz));  
			}else {
				d = MathHelper.b(dist / 5F) * 2F;
			}
			
			trotationPitch = d;
			
			
			x = -Math.sin(trotationPitch)*bH / 5D;
			w = -Math.sin(z)*bH / 5D;
			y = -Math.cos(z)*bH / 5D;
	
			// Pick a new wander point around home once the current one is reached.
			if (t <= destX + 5 && t >= destX - 5 && v <= destZ+5 && v >= destZ-5) {
				// Next destination is home ± 200 on each axis (range -200..199), chosen once the
				// head is within 5 blocks of the current one.
				destX = this.homeX + rand.nextInt(400) - 200; 
				destZ = this.homeZ + rand.nextInt(400) - 200;
			}
		}
			
			// Locals shadow the fields again: `y` and `z` are the 3-unit sine and cosine offsets
			// of the yaw, so the segment is placed at t+3·sin(yaw), v+3·cos(yaw).
			double x = -Math.sin(trotationPitch)*3D;
			double y = -Math.sin(z)*3D;
			double z =  -Math.cos(this.z)*3D;
			
			next.b(t - y, u, v- z);
			
		if (this.F || this.isCollidedVertically) {
			breakTerrain();
		}
		
		next.u = u;
		
		dist +=  (Math.abs(w) + Math.abs(this.y));
		
		// The render offset copies the first segment's `z`, which the segment sets itself.
		renderYawOffset = next.z;
	}
	
	@Override
	public void setAttacking(boolean attacking) {
		this.dataWatcher.b(16, Byte.valueOf((byte)(attacking ? 1 : 0)));
	}
	
	@Override
	public void setDead() {
		// The body segments are removed together with the head.
		if (deathTime <= 0) {
			// Only when `deathTime` is 0 or less: the chain is removed from `next` before the head
			// itself.
			if (next != null) {
				next.setDead();
			}
			super.setDead();
		}
	}
	
	
}
