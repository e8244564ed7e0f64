/*
 * Food item built with 18 and 0.1F passed to ItemFood, with a fixed name and a texture sheet.
 * onFoodEaten adds nothing to the superclass behaviour.
 */
package chocolate.mods.BD;

import unnamed.EntityPlayer;
import unnamed.ItemFood;
import unnamed.ItemStack;
import unnamed.World;

public class ItemEnsaimada extends ItemFood {

	public ItemEnsaimada(int id) {
		super(id, 18, .1F, false);
		this.setIconCoord(9, 0);
	}

	public String getItemDisplayName(ItemStack par1ItemStack) {
		return "Ensaimada";
	}

	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	@Override
	public ItemStack onFoodEaten(ItemStack itemStack, World world, EntityPlayer entityPlayer)
    {
		return super.onFoodEaten(itemStack, world, entityPlayer);
	}
	
	
	

}
