/*
 * Defines a staff whose right-click spawns an EntityBaseBall of kind EnumProjectile.VAMPIRE, with
 * 1 as an extra argument, only while world.I is false. It also calls the stack's a(4, player) on
 * every use and returns 4 from a(Entity) instead of the base class's 2.
 */
package chocolate.mods.BD;

import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.ItemStack;
import unnamed.World;

public class ItemStaffDark extends ItemStaffBase {
	
	public ItemStaffDark(int par1) {
		super(par1);
		this.b(4, 5);
	}
	
	@Override
	public CreativeTabs w() {
		return CreativeTabs.j;
	}
	
	@Override
	public int a(Entity entity) {
		return 4;
	}
	
	@Override
	public String l(ItemStack itemstack) {
		return "Dark staff";
	}
	
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	@Override
	public boolean n_() {
		return true;
	}
	
	@Override
	public ItemStack a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
		if (!world.I) {
			world.d(new EntityBaseBall(world, entityPlayer, EnumProjectile.VAMPIRE.id, 1));
		}
		// Runs whether or not world.I is set, unlike the spawn above.
		itemstack.a(4, entityPlayer);
		return super.a(itemstack, world, entityPlayer);
	}
}
