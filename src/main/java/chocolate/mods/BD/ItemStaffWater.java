/*
 * Defines a staff that fires a bubble projectile and needs no target. On right click, the server
 * creates an EntityBaseBall of the BUBBLE kind from the player. The stack then loses 4 durability.
 * The item sits in the magic creative tab, uses the shared items texture and reports hasEffect as
 * true.
 */
package chocolate.mods.BD;

import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.ItemStack;
import unnamed.World;

public class ItemStaffWater extends ItemStaffBase
{
    @Override
    public CreativeTabs getCreativeTab()
    {
	return CreativeTabs.tabMagic;
    }
    
    public ItemStaffWater(int par1)
    {
	super(par1);

	setTextureXY(0, 5);
    }

    @Override
    public int getDamageFor(Entity par1Entity)
    {
	return 4;
    }

    @Override
    public String getItemDisplayName(ItemStack itemstack)
    {
	return "Water staff";
    }

    @Override
    public String getTextureFile()
    {
	return "/bdimg/items.png";
    }

    @Override
    public boolean hasEffect()
    {
	return true;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityPlayer)
    {
	if (!world.isRemote)
	{
	    // Only the server creates the projectile, so each click yields one ball and not an extra
	    // client-side copy.
	    EntityBaseBall ball = new EntityBaseBall(world, entityPlayer, EnumProjectile.BUBBLE.id);
	    world.spawnEntityInWorld(ball);
	}
	
	// Runs on both sides and on every click, because nothing here can miss.
	itemstack.damageItem(4, entityPlayer);
	return super.onItemRightClick(itemstack, world, entityPlayer);
    }
}
