/*
 * Defines a dagger built on ItemSword. Right-click applies a potion effect chosen by the player's
 * ah() state, calls the stack's a(1, player) on both branches, then hands on to the sword's own
 * handling.
 */
package chocolate.mods.BD;

import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.EnumToolMaterial;
import unnamed.ItemStack;
import unnamed.ItemSword;
import unnamed.World;

public class ItemNinjaDagger extends ItemSword {
	
	public ItemNinjaDagger(int par1) {
		super(par1, EnumToolMaterial.c);
		this.e(1000);
		this.b(8, 3);
	}
	
	public CreativeTabs w() {
		return CreativeTabs.j;
	}
	
	public int m() {
		return 1024;
	}
	
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	@Override
	public ItemStack a(ItemStack stack, World world, EntityPlayer player) {
		if (player.ah()) {
			// When ah() is true this gives Potion.p for 100 ticks at amplifier 5; otherwise it
			// gives Potion.c for 100 ticks at amplifier 1.
			player.d(new PotionEffect(Potion.p.H, 100, 5));
			stack.a(1, player);
		} else {
			player.d(new PotionEffect(Potion.c.H, 100, 1));
			stack.a(1, player);
		}
		
		// The ItemSword version still runs after the effect is applied.
		return super.a(stack, world, player);
	}
}
