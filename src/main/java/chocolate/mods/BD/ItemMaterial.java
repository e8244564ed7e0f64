package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemMaterial extends up{
	/**
	 * Highest variant value; the list loop runs 0 to staff inclusive, so raising it adds variants
	 * without touching the loop.
	 */
	public static final int staff = 0;
	protected ItemMaterial(int par1) {
		super(par1);
	}
	public tj w() {
		return tj.f;
	}
	public boolean l() {
		return true;
	}
	public int b(int par1) {
		// Ignores the argument and always returns 72.
		return 72;
	}
	@Override
	public String l(ur par1ItemStack) {
		switch (par1ItemStack.j()) {
		case staff:
			return "Staff";
		}
		// Any j() other than staff gets the placeholder.
		return "????";
	}
	@SideOnly(Side.CLIENT)
	public void a(int par1, tj par2CreativeTabs, List par3List) {
		for (int damage = 0; damage <= staff; ++damage){
			par3List.add(new ur(par1, 1, damage));
		}
	}
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	@Override
	public boolean a(ur par1ItemStack, qx par2EntityPlayer, yc par3World, int par4, int par5, int par6, int par7,
	float par8, float par9, float par10)
	{
		return super.a(par1ItemStack,par2EntityPlayer, par3World,par4, par5, par6, par7, par8, par9, par10);
	}

}
