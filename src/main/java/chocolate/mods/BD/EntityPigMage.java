/*
 * An EntityMage variant whose a(Entity, float) gates each spell on aR as well as on distance and
 * cooldown, and never casts the gravel tomb. Melee hits also push every cooldown back. Vampiric
 * shots are level 10 with a long reach, and summons happen only against distant targets. The
 * experience orb comes from onDeath rather than the drop method.
 */
package chocolate.mods.BD;

import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityXPOrb;
import unnamed.EnumCreatureAttribute;
import unnamed.Item;
import unnamed.NBTTagCompound;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.World;

public class EntityPigMage extends EntityMage {
	
	public EntityPigMage(World par1World)
    {
        super(par1World);
        texture = "/bdimg/pigMage.png";//TODO:change mob tex
    }
	
    @Override
    public void a(Entity entity, float f)
    {
    	if (aZ <= 0 && f < 2.0F && entity.boundingBox.maxY > boundingBox.b && entity.boundingBox.b < boundingBox.maxY)
        {
            aZ = 20;
            attackEntityAsMob(entity);
            if(entity instanceof EntityLiving){
           ((EntityLiving)entity).addPotionEffect(new PotionEffect(Potion.k.H, 300, 5));
            }
            // Unlike EntityMage, a melee hit here also adds 5 to every cooldown.
            increaseAllCooldowns();
        }
    	
    	// Level 10 narrows the jitter to a Gaussian divided by 20, and the shot needs aR below 40.
    	if (vampiricCD <= 0 && f < 115.0F && aR < 40)
    	{
    		castVampiric(entity, f, 10);
    		increaseAllCooldowns();
    	}
    	
    	// Summons only when the target is beyond 30; level 3 gives 6 particles.
    	if (summonCD < 0 && f > 30.0F && summonCount < 4) {
    		this.castSummon(3);
    		increaseAllCooldowns();
    	}
    	if (teleportCD < 0 && f < 10.0F && this.aR < 20) {
    		this.castTeleport(entity);
    		increaseAllCooldowns();
    	}
    	// Needs aR above 35, so for aR from 36 to 39 both the vampiric and the fireball branches
    	// can run in one call.
    	if (fireballCD < 0 && f < 100.0F && this.aR > 35) {
    		castFireBall(entity, f);
    		increaseAllCooldowns();
    	}
    	// gravelTombCD still counts down although this class never casts the tomb.
    	gravelTombCD--;
    	vampiricCD--;
    	summonCD--;
    	teleportCD--;
    	fireballCD--;
    }
	
    @Override
	protected void a(boolean flag, int i)
    {
        // Item.bx gets 0 to 2 + i calls, each dropping 2, and gold 0 to 1 + i. Unlike EntityMage,
        // no experience orb is spawned here.
        int j = rand.nextInt(3 + i);
        for (int k = 0; k < j; k++)
        {
            dropItem(Item.bx.itemID, 2);
        }

        j = rand.nextInt(2 + i);
        for (int l = 0; l < j; l++)
        {
            dropItem(Item.ingotGold.itemID, 1);
        }
    }
    
	@Override
	public EnumCreatureAttribute bC() {
		return EnumCreatureAttribute.UNDEAD;
	}
	
	@Override
	protected String getDeathSound() {
		return "mob.zombiepig.zpigdeath";
	}
	@Override
	protected int getDropItemId() {
		return Item.ingotGold.itemID;
	}
	@Override
	protected String getHurtSound() {
		return "mob.zombiepig.zpighurt";
	}
	@Override
	protected String getLivingSound() {
		return "mob.zombiepig.zpig";
	}
	
	@Override
	public int aT() {
		// Fixed at 80, without the worldObj.s scaling used by EntityMage.
		return 80;
	}

	@Override
	public void onDeath(DamageSource damagesource) {
		 // The 50-point orb is spawned before the parent's death handling runs.
		 worldObj.spawnEntityInWorld(new EntityXPOrb(worldObj, t, u, v, 50));
		 super.onDeath(damagesource);
	}
	
	@Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound)
    {
        super.readEntityFromNBT(nbttagcompound);
    }
	
	@Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound)
    {
        super.writeEntityToNBT(nbttagcompound);
    }

}
