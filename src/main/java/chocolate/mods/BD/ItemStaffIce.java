/*
 * Defines a staff that slows a living entity, reached in one of two ways. On right click,
 * getTarget picks an entity within range 80. On left click, it is the entity struck. Both paths
 * add the same slowness effect, take one point of durability and, on the client only, spawn six
 * snow puffs above the entity.
 */
package chocolate.mods.BD;

import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemStaffIce extends ItemStaffBase
{
    public ItemStaffIce(int par1)
    {
	super(par1);
	setTextureXY(2, 5);
    }
    
    @Override
    public int getDamageFor(Entity par1Entity)
    {
	// Damage is a flat 4 whatever the entity.
	return 4;
    }

    @Override
    public String getItemDisplayName(ItemStack itemstack)
    {
	return "Ice staff";
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityPlayer)
    {
	// getTarget may return null or a non-living entity, and instanceof is false for both, so a
	// miss costs no durability.
	Entity entity = getTarget(entityPlayer, world, 80);
	
	if (entity instanceof EntityLiving)
	{
	    itemstack.damageItem(1, entityPlayer);
	    ((EntityLiving)entity).addPotionEffect(new PotionEffect(Potion.slowness.id, 200, 1));
	    
	    // Particles are visual only, so they are spawned only where the world is remote, the
	    // client side.
	    if (world.isRemote)
	    {
	   	for(int i = 0; i < 6; i++){
	   	    // Each puff is offset from the entity's t, u and v by a random amount: [-0.5, 0.5) on
	   	    // the first and third, and [1, 2) on the second. Its three velocity arguments are each
	   	    // random in [-0.5, 0.5).
	   	    world.spawnParticle("snowballpoof",
	   		    	entity.t + Item.itemRand.nextFloat() - 0.5D,
	   		    	entity.u + 1D + Item.itemRand.nextFloat(),
	   		    	entity.v + Item.itemRand.nextFloat() - 0.5D,
	   		    	Item.itemRand.nextFloat() - 0.5F,
	   		    	Item.itemRand.nextFloat() - 0.5F,
	   		    	Item.itemRand.nextFloat() - 0.5F);
	   	}
	    }
	}
	
	// The parent handler runs on every right click, hit or miss, and its result is returned.
	return super.onItemRightClick(itemstack, world, entityPlayer);
    }
    
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
	if (entity instanceof EntityLiving)
	{
	    EntityLiving el = (EntityLiving)entity;
	    el.addPotionEffect(new PotionEffect(Potion.slowness.id, 200, 1));
	    stack.damageItem(1, player);
	    
	    if (entity.worldObj.isRemote)
	    {
	   	for(int i = 0; i < 6; i++){
	   	    entity.worldObj.spawnParticle("snowballpoof",
	   		    	entity.t + Item.itemRand.nextFloat() - 0.5D,
	   		    	entity.u + 1D + Item.itemRand.nextFloat(),
	   		    	entity.v + Item.itemRand.nextFloat() - 0.5D,
	   		    	Item.itemRand.nextFloat() - 0.5F,
	   		    	Item.itemRand.nextFloat() - 0.5F,
	   		    	Item.itemRand.nextFloat() - 0.5F);
	   	}
	    }
	    // Returns true only when the effect was applied; any non-living entity falls through to
	    // false.
	    return true;
	}
	
	return false;
    }
}
