/*
 * Sword on iron material with 1000 durability that moves the player when right-clicked without
 * sneaking. The move plays a portal sound, spawns six portal particles before and after, and
 * shifts the player 4 blocks along a direction built from fields z and A. Each move costs one
 * durability point, and the superclass right-click runs afterwards in every case.
 */
package chocolate.mods.BD;

import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.EnumToolMaterial;
import unnamed.ItemStack;
import unnamed.ItemSword;
import unnamed.World;

public class ItemEnderSword extends ItemSword {

	
	public ItemEnderSword(int par1) {
		super(par1,EnumToolMaterial.IRON);
		
		this.setMaxDamage(1000);
		this.setIconCoord(8, 5);
		
	}
	public CreativeTabs getCreativeTab()
    {
        return CreativeTabs.tabCombat;
    }
	public String getItemDisplayName(ItemStack itemStack){
		return "Ender sword";
	}
	public int m(){
		return 1024;
	}
	public String getTextureFile(){
		return "/bdimg/items.png";
	}
	
	@Override
	public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
		if(entityPlayer.isSneaking()==false)
		{
			world.playSoundAtEntity(entityPlayer,"mob.endermen.portal",1,1);
			for(int i= 0 ;i<6;i++)
            {
                world.spawnParticle("portal", entityPlayer.t + (double)itemRand.nextFloat() - 0.5D, entityPlayer.u + (double)itemRand.nextFloat() - 0.5D,
                        entityPlayer.v + (double)itemRand.nextFloat() - 0.5D, itemRand.nextFloat() - 0.5F, itemRand.nextFloat() - 0.5F, itemRand.nextFloat() - 0.5F);
            }
			// x and z come from the angle in field z, and y from the angle in A. Horizontal parts
			// shrink by 1-|y|. If A = 90, then y = -1 and x = z = 0, so the move is 4 straight
			// down. If A = 0 and z = 0, the move is 4 along positive v.
			double x = -Math.sin(Math.toRadians(entityPlayer.z));
			double z = Math.cos(Math.toRadians(entityPlayer.z));
			double y = -Math.sin(Math.toRadians(entityPlayer.A));
			x *= 1-Math.abs(y);
			z *= 1-Math.abs(y);
			int dist = 4;
			
			entityPlayer.setPosition(entityPlayer.t+x*dist, entityPlayer.u+y*dist, entityPlayer.v+z*dist);
			// One point per use, so a fresh sword allows 1000 moves at most.
			itemStack.damageItem(1, entityPlayer);
			for(int i = 0 ;i<6;i++)
            {
                world.spawnParticle("portal", entityPlayer.t + (double)itemRand.nextFloat() - 0.5D, entityPlayer.u + (double)itemRand.nextFloat() - 0.5D,
                        entityPlayer.v + (double)itemRand.nextFloat() - 0.5D, itemRand.nextFloat() - 0.5F, itemRand.nextFloat() - 0.5F, itemRand.nextFloat() - 0.5F);
            }
		}
		
		
		// The sword's own right-click runs whether or not the move happened, including while
		// sneaking.
		return super.onItemRightClick(itemStack, world, entityPlayer);
	}
	
}
