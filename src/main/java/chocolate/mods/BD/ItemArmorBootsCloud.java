/*
 * An ItemArmor with a fixed cloud texture path, and d() returns the same sv.a given to super.
 * b(ItemStack) always answers 0xFF0000. a(ItemStack) prints a line to standard output, and so does
 * a(ItemStack, World, Entity, int, boolean) before deferring to super.
 */
package chocolate.mods.BD;

import net.minecraftforge.common.IArmorTextureProvider;

import unnamed.Entity;
import unnamed.ItemArmor;
import unnamed.sv;
import unnamed.ItemStack;
import unnamed.World;

public class ItemArmorBootsCloud extends ItemArmor implements
		IArmorTextureProvider {

	public ItemArmorBootsCloud(int id) {
		super(id, sv.a, 0, 3);
		iconIndex = 62;
	}

	public sv d() {
		return sv.a;
	}

	public String getArmorTextureFile(ItemStack itemstack) {
		return "/armor/cloud_1.png";
	}


	public int b(ItemStack itemStack) {
		return 0xFF0000;
	}

	public boolean a(ItemStack itemStack) {
		System.out.println("armor texture");
		return true;
	}

	@Override
	public void a(ItemStack itemStack, World world,
			Entity entity, int slot, boolean isCurrentItem) {
		

			
			System.out.println("boots");
		
		super.a(itemStack, world, entity, slot, isCurrentItem);
	}

	@Override
	public void c(ItemStack itemstack) {
		
		super.c(itemstack);
	}

	
}
