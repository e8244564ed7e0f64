/*
 * A bag item that opens the BetterDungeons bag GUI when a(ItemStack, World, EntityPlayer) runs,
 * then returns the parent's result. Both its colour and its vb depend on the stack's damage value.
 */
package chocolate.mods.BD;

import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.vb;
import unnamed.World;

public class ItemBag extends Item {
	protected ItemBag(int i) {
		super(i);
		b(7, 1);
		d(1);
	}

	public int a(ItemStack stack, int pass)
	{
		// Damage 0 to 5 each map to their own colour; every other value, negatives included, uses
		// 0xFFCD83.
		int damage = stack.j();
		switch(damage)
		{
		case 0: return 0xD2691E;
		case 1: return 0xE2792E;
		case 2: return 0xF2893E;
		case 3: return 0x4F9AFF;
		case 4: return 0xFFAB61;
		case 5: return 0xFFBC72;
		default: return 0xFFCD83;
		}
	}

	public CreativeTabs w() {
		return CreativeTabs.f;
	}

	@Override
	public String l(ItemStack itemstack) {
		return "Bag";
	}

	public vb f(ItemStack itemstack) {
		// Damage 2 and 3 share vb.b, 4 gives vb.c, 5 gives vb.d, and anything else gives vb.a.
		int damage = itemstack.j();
		switch (damage) {
		case 2:
			return vb.b;
		case 3:
			return vb.b;
		case 4:
			return vb.c;
		case 5:
			return vb.d;
		default:
			return vb.a;
		}
	}

	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}

	public boolean n() {
		return false;
	}

	@Override
	public ItemStack a(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		// The GUI id comes from BetterDungeons.bd.GUIBag, and the x, y and z arguments are passed
		// as zero.
		entityplayer.openGui(BetterDungeons.bd, BetterDungeons.bd.GUIBag, world, 0, 0, 0);
		return super.a(itemstack, world, entityplayer);
	}

	@Override
	public void a(ItemStack itemstack, World world, Entity entity, int slot, boolean isCurrentItem) {
		super.a(itemstack, world, entity, slot, isCurrentItem);
	}
}
