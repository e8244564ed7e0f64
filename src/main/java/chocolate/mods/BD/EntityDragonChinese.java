package chocolate.mods.BD;

import unnamed.Block;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.EntityAnimal;
import unnamed.EntityLivingBase;
import unnamed.EntityPlayer;
import unnamed.Items;
import unnamed.World;

/**
 * Head of a serpent boss whose body is a chain of EntitySnakePart segments built on its first
 * movement tick.
 */
public class EntityDragonChinese extends EntityBaseBoss
{

	EntityDragonChinese prev;
	EntitySnakePart next;
	
	boolean isHead = false;
	
	boolean firstTick = true;
	
	int destX;
	int destY;
	int destZ;
	
	double randomRotationY = 0D;
	double trotationPitch = 0D;
	
	float	dist;
	
	boolean dir;
	
	int homeX;
	int homeZ;
	
    public EntityDragonChinese(World par1World)
    {
        super(par1World);
        
        this.setSize(1.8F, 2F);
        this.texture = "/bdimg/netherDragon.png";
        moveSpeed = 0.8F;
        isHead = true;	
        
		this.tasks.a(1, new AIMonsterAttack(this, EntityLivingBase.class, this.moveSpeed, false));
        
        this.targetTasks.a(1, new AIHurtByTarget(this, true));
        
        this.targetTasks.a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16, 0, true));
        this.targetTasks.a(2, new EntityAINearestAttackableTarget(this, EntityAnimal.class, 16, 0, true));
		
		this.persistent = true;
    }
    
    /**
     * Builds a follower: firstTick is false, so it never builds its own body.
     */
    public EntityDragonChinese(World par1World, EntityDragonChinese prev) {
    	super(par1World);
        this.texture = "";
        this.prev = prev;
        firstTick = false;
    }
	
	@Override
	public boolean attackEntityFrom(DamageSource par1DamageSource, int par2)
    {
		if (par1DamageSource.g() instanceof EntityLivingBase) {
			b((EntityLivingBase)par1DamageSource.g());
		}
        return super.attackEntityFrom(par1DamageSource, par2);
    }
	
	public void breakTerrain() {
		if (!this.worldObj.I) {
			int x = MathHelper.c(posX);
			int y = MathHelper.c(posY);
			int z = MathHelper.c(posZ);
			// Clears a 4 x 3 x 4 region (48 blocks), only when worldObj.I is false.
			for (int i = -2; i <= 1; i++) {
				for (int j = 0; j <= 2; j++) {
					for (int k = -2; k <= 1; k++) {
						int id = worldObj.a(x+i, y+j, z+k);
						if (id != 0 && id != Block.C.cm && id != Block.as.cm) {
							worldObj.e(x+i, y+j, z+k, 0);
							for (int r = 0; r < 8; r++) {
								worldObj.a("tilecrack_"+id, posX+i+ (rand.nextFloat()-.5D),posY+j+rand.nextFloat()-.5D,posZ+k+rand.nextFloat()-.5D,0D,0D,0D);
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
		// Slot 16 holds the attacking flag as 0 or 1, read by isAttacking.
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
	public int getMaxHealth() {
		return 50;
	}
	
	public void initBody(int i) {
		homeX = (int) posX;
		homeZ = (int) posZ;
		
		destX = (int) posX;
		destZ = (int) posZ;
		next = new EntitySnakePart(worldObj);
		next.setPrevious(this);
		next.setHead(this);
		
		next.b(posX, posY, posZ);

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
		// Only the direct neighbours count, not the whole chain.
		return this == par1Entity || next == par1Entity || prev == par1Entity;
	}
	
	@Override
	public void onDeath(DamageSource damagesource) {
		this.b(Items.bp.cj, 2);
		super.onDeath(damagesource);
	}

	@Override
	public void updateMovement() {
		// Run once, so the segments start at the head's current position.
		if (firstTick ) {
			initBody(15);
		}
		super.updateMovement();
		
		this.rotationYaw = (float) (this.rotationYaw + randomRotationY);
		
		if (getRevengeTarget() != null && attackTarget == null) {
			// Revenge against an animal is dropped on 299 of every 300 ticks.
			if (getRevengeTarget() instanceof EntityAnimal && rand.nextInt(300) != 0) {
				b((EntityLivingBase)null);
			}else {
				attackTarget = this.getRevengeTarget();
			}
		}
		
		if (this.attackTarget != null) {
			double px = posX - attackTarget.posX;
			double pz = posZ - attackTarget.posZ;
			double py = posY - attackTarget.posY;
			
			// The heading here is in radians, matching the sin and cos used for motion below.
			rotationYaw =  (float)Math.atan2(px, pz);
			
			float speedBoost = .2F;
			double tempRot = rotationYaw - bodyYaw;
			double extraRotP = MathHelper.b(dist / 4F) ;
			
			// Far off the body yaw it turns 0.05 a tick in the side held in dir; once close, dir
			// is redrawn, the boost drops and it eases in.
			if (tempRot < -2 || tempRot > 2) {
				if (dir) {
					rotationYaw = bodyYaw - .05F;
				}else {
					rotationYaw = bodyYaw + .05F;
				}
			}else {
				speedBoost = 0;
				dir = rand.nextBoolean();
				if (tempRot > .05) {
					rotationYaw = bodyYaw + .05F;
				}
				if (tempRot < -.05) {
					rotationYaw = bodyYaw - .05F;
				}
				extraRotP /= 3F;
			}	
			
			// This local hides the field dist. Below 100 it sets attacking and spawns 10
			// EntityBaseBall every tick.
			double dist = e(attackTarget);
			if (dist < 600) {
				rotationYaw = bodyYaw;
				speedBoost = 0.3F;
				if (dist < 100) {
					setAttacking(true);
					for (int i = 0; i < 10; i++)
						worldObj.d(new EntityBaseBall(worldObj, this, 1));
					if (dist < 5)
						m(attackTarget);
				}else {
					setAttacking(false);
				}
			}
			
			trotationPitch = Math.atan2(py, MathHelper.a(px*px+pz*pz)) + extraRotP;
			
			motionY = -Math.sin(trotationPitch)*(moveSpeed + speedBoost);
			motionX = -Math.sin(rotationYaw)*(moveSpeed + speedBoost);
			motionZ = -Math.cos(rotationYaw)*(moveSpeed + speedBoost);
			
			// Cleared after moving, so the next tick falls back to wandering.
			if (attackTarget.isDead) attackTarget = null;
			
		}else {
			double px = posX - destX;
			double pz = posZ - destZ; 
			double py = posY - 90;
			
			rotationYaw =  (float) (Math.atan2(px, pz) + MathHelper.b(dist / 2F));
			
			double tempRot = rotationYaw - bodyYaw;
			if (tempRot > .01) {
				rotationYaw = bodyYaw + .01F;
			}
			if (tempRot < -.01) {
				rotationYaw = bodyYaw - .01F;
			}
			
			double d;
			
			// Below 80 it climbs toward height 90; above, the pitch swings with distance
			// travelled.
			if (posY < 80) {
				d = Math.atan2(py, MathHelper.a(px*px+pz*pz));  
			}else {
				d = MathHelper.b(dist / 5F) * 2F;
			}
			
			trotationPitch = d;
			
			
			motionY = -Math.sin(trotationPitch)*moveSpeed / 5D;
			motionX = -Math.sin(rotationYaw)*moveSpeed / 2D;
			motionZ = -Math.cos(rotationYaw)*moveSpeed / 5D;
	
			// Pick a new wander point around home once the current one is reached.
			if (posX <= destX + 5 && posX >= destX - 5 && posZ <= destZ+5 && posZ >= destZ-5) {
				// New point up to 200 blocks from home: homeX + 0..399 - 200.
				destX = this.homeX + rand.nextInt(400) - 200; 
				destZ = this.homeZ + rand.nextInt(400) - 200;
			}
		}
			
			double x = -Math.sin(trotationPitch)*3D;
			double y = -Math.sin(rotationYaw)*3D;
			double z =  -Math.cos(rotationYaw)*3D;
			
			// The next segment is pulled behind the head each tick, at the same height.
			next.b(posX - x, posY, posZ- z);
			
		if (this.isCollidedHorizontally || this.isCollidedVertically) {
			breakTerrain();
		}
		
		next.posY = posY;
		
		// Travel so far; drives the sine swings in pitch and wander heading.
		dist +=  (Math.abs(motionX) + Math.abs(motionZ));
		
		renderYawOffset = next.rotationYaw;
	}
	
	@Override
	public void setAttacking(boolean attacking) {
		this.dataWatcher.b(16, Byte.valueOf((byte)(attacking ? 1 : 0)));
	}
	
	@Override
	public void setDead() {
		// The body segments are removed together with the head.
		if (deathTime <= 0) {
			if (next != null) {
				next.setDead();
			}
			super.setDead();
		}
	}
	
	
}
