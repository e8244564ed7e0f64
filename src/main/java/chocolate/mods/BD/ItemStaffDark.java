package chocolate.mods.BD;

import unnamed.lq;
import unnamed.qx;
import unnamed.tj;
import unnamed.ur;
import unnamed.yc;

public class ItemStaffDark extends ItemStaffBase {
	
	public ItemStaffDark(int par1) {
		super(par1);
		this.b(4, 5);
	}
	
	@Override
	public tj w() {
		return tj.j;
	}
	
	@Override
	public int a(lq entity) {
		return 4;
	}
	
	@Override
	public String l(ur itemstack) {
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
	public ur a(ur itemstack, yc world, qx entityPlayer) {
		// The projectile spawns only when world.I is false; the cost of 4 applies on both sides.
		if (!world.I) {
			world.d(new EntityBaseBall(world, entityPlayer, EnumProjectile.VAMPIRE.id, 1));
		}
		itemstack.a(4, entityPlayer);
		return super.a(itemstack, world, entityPlayer);
	}
}
