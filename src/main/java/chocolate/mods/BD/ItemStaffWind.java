/*
 * Defines a staff that flings an entity picked by getTarget within range 80 along a direction
 * built from the player's z and A fields. Any entity counts, not just living ones. The entity's w,
 * x and y fields are overwritten with that direction scaled by 3. Each push costs one durability;
 * a miss costs none.
 */
package chocolate.mods.BD;

import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.ItemStack;
import unnamed.World;

public class ItemStaffWind extends ItemStaffBase
{
    @Override
    public CreativeTabs getCreativeTab()
    {
	return CreativeTabs.tabMagic;
    }
    
    public ItemStaffWind(int par1)
    {
	super(par1);
	setTextureXY(6, 5);
    }

    @Override
    public int getDamageFor(Entity par1Entity)
    {
	return 4;
    }

    @Override
    public String getItemDisplayName(ItemStack itemstack)
    {
	return "Wind staff";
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
	Entity target = getTarget(entityPlayer, world, 80);
	
	if (target != null)
	{
	    // Treats entityPlayer.z and A as angles in degrees. Example: z = 0 and A = 0 give x = 0, z
	    // = 1, y = 0. With A = 90, y = -1.
	    double x = -Math.sin(Math.toRadians(entityPlayer.z));
	    double z = Math.cos(Math.toRadians(entityPlayer.z));
	    double y = -Math.sin(Math.toRadians(entityPlayer.A));
	    
	    // Shrinks the horizontal part as the vertical part grows. With A = 90, the factor 1 - |y|
	    // is 0, so x and z become 0.
	    x *= 1D - Math.abs(y);
	    z *= 1D - Math.abs(y);
	    
	    // The mapping is crosswise: x goes to w, y goes to x, and z goes to y. Each is multiplied
	    // by 3, so the example above sets y to 3.
	    target.w = x * 3;
	    target.x = y * 3;
	    target.y = z * 3;
	    
	    itemstack.damageItem(1, entityPlayer);
	}
	
	return super.onItemRightClick(itemstack, world, entityPlayer);
    }
}
