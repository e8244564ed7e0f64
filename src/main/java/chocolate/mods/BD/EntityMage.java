/*
 * A hostile mob whose fighting is driven by a(Entity, float). Each call first tries a close melee
 * hit. It then checks every spell's cooldown field against the distance f and calls the matching
 * cast method. Each cast resets its own cooldown (castGravel only after its third tomb,
 * castTeleport only on success), and each cast in a also calls increaseAllCooldowns. All five
 * counters then drop by one at the end of the call, so they are shared state that an earlier
 * branch can push back for the later ones. Only summonCount is written to NBT. Subclasses reuse
 * the cast methods with their own trigger rules.
 */
package chocolate.mods.BD;

import unnamed.Block;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityAIHurtByTarget;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.EntityAISwimming;
import unnamed.EntityAIWander;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.EntityXPOrb;
import unnamed.EnumCreatureAttribute;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.MathHelper;
import unnamed.NBTTagCompound;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.World;

public class EntityMage extends EntityBaseBoss
{
    /**
     * Single bow stack shared by every instance; it is assigned in the static block at the end and
     * returned by getHeldItem.
     */
    private static final ItemStack defaultHeldItem;
    /**
     * Each counter drops by one per call of a(Entity, float), and a spell may fire once its
     * counter is negative (zero or below for vampiricCD). The starting values delay the first
     * casts: teleportCD 40 is seen as 41 - k on call k, so the first teleport can come on call 42.
     */
    protected int vampiricCD = 60;
    protected int summonCD = 120;
    protected int gravelTombCD = 120;
    protected int teleportCD = 40;
    
    /**
     * Same countdown rules as the protected cooldowns above, but package-private.
     */
    int fireballCD = 60;
    
    /**
     * Tombs left in the current volley; castGravel refills it at zero and sets the long pause
     * after the third tomb.
     */
    int gravel = 3;
    
    /**
     * Raised by castSummon, checked against 4 by the callers of castSummon, and saved and loaded
     * through NBT so the cap survives a reload.
     */
    public int summonCount;
    
