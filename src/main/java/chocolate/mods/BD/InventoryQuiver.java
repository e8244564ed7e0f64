package chocolate.mods.BD;

import unnamed.qx;
import unnamed.up;
import unnamed.ur;

public class InventoryQuiver extends InventoryBag {

	public InventoryQuiver(ur item, qx player) {
		super(item, player);
	}

    @Override
    public String b() {
        return "Quiver";
    }
    
    @Override
    public int k_() {
        // Nine slots; slot indexes passed to a_ must stay below this.
        return 9;
    }
    
    @Override
    public ur a_(int slot)
	{
		// Only non-arrow stacks are taken out and returned; arrow stacks stay in place and null is
		// returned.
		if (this.cargoItems[slot] != null && this.cargoItems[slot].b() != up.l && this.cargoItems[slot].b() != BetterDungeons.arrow)
		{
			ur temp = this.cargoItems[slot];
			this.cargoItems[slot] = null;
			return temp;
		}
		return null;
	}

}
