/*
 * An InventoryBag titled "Quiver" whose a_ keeps stacks of Item.l and BetterDungeons.arrow in
 * place.
 */
package chocolate.mods.BD;

import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;

public class InventoryQuiver extends InventoryBag {

	public InventoryQuiver(ItemStack item, EntityPlayer player) {
		super(item, player);
	}

    @Override
    public String b() {
        return "Quiver";
    }
    
    @Override
    public int k_() {
        return 9;
    }
    
    @Override
    public ItemStack a_(int slot)
	{
		// Clears the slot and hands back its stack only for other contents; empty slots and those
		// two items yield null and stay unchanged.
		if (this.cargoItems[slot] != null && this.cargoItems[slot].b() != Item.l && this.cargoItems[slot].b() != BetterDungeons.arrow)
		{
			ItemStack temp = this.cargoItems[slot];
			this.cargoItems[slot] = null;
			return temp;
		}
		return null;
	}

}
