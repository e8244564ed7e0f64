/*
 * Defines a staff whose right-click sets the player's w, x and y fields from the yaw z and the
 * pitch A. It also sets S to -25 and calls the stack's a(1, player) before deferring to
 * ItemStaffBase.
 */
package chocolate.mods.BD;

import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.ItemStack;
import unnamed.World;

public class ItemStaffElectric extends ItemStaffBase {
	
	public ItemStaffElectric(int par1) {
		super(par1);
		this.b(5, 5);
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
		return "Electric staff";
	}
	
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	@Override
	public boolean n_() {
		return true;
	}
	
	// Launches the player in the direction they are looking.
	@Override
	public ItemStack a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
		// Example: a pitch A of 30 gives y = -0.5, which halves the horizontal parts, so a yaw of
		// 0 gives (0, -0.5, 0.5) and, after the factor 3, (0, -1.5, 1.5).
		double x = -Math.sin(Math.toRadians(entityPlayer.z));
		double z = Math.cos(Math.toRadians(entityPlayer.z));
		double y = -Math.sin(Math.toRadians(entityPlayer.A));
		// The scaling by 1 - |y| is linear, not a cosine, so a pitch of 90 or -90 leaves no
		// horizontal part at all.
		x *= (1 - Math.abs(y));
		z *= (1 - Math.abs(y));
		entityPlayer.w = x * 3;
		entityPlayer.x = y * 3;
		entityPlayer.y = z * 3;
		entityPlayer.S = -25;
		itemstack.a(1, entityPlayer);
		
		return super.a(itemstack, world, entityPlayer);
	}
}
