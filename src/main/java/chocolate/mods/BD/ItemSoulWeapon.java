package chocolate.mods.BD;

import unnamed.ll;
import unnamed.lm;
import unnamed.lq;
import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemSoulWeapon extends up {
	
	public ItemSoulWeapon(int par1) {
		super(par1);
	}
	
	public tj w() {
		return tj.j;
	}
	
	public int m() {
		return 80;
	}
	
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	@Override
	public ur a(ur stack, yc world, qx player) {
		// With player.ah(), applies ll.p with 100, 5 and leaves the stack alone; otherwise ll.c
		// with 100, 1 and passes 150 to stack.b.
		if (player.ah()) {
			player.d(new lm(ll.p.H, 100, 5));
		} else {
			player.d(new lm(ll.c.H, 100, 1));
			stack.b(150);
		}
		
		return super.a(stack, world, player);
	}
	
	@Override
	public boolean a(ur itemstack, qx entityplayer, yc world, int x, int y, int z, int side,
	float hitX, float hitY, float hitZ) {
		return super.a(itemstack, entityplayer, world, x, y, z, side, hitX, hitY, hitZ);
	}
	
	@Override
	public boolean onLeftClickEntity(ur itemstack, qx entityplayer, lq entity) {
		return super.onLeftClickEntity(itemstack, entityplayer, entity);
	}
	
	@Override
	public void a(ur itemstack, yc world, qx entityplayer, int ticks) {
		super.a(itemstack, world, entityplayer, ticks);
	}
	
	@Override
	public void a(ur par1ItemStack, yc par2World, lq par3Entity, int par4, boolean par5) {
		// Counts j() down by one per call and stops at 0. Unlike ItemPistol, super is not called.
		if (par1ItemStack.j() > 0) {
			par1ItemStack.b(par1ItemStack.j() - 1);
		}
	}
	
	@Override
	public void onUsingItemTick(ur itemstack, qx entityplayer, int count) {
		super.onUsingItemTick(itemstack, entityplayer, count);
	}
}
