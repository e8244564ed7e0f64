/*
 * A plain "Bullet" item drawn from /bdimg/items.png. b(8, 2) runs in the constructor and again on
 * each w() call, which returns CreativeTabs.j.
 */
package chocolate.mods.BD;

import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;

public class ItemBullet extends Item {
	protected ItemBullet(int i) {
		super(i);
		b(8, 2);
	}

	public CreativeTabs w() {
		b(8, 2);
		return CreativeTabs.j;
	}


	@Override
	public String l(ItemStack itemstack) {
		return "Bullet";
	}

	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
}
