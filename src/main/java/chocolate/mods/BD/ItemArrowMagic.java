/*
 * An item whose damage value 0 to 7 selects an arrow kind. l names each kind, b returns 48 plus
 * its argument (3 gives 51), and the creative list offers one stack per value.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;

public class ItemArrowMagic extends Item {

	protected ItemArrowMagic(int par1) {
		super(par1);
	}

	public CreativeTabs w() {
		return CreativeTabs.j;
	}

	public boolean l() {
		return true;
	}

	public int b(int i) {
		return 48 + i;
	}

	@Override
	public String l(ItemStack itemstack) {
		// Any damage outside 0 to 7 falls through to "????". The eight names follow the order of
		// the GRENADE constants in EnumProjectile.
		int dam = itemstack.j();
		switch (dam) {
		case 0:
			return "Water arrow";
		case 1:
			return "Poison arrow";
		case 2:
			return "Ice arrow";
		case 3:
			return "Fire arrow";
		case 4:
			return "Darkness arrow";
		case 5:
			return "Electric arrow";
		case 6:
			return ("Wind arrow");
		case 7:
			return ("Life arrow");
		}

		return "????";
	}

	@SideOnly(Side.CLIENT)
	public void a(int i, CreativeTabs ct, List itemList) {
		// Adds one stack for each damage 0 to 7, matching the named cases in l.
		for (int ix = 0; ix < 8; ix++)
			itemList.add(new ItemStack(i, 1, ix));
	}

	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}

}
