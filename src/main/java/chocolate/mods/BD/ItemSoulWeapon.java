/*
 * Defines a weapon whose right-click applies a potion effect chosen by the player's ah() state.
 * When ah() is false it also sets the stack's j() value to 150, and the per-tick a() lowers that
 * by one per call, stopping at 0. Four of the overrides only call super.
 */
package chocolate.mods.BD;

import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemSoulWeapon extends Item {
	
	public ItemSoulWeapon(int par1) {
		super(par1);
	}
	
	public CreativeTabs w() {
		return CreativeTabs.j;
	}
	
	public int m() {
		return 80;
	}
	
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	@Override
	public ItemStack a(ItemStack stack, World world, EntityPlayer player) {
		if (player.ah()) {
			player.d(new PotionEffect(Potion.p.H, 100, 5));
		} else {
			player.d(new PotionEffect(Potion.c.H, 100, 1));
			// Only this branch starts the 150 countdown; the ah() branch leaves j() as it is.
			stack.b(150);
		}
		
		return super.a(stack, world, player);
	}
	
	@Override
	public boolean a(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side,
	float hitX, float hitY, float hitZ) {
		return super.a(itemstack, entityplayer, world, x, y, z, side, hitX, hitY, hitZ);
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack itemstack, EntityPlayer entityplayer, Entity entity) {
		return super.onLeftClickEntity(itemstack, entityplayer, entity);
	}
	
	@Override
	public void a(ItemStack itemstack, World world, EntityPlayer entityplayer, int ticks) {
		super.a(itemstack, world, entityplayer, ticks);
	}
	
	@Override
	public void a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {
		// Does not call super, so the base version of this callback never runs for this item.
		if (par1ItemStack.j() > 0) {
			par1ItemStack.b(par1ItemStack.j() - 1);
		}
	}
	
	@Override
	public void onUsingItemTick(ItemStack itemstack, EntityPlayer entityplayer, int count) {
		super.onUsingItemTick(itemstack, entityplayer, count);
	}
}
