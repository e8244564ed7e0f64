/*
 * Creative tab that passes its label to CreativeTabs and uses a new Item.bA stack as its icon.
 */
package chocolate.mods.BD;

import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;

public class DungeonsTab extends CreativeTabs {

	public DungeonsTab(String label) {
		super(label);
	}
	
	@Override
	public ItemStack getIconItemStack()
    {
        return new ItemStack(Item.bA);
    }

}
