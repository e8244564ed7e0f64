/*
 * Defines an item whose only named variant is 0, "Staff". The constant staff is both the switch
 * case in l(ItemStack) and the inclusive bound of the creative-list loop, so adding a variant
 * means raising that bound as well.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemMaterial extends Item{
	/**
	 * Variant value 0; it is also the last value the creative-list loop emits.
	 */
	public static final int staff = 0;
	protected ItemMaterial(int par1) {
		super(par1);
	}
	public CreativeTabs w() {
		return CreativeTabs.f;
	}
	public boolean l() {
		return true;
	}
	public int b(int par1) {
		// Ignores the argument, so every variant gets 72.
		return 72;
	}
	@Override
	public String l(ItemStack par1ItemStack) {
		switch (par1ItemStack.j()) {
		case staff:
			return "Staff";
		}
		return "????";
	}
	@SideOnly(Side.CLIENT)
	public void a(int par1, CreativeTabs par2CreativeTabs, List par3List) {
		// The bound is inclusive, so with staff = 0 the loop adds exactly one stack.
		for (int damage = 0; damage <= staff; ++damage){
			par3List.add(new ItemStack(par1, 1, damage));
		}
	}
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	@Override
	public boolean a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7,
	float par8, float par9, float par10)
	{
		// Hands every argument straight to Item and adds no behaviour.
		return super.a(par1ItemStack,par2EntityPlayer, par3World,par4, par5, par6, par7, par8, par9, par10);
	}

}