    public EntityMage(World world)
    {
        // bH must be set before the tasks are built, because AIMageAttack and EntityAIWander
        // receive its value when constructed.
        super(world);
        bH = 0.2F;
        texture = "/mob/necromancer.png";//TODO:change mob tex
        tasks.addTask(0, new EntityAISwimming(this));
        tasks.addTask(1, new AIMageAttack(this, EntityLiving.class, bH, false));
        tasks.addTask(2, new EntityAIWander(this, bH));
        tasks.addTask(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8F));
        // Targeting first answers whoever hurt this mob, then falls back to the nearest player
        // within 16.
        targetTasks.addTask(1, new EntityAIHurtByTarget(this, false));
        targetTasks.addTask(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16F, 0, true));
    }

    @Override
    public void a(Entity entity, float f)
    {
    	// A melee hit needs aZ at zero or below, f under 2, and a vertical test comparing each
    	// box's maxY with the other's b; aZ is then set to 20.
    	if (aZ <= 0 && f < 2.0F && entity.boundingBox.maxY > boundingBox.b && entity.boundingBox.b < boundingBox.maxY)
        {
            aZ = 20;
            attackEntityAsMob(entity);
            // Applies the Potion.k.H effect with duration 300 and amplifier 5 only to living
            // targets.
            if(entity instanceof EntityLiving){
           ((EntityLiving)entity).addPotionEffect(new PotionEffect(Potion.k.H, 300, 5));
            }
        }
    	
    	// castVampiric is called within 15 blocks once vampiricCD has run out. Each block that runs
    	// here adds 5 to every cooldown.
    	if (vampiricCD <= 0 && f < 15.0F)
    	{
    		castVampiric(entity, f, 4);
    		increaseAllCooldowns();
    	}
    	// Uses a strict < 0 test, unlike vampiricCD's <= 0, and stops once four summons have been
    	// cast.
    	if ((summonCD < 0) && f < 10.0F && summonCount < 4) {
    		castSummon(2);
    		increaseAllCooldowns();
    	}
    	// Gravel needs f above 2 while melee needs f below 2, so both never happen in the same
    	// call.
    	if (gravelTombCD < 0 && f > 2.0F) {
    		castGravel(entity);
    		increaseAllCooldowns();
    	}
    	
    	// A cast earlier in this method adds 5 to every counter before this test. With teleportCD
    	// at -1, a vampiric cast raises it to 4 and the teleport waits; at -10 it becomes -5 and
    	// still fires.
    	if (teleportCD < 0 && f < 8.0F) {
    		castTeleport(entity);
    		increaseAllCooldowns();
    	}
    	
    	if (fireballCD < 0 && f < 8.0F) {
    		castFireBall(entity, f);
    		increaseAllCooldowns();
    	}
    	
    	// Counters are decremented after the casts, so a fireball reset to 30 plus 5 from
    	// increaseAllCooldowns ends the call at 34.
    	gravelTombCD--;
    	vampiricCD--;
    	summonCD--;
    	teleportCD--;
    	fireballCD--;
    }

    @Override
    public boolean a(DamageSource damagesource, int i)
    {
    	return super.a(damagesource, i);
    }
    
    protected void castFireBall(Entity entity, float f) {
        // d, d1 and d2 are the offsets from this mob to the target. d1 runs from this mob's
        // mid-height to the target's b plus half its height.
        double d = entity.t - (t);
        double d1 = (entity.boundingBox.b + (double)(entity.height / 2.0F)) - (u + (double)(height / 2.0F));
        // Aim jitter grows with the square root of f: at f = 4, f1 = 1, so each horizontal offset
        // gets a Gaussian divided by 2.
        float f1 = MathHelper.sqrt_float(f) * 0.5F;
        this.worldObj.playSoundAtEntity(this, "random.bow", 1.0F, 1.0F / (this.rand.nextFloat() * 0.4F + 0.8F));
        double d2 = entity.v - (v);
        EntityBaseBall entitysmallfireball = new EntityBaseBall(worldObj, this, d + (rand.nextGaussian() / 2D) * (double)f1, d1, d2 + (rand.nextGaussian() / 2D) * (double)f1, EnumProjectile.FIREBALL.id, 1);
        worldObj.spawnEntityInWorld(entitysmallfireball);
        // The ball's u is overwritten after spawning, placing it half a block above this mob's
        // mid-height.
        entitysmallfireball.u = u + (double)(height / 2.0F) + 0.5D;
        // Sets aZ to 30, which is longer than the 20 set by a melee hit.
        aZ = 30;
        
        // Within 5 blocks, a one-in-four roll adds a second ball with fresh jitter.
        if (f < 5.0F && rand.nextInt(4) == 0) {
            entitysmallfireball = new EntityBaseBall(worldObj, this, d + (rand.nextGaussian() / 2D) * (double)f1, d1, d2 + (rand.nextGaussian() / 2D) * (double)f1, EnumProjectile.FIREBALL.id, 1);
            worldObj.spawnEntityInWorld(entitysmallfireball);
            entitysmallfireball.u = u + (double)(height / 2.0F) + 0.5D;
        }
        
        
        // z is atan2(d2, d) in degrees minus 90. A target straight along d2 (d = 0, d2 = 1) gives
        // 90 - 90 = 0.
        z = (float)((Math.atan2(d2, d) * 180D) / 3.1415927410125732D) - 90F;
        fireballCD = 30;
    }
    
    protected void castGravel(Entity entity) {
    	// An empty counter is refilled here, so a new volley of three starts after the 420 pause.
    	if (gravel == 0) {
    		gravel = 3;
    	}
    	
    	// Blocks are placed only when not isRemote and only when all five cells one above the
    	// floor of the target's maxY have id 0.
    	if (gravel > 0 && !worldObj.isRemote) {
    		if (!(worldObj.getBlockId((int)entity.t, MathHelper.floor_double(entity.boundingBox.maxY) + 1, (int)entity.v) != 0
                  || worldObj.getBlockId((int)entity.t + 1, MathHelper.floor_double(entity.boundingBox.maxY) + 1, (int)entity.v) != 0
                  || worldObj.getBlockId((int)entity.t - 1, MathHelper.floor_double(entity.boundingBox.maxY) + 1, (int)entity.v) != 0
                  || worldObj.getBlockId((int)entity.t, MathHelper.floor_double(entity.boundingBox.maxY) + 1, (int)entity.v + 1) != 0
                  || worldObj.getBlockId((int)entity.t, MathHelper.floor_double(entity.boundingBox.maxY) + 1, (int)entity.v - 1) != 0)) {
    			worldObj.e((int)entity.t - 1, MathHelper.floor_double(entity.boundingBox.maxY) + 1, (int)entity.v, Block.gravel.blockID);
                worldObj.e((int)entity.t + 1, MathHelper.floor_double(entity.boundingBox.maxY) + 1, (int)entity.v, Block.gravel.blockID);
                worldObj.e((int)entity.t, MathHelper.floor_double(entity.boundingBox.maxY) + 1, (int)entity.v + 1, Block.gravel.blockID);
                worldObj.e((int)entity.t, MathHelper.floor_double(entity.boundingBox.maxY) + 1, (int)entity.v - 1, Block.gravel.blockID);
                worldObj.e((int)entity.t, MathHelper.floor_double(entity.boundingBox.maxY) + 1, (int)entity.v, Block.gravel.blockID);
                // The counter falls only when a tomb is placed, so a blocked site does not use up
                // a charge.
                gravel--;
    		}
    	}
    	
    	// Only the third tomb sets the 420 pause. Between tombs the counter keeps just the
    	// caller's +5: from -1 it becomes 4, ends the call at 3, and the next tomb can fire about
    	// five calls later.
    	if (gravel == 0) {
    		gravelTombCD = 420;
    	}
    }
    
    public void castHeal(int lvl) {
    	for (int c = 0; c < 2; c++)
        {
            worldObj.spawnParticle("heart", t + rand.nextFloat() - 0.5f, u + 0.5f + rand.nextFloat() - 0.5f, v + rand.nextFloat() - 0.5f, 0, 0, 0);
        }
    	// Health is compared before adding, so it may end above aT(): with aT() = 130, health 129
    	// and lvl 2, health becomes 135.
    	if (getHealth() < aT()) {
    		setHealth(getHealth() + (3*lvl));
    	}
    }
    
    protected void castSummon(int lvl) {
    	// Particles scale with level (lvl 2 gives 4) and are spawned on both sides. The undead
    	// itself is created only when not isRemote.
    	for (int c = 0; c < 2 * lvl; c++)
        {
            worldObj.spawnParticle("mobSpell", t + rand.nextFloat() - 0.5f, u + 0.5f + rand.nextFloat() - 0.5f, v + rand.nextFloat() - 0.5f, 0, 0, 0);
        }
    	if (!worldObj.isRemote) {
    		EntitySummonedUndead e = new EntitySummonedUndead(worldObj, this, lvl);
    		e.setlvl((byte)lvl);
    		
    		e.setPosition(t, u, v);
    		
            worldObj.spawnEntityInWorld(e);
    	}
    	// summonCD and summonCount are updated on both sides, whether or not an entity was
    	// spawned.
    	summonCD = 100;
    	summonCount++;
    }
    
    protected boolean castTeleport(Entity entity) {
        // The destination is a random point up to 8 blocks either way from the target's t and v,
        // at the target's u.
        double d = entity.t + (rand.nextDouble() - 0.5D) * 16D;
        double d1 = entity.u;
        double d2 = entity.v + (rand.nextDouble() - 0.5D) * 16D;
        // The old values are saved so setPosition can restore them if the spot is rejected.
        double d3 = t;
        double d4 = u;
        double d5 = v;
        t = d;
        u = d1;
        v = d2;
        boolean flag = false;
        int i = MathHelper.floor_double(t);
        int j = MathHelper.floor_double(u);
        int k = MathHelper.floor_double(v);
        if (worldObj.blockExists(i, j, k))
        {
            boolean flag1 = false;
            flag1 = false;
            do
            {
                // The scan walks down until the block below is a nonzero id whose material
                // isSolid, or until j reaches 0, which fails the teleport.
                if (flag1 || j <= 0)
                {
                    break;
                }
                int i1 = worldObj.getBlockId(i, j - 1, k);
                if (i1 != 0 && Block.blocksList[i1].blockMaterial.isSolid())
                {
                    flag1 = true;
                }else
                {
                    // u drops together with j, so u keeps its fractional part while descending.
                    u--;
                    j--;
                }
            }
            while (true);
            if (flag1)
            {
                setPosition(t, u, v);
                // The landing spot is accepted only if the bounding box hits no colliding boxes
                // and contains no liquid.
                if (worldObj.getCollidingBoundingBoxes(this, boundingBox).size() == 0 && !worldObj.isAnyLiquid(boundingBox))
                {
                    flag = true;
                }
            }
        }
        // On failure teleportCD is not reset, so after the caller's +5 the spell is retried within
        // a few calls.
        if (!flag)
        {
        	setPosition(d3, d4, d5);
            return false;
        }
        // 128 portal particles are spread along the line from the old spot to the new one, with d6
        // going from 0 to 1 in steps of 1/127.
        int l = 128;
        for (int j1 = 0; j1 < l; j1++)
        {
            double d6 = (double)j1 / ((double)l - 1.0D);
            float f = (rand.nextFloat() - 0.5F) * 0.2F;
            float f1 = (rand.nextFloat() - 0.5F) * 0.2F;
            float f2 = (rand.nextFloat() - 0.5F) * 0.2F;
            double d7 = d3 + (t - d3) * d6 + (rand.nextDouble() - 0.5D) * (double)N * 2D;
            double d8 = d4 + (u - d4) * d6 + rand.nextDouble() * (double)height;
            double d9 = d5 + (v - d5) * d6 + (rand.nextDouble() - 0.5D) * (double)N * 2D;
            worldObj.spawnParticle("portal", d7, d8, d9, f, f1, f2);
        }

        // The sound plays both at the departure point and at the mob's new position.
        worldObj.playSoundEffect(d3, d4, d5, "mob.endermen.portal", 1.0F, 1.0F);
        worldObj.playSoundAtEntity(this, "mob.endermen.portal", 1.0F, 1.0F);
        teleportCD = 70;
		return true;
	}
    
    
    protected void castVampiric(Entity entity, float f, int lvl) {
        double d = entity.t - (t);
        double d1 = (entity.boundingBox.b + (double)(entity.height / 2.0F)) - (u + (double)(height / 2.0F));
        // The cooldown is checked again here, so callers that invoke this every call
        // (EntityNecromancer) fire only when it is ready. Jitter is divided by lvl * 2: at lvl 4 a
        // Gaussian is divided by 8, tighter than the fireball's 2.
        if (vampiricCD <= 0) {
	        float f1 = MathHelper.sqrt_float(f) * 0.5F;
	        this.worldObj.playSoundAtEntity(this, "random.bow", 1.0F, 1.0F / (this.rand.nextFloat() * 0.4F + 0.8F));
	        double d2 = entity.v - (v);
	        EntityBaseBall entityvampireball = new EntityBaseBall(worldObj, this, d + (rand.nextGaussian() / (lvl * 2D)) * (double)f1, d1, d2 + (rand.nextGaussian() / (lvl * 2D)) * (double)f1, EnumProjectile.VAMPIRE.id, lvl);
	        worldObj.spawnEntityInWorld(entityvampireball);
	        entityvampireball.u = u + (double)(height / 2.0F) + 0.5D;
	        vampiricCD = 30;
            for (int c = 0; c < 3; c++)
            {
                worldObj.spawnParticle("spell", t + rand.nextFloat() - 0.5f, u + 0.5f + rand.nextFloat() - 0.5f, v + rand.nextFloat() - 0.5f, 0, 0, 0);
            }
        }
        // z and b are set even when the cooldown blocks the shot.
        z = (float)((Math.atan2(entity.v - v, d) * 180D) / 3.1415927410125732D) - 90F;
        b = true;
    }
    
    
    protected void a(boolean flag, int i)
    {
    	// Always spawns a 50-point experience orb. Each roll's upper bound grows with i: with i =
    	// 0 there are 0 to 2 diamond calls (each dropping 2), 0 to 4 Item.bB, and 0 to 2 bone
    	// calls. Books are 0 or 1 whatever i is.
    	worldObj.spawnEntityInWorld(new EntityXPOrb(worldObj, t, u, v, 50));
        int j = rand.nextInt(3 + i);
        for (int k = 0; k < j; k++)
        {
            dropItem(Item.diamond.itemID, 2);
        }

        j = rand.nextInt(5 + i);
        for (int l = 0; l < j; l++)
        {
            dropItem(Item.bB.itemID, 1);
        }

        j = rand.nextInt(3 + i);
        for (int k = 0; k < j; k++)
        {
            dropItem(Item.bone.itemID, 2);
        }

        j = rand.nextInt(2);
        for (int k = 0; k < j; k++)
        {
            dropItem(Item.book.itemID, 1);
        }
    }

    /**
     * Returns the amount of damage a mob should deal.
     */
    public int getAttackStrength(Entity par1Entity)
    {
        return 6;
    }

    /**
     * Get this Entity's EnumCreatureAttribute
     */
    public EnumCreatureAttribute bC()
    {
        return EnumCreatureAttribute.UNDEAD;
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String getDeathSound()
    {
        return "mob.zombiehurt";
    }

    /**
     * Returns the item ID for the item the mob drops on death.
     */
    protected int getDropItemId()
    {
        return Item.ingotGold.itemID;
    }

    /**
     * Returns the ItemStack used for the item the mob is holding.
     */
    @Override
    public ItemStack getHeldItem()
    {
        return defaultHeldItem;
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String getHurtSound()
    {
        return "mob.zombiehurt";
    }

	/**
     * Returns the sound this mob makes while it's alive.
     */
    protected String getLivingSound()
    {
        return "mob.zombie";
    }
    
    @Override
    public int aT() {
    	// Scales with worldObj.s: s = 2 gives 120. castHeal and heal use this value as their
    	// ceiling.
    	return 100 + worldObj.s * 10;
    }
    
    @Override
    public void heal(int hearts) {
        // One heart particle per unit. Health gains 2 per unit, checked before adding as in
        // castHeal.
        for (int c = 0; c < hearts; c++)
        {
            worldObj.spawnParticle("heart", t + rand.nextFloat() - 0.5f, u + 0.5f + rand.nextFloat() - 0.5f, v + rand.nextFloat() - 0.5f, 0, 0, 0);
        }
    	
        if (getHealth() < aT()) {
            setHealth(getHealth() + (2*hearts));
        }
    }
    
    /**
     * Called after each cast in a(Entity, float), so any cast delays every other spell by 5 calls.
     */
    protected void increaseAllCooldowns() {
    	vampiricCD += 5;
    	summonCD += 5;
        gravelTombCD += 5;
        teleportCD += 5;
        fireballCD += 5;
    }
    
    protected boolean isAIEnabled() {
    	return true;
    }

    @Override
    public void c()
    {
        super.c();
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound)
    {
        super.readEntityFromNBT(nbttagcompound);
        // Only summonCount is restored; the cooldowns and gravel return to their field initial
        // values after a reload.
        summonCount = nbttagcompound.getInteger("summonCount");
    }

    @Override
    public void setDead() {
    	// When worldObj.s is 0, removal goes ahead only once aR is zero or below; otherwise it
    	// always goes ahead.
    	if(this.worldObj.s == 0) {
	    	if(this.aR <= 0) {
	    		super.setDead();
	    	}
    	} else {
    		super.setDead();
    	}
    }
    
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound)
    {
        super.writeEntityToNBT(nbttagcompound);
        nbttagcompound.setInteger("summonCount", summonCount);
    }
    
    static
    {
        defaultHeldItem = new ItemStack(Item.bow, 1);
    }
}
