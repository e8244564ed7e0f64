/*
 * Defines a poison staff built like the ice staff, with a different effect and particles. A living
 * entity picked by getTarget within range 80, or struck by left click, gets poison with duration
 * 300 and amplifier 1. This costs one point of durability. The client shows six "mobSpell"
 * particles whose velocity arguments are fixed. Durability is capped at 1024, and left click
 * always returns the parent's result.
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

public class ItemStaffPoison extends ItemStaffBase
{
    public ItemStaffPoison(int par1)
    {
	super(par1);
	setTextureXY(1, 5);
    }

    @Override
    public int getDamageFor(Entity par1Entity)
    {
	// Damage is a flat 2, lower than the other staffs here.
	return 2;
    }

    @Override
    public String getItemDisplayName(ItemStack itemstack)
    {
	return "Poison staff";
    }

    @Override
    public int getMaxDamage()
    {
	// Each successful use below costs exactly 1, so this allows about 1024 poisonings.
	return 1024 * 1;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityPlayer)
    {
	Entity entity = getTarget(entityPlayer, world, 80);
	
	if (entity instanceof EntityLiving)
	{
	    itemstack.damageItem(1, entityPlayer);
	    ((EntityLiving)entity).addPotionEffect(new PotionEffect(Potion.poison.id, 300, 1));
	    
	    // Checks the side through the target's own world rather than the world parameter; both
	    // name the world the click happened in.
	    if (entity.worldObj.isRemote)
	    {
		for(int i = 0; i < 6; i++){
	   	    // Unlike the ice staff, the last three arguments are constants rather than random
	   	    // values, so every particle gets the same 0, 0.4, 0.
	   	    entity.worldObj.spawnParticle("mobSpell",
	   		    	entity.t + Item.itemRand.nextFloat() - 0.5D,
	   		    	entity.u + 1D + Item.itemRand.nextFloat(),
	   		    	entity.v + Item.itemRand.nextFloat() - 0.5D,
	   		    	0D,
	   		    	0.4000000059604645D,
	   		    	0D);
	   	}
	    }
	}
	
	return super.onItemRightClick(itemstack, world, entityPlayer);
    }
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
	if (entity instanceof EntityLiving)
	{
	    EntityLiving el = (EntityLiving)entity;
	    el.addPotionEffect(new PotionEffect(Potion.poison.id, 300, 1));
	    stack.damageItem(1, player);
	    
	    if (entity.worldObj.isRemote)
	    {
		for(int i = 0; i < 6; i++){
	   	    entity.worldObj.spawnParticle("mobSpell",
	   		    	entity.t + Item.itemRand.nextFloat() - 0.5D,
	   		    	entity.u + 1D + Item.itemRand.nextFloat(),
	   		    	entity.v + Item.itemRand.nextFloat() - 0.5D,
	   		    	0D,
	   		    	0.4000000059604645D,
	   		    	0D);
	   	}
	    }
	    // Both branches return the parent's result, so applying poison does not by itself change
	    // the return value.
	    return super.onLeftClickEntity(stack, player, entity);
	}
	
	return super.onLeftClickEntity(stack, player, entity);
    }
}
