/*
 * An EntityMage variant that keeps only two attacks. Its a(Entity, float) melees at close range,
 * tries a vampiric shot on every call within 15 and summons level-1 undead. It never touches the
 * teleport, gravel or fireball counters and never calls increaseAllCooldowns. It cannot despawn,
 * drops the same loot as EntityMage and has its own sounds and texture. summonCount is still saved
 * by EntityMage, because the NBT overrides here only forward to it.
 */
package chocolate.mods.BD;

import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.EntityXPOrb;
import unnamed.EnumCreatureAttribute;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.World;

public class EntityNecromancer extends EntityMage
{
    /**
     * This class's own bow stack. The parent's field is private, so getHeldItem here returns this
     * one.
     */
    private static final ItemStack defaultHeldItem;

    public EntityNecromancer(World world)
    {
        super(world);
        texture = "/bdimg/necromancer.png";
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
        }
    	// Called whenever the target is within 15, with no cooldown test here. castVampiric's own
    	// vampiricCD check decides whether a ball fires, but z and b are updated on every call in
    	// range.
    	if (f < 15.0F)
    	{
    		castVampiric(entity, f, 4);
    	}
    	// Level 1 gives 2 particles and a level-1 undead. With no increaseAllCooldowns call,
    	// summonCD restarts at exactly 100.
    	if ((summonCD < 0) && f < 10.0F && summonCount < 4) {
    		castSummon(1);
    	}
    	// Only these two counters move here, so the other three stay at their initial values.
    	vampiricCD--;
    	summonCD--;
    }

    @Override
    public boolean a(DamageSource damagesource, int i)
    {
    	return super.a(damagesource, i);
    }
    
    
    @Override
    protected boolean canDespawn() {
    	return false;
    }    
    
    /**
     * Same experience orb and drop rolls as EntityMage.
     */
    @Override
    protected void a(boolean flag, int i)
    {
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
    @Override
    public int getAttackStrength(Entity par1Entity)
    {
        return 6;
    }

    /**
     * Get this Entity's EnumCreatureAttribute
     */
    @Override
    public EnumCreatureAttribute bC()
    {
        return EnumCreatureAttribute.UNDEAD;
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
    protected String getDeathSound()
    {
        return "mob.zombie.death";
    }

    /**
     * Returns the item ID for the item the mob drops on death.
     */
    @Override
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
    @Override
    protected String getHurtSound()
    {
        return "mob.zombie.hurt";
    }

	/**
     * Returns the sound this mob makes while it's alive.
     */
    @Override
    protected String getLivingSound()
    {
        return "mob.zombie.say";
    }
    
    @Override
	public int aT() {
    	return 100 + worldObj.s * 10;
    }
    /**
     * Returns worldObj.s unchanged, the same value that scales aT().
     */
    public int aW() {
    	return worldObj.s;
    }
    
	@Override
	protected boolean isAIEnabled() {
		return true;
	}

    @Override
    public void onDeath(DamageSource damagesource) {
        if (damagesource.g() instanceof EntityPlayer)
        {
            EntityPlayer entityplayer = (EntityPlayer)damagesource.g();
        }
        super.onDeath(damagesource);
    }

    @Override
    public void c()
    {
        super.c();
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound)
    {
        // Forwarding keeps EntityMage's summonCount handling.
        super.readEntityFromNBT(nbttagcompound);
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound)
    {
        super.writeEntityToNBT(nbttagcompound);
    }
    
    static
    {
        defaultHeldItem = new ItemStack(Item.bow, 1);
    }
}
