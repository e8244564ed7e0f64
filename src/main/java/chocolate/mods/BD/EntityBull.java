/*
 * Builds a charging boss that turns and rams its target while wrecking the blocks around it.
 * `a(Entity, float)` runs the charge state machine: it starts a charge when facing the target
 * head-on and ends it after about twenty ticks. The tick counter lives in data-watcher slot 19
 * through `getChargeTime` and `setChargeTime`. `c()` adjusts yaw toward the revenge target and
 * rebuilds the 3×3×3 cube around the bull. While `isAttacking()` is true it also hits and shoves
 * every entity nearby. Some damage sources are amplified before they reach the superclass.
 */
package chocolate.mods.BD;

import java.util.List;

import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.EntityDamageSource;
import unnamed.Entity;
import unnamed.EntityAIHurtByTarget;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.EntityLiving;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.Items;
import unnamed.World;

public class EntityBull extends EntityBaseBoss {

	boolean charge;
	
	/**
	 * Charge tick counter kept on the entity; the charge itself reads and writes data slot 19, not
	 * this field.
	 */
	int chargeTime = 0;
	
	int attackStrength = 5;
	public EntityBull(World par1World) {
		super(par1World);
		
		this.texture = "/bdimg/icebull.png";
		
		setSize(0.9F, 1.3F);
		// `bH` must be assigned before the attack task is built on the next line, or the task
		// would receive the old value instead of 0.2.
		bH = 0.2F;
		
		
		this.tasks.a(1, new AIMonsterAttack(this, EntityLiving.class, bH,
                false));
		
		this.bd = 5;
		
		this.targetTasks.a(1,
                new EntityAIHurtByTarget(this, false));
		
		this.targetTasks.a(2, new EntityAINearestAttackableTarget(this, EntityMob.class, 16, 0, true));
		this.targetTasks.a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16, 0, true));
		
		// Adds `worldObj.s` to the base of 5, so the hit damage used in `c()` is fixed once at
		// construction.
		attackStrength = attackStrength + worldObj.s;
	}
	
	@Override
	protected void initDataWatcher()
	{
		super.initDataWatcher();
		// Slot 19 starts at 0 and backs `getChargeTime`/`setChargeTime`, so the counter follows
		// the data watcher rather than the unused `chargeTime` field.
		this.dataWatcher.addObject(19, Integer.valueOf(0));
	}
	
    public AxisAlignedBB getBoundingBox()
    {
        return boundingBox;
    }
	
	
	public int getChargeTime()
	{
		return this.dataWatcher.c(19);		
	}
	
	@Override
	public void a(Entity par1Entity, float f) {
		if (this.isAttacking()) {
			// Charging: push forward with speed growing each tick.
			double ry = Math.toRadians(z - 180 - 20);
			// Scale grows as chargeTime/20, so tick 10 gives 0.5 and tick 20 gives 1.0. The angle
			// is the yaw offset by 200 degrees.
			this.w = Math.sin(ry) / 20D * this.getChargeTime();
			this.y = -Math.cos(ry) / 20D * this.getChargeTime();
			
			this.setChargeTime(this.getChargeTime()+1);
			// The counter is raised before the check, so the charge ends on the call where it
			// becomes 21.
			if (this.getChargeTime() > 20) this.setAttacking(false);
			// Exactly one branch runs: if z is below B+5 it rises by 10, otherwise the second test
			// is always true and it falls by 10.
			if (B + 5 > z) {
				z = z + 10;
			}else if (B - 5 < z) {
				z = z - 10;
			}
		}else {
			// Start a charge when facing the target head-on.
			double angle = z - par1Entity.z - 180;
			
			while (angle > 360) {
				angle = angle - 360;
			}
			
			while (angle < 0) {
				angle = angle + 360;
			}
			
			// Fires when the two yaws differ by about 180 mod 360. Example: z=90 and target z=270
			// gives -360, normalised to 0, which is under 5, so a charge starts from counter 0.
			if (angle < 5 || angle > 355)
			{
				this.setAttacking(true);
				this.setChargeTime(0);
			}
		}
		super.a(par1Entity, f);
	}
	
	 @Override
	 public boolean a(DamageSource par1DamageSource, int par2)
	    {
		 	String dmg = par1DamageSource.l();

			// Example boosts: 1→4, 2→5, 3→6, 4→8. Hits of 1 or 2 get +3 and larger hits are
			// doubled.
			if (dmg == "inFire" || dmg == "onFire"|| par1DamageSource.k()) {
				if (par2 <= 2) {
					par2 = par2 + 3; 
				}else {
					par2 = par2*2;
				}
			}
			
	        return super.a(par1DamageSource, par2);
	    }
	
	public boolean canDespawn2()
	{
	    return false;
		
	}
	
	protected void a(boolean par1, int par2)
    {
        // One count in 0..1+par2 is shared by all three loops, so each of the three `b` calls
        // repeats the same number of times.
        int i = rand.nextInt(2 + par2);
        
        for (int j = 0; j < i; j++)
        {
        	b(Items.bo.cj, 1);
        }
        
        for (int j = 0; j < i; j++)
        {
        	b(Items.n.cj, 1);
        }
        
        for (int j = 0; j < i; j++)
        {
        	b(Block.as.cm, 1);
        }
    }
    
    @Override
	public void onCollisionHit(Entity entity, int i, double d, double d1) {
		// Collision hits are ignored; damage is dealt while charging.
	}
    
    public AxisAlignedBB getBoundingBoxOf(Entity par1Entity)
    {
        return par1Entity.boundingBox;
    }

    @Override
	public void onCollideWithPlayer(EntityPlayer entityplayer) {
		super.onCollideWithPlayer(entityplayer);
	}
    
    @Override
	public void onDeath(DamageSource damagesource) {
		super.onDeath(damagesource);
	}
        
    @Override
	public void c() {
		super.c();
		
		// The cast is safe because of the `instanceof` test; `b` is only called when
		// `d(attackTarget)` is under 500.
		if (attackTarget != null && attackTarget instanceof EntityLiving && d(attackTarget) < 500) {
			b((EntityLiving) attackTarget);
		}
		if (getRevengeTarget() != null && !isAttacking()) {
			double tempRot = z - bodyYaw;
			
			double d = t - getRevengeTarget().t;
			double d2 = v - getRevengeTarget().v;

			float angle = (float) Math.atan2(d, d2);
			

			angle = z - getRevengeTarget().z;

			while (angle > 360) {
				angle = angle - 360;
			}

			while (angle < 0) {
				angle = angle + 360;
			}
			
			// Normalised difference folded around 180, so 0 means exactly opposite yaws; only
			// offsets over 10 trigger the turn below.
			angle = Math.abs(angle - 180);
			if (angle > 10) {
					
				while (bodyYaw > 360) {
					bodyYaw = bodyYaw - 360;
				}
				while (bodyYaw < 0) {
					bodyYaw = bodyYaw + 360;
				}	
				
				// `tempRot` was taken before `bodyYaw` was normalised; a truncated value of
				// exactly 8 matches neither branch and leaves z unchanged.
				if ((int)tempRot > 8) {
					z = bodyYaw +7;
				}
				if ((int)tempRot < 8) {
					z = bodyYaw -7;
				}
				
			}
		}
		
		// These locals shadow the fields `x`, `y`, `z`, so every `z` below here in `c()` is the
		// floored block coordinate.
		int x = MathHelper.c(t);
		int y = MathHelper.c(u);
		int z = MathHelper.c(v);
		
		// Fill empty or liquid blocks underfoot and break the blocks around the bull.
        for (int i = -1; i <= 1; i++)
        {
        	for (int j = -1; j <= 1; j++)
            {
        		for (int k = -1; k <= 1; k++)
                {
        			int id = worldObj.a(x+i, y+j, z+k);
        			if (j == -1)
        			{
        				// Only the bottom layer (j = -1) is filled, with ids 0 or 8–11. The two
        				// upper layers are cleared of everything except air, `Block.C` and
        				// `Block.as`, with eight particles per removed block.
        				if (id == 0 || id >= 8 && id < 12)
        					worldObj.e(x+i, y+j, z+k, Block.aW.cm);
        			}else {
        				if (id != 0 && id != Block.C.cm && id != Block.as.cm) {
        					worldObj.e(x+i, y+j, z+k, 0);
        					for (int r = 0; r < 8; r++) {
        					worldObj.a("tilecrack_"+id+"_"+0, t+i+ (rand.nextFloat()-.5D),u+j+rand.nextFloat()-.5D,v+k+rand.nextFloat()-.5D,0D,0D,0D);
        					}
        					
        				}
        			}
                }
            }
        }
  
		if (isAttacking())
		{
			// The box spans the floored block coordinates ±1, matching the cube cleared above.
			List list = worldObj.b(this, AxisAlignedBB.a(x-1, y-1, z-1, x+1, y+1, z+1));
		
			for (int k2 = 0; k2 < list.size(); k2++) {
				Entity entity = (Entity) list.get(k2);

				entity.a(new EntityDamageSource("generic", this), attackStrength);
				
				double i = t - entity.t;
				double j = u - entity.u;
				double k = v - entity.v;

				// The pushed entity gets offsets equal to its distance from the bull. Example:
				// bull t=10, entity t=11 gives w=1.
				entity.w = -i;
				entity.y = -k;
			}
		}
	}
    
    /**
     * Sets the charge tick counter.
     */
    public void setChargeTime(int par1)
    {
        this.dataWatcher.b(19, Integer.valueOf(par1));
    }
    
    @Override
    public int aT() {
    	// Constant 300 overriding the superclass value.
    	return 300;
    }
    
	@Override
	protected boolean isPersistent() {
		return true;
	}
}
