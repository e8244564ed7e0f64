package chocolate.mods.BD;

import net.minecraftforge.common.IArmorTextureProvider;

import unnamed.lq;
import unnamed.su;
import unnamed.sv;
import unnamed.ur;
import unnamed.yc;

public class ItemArmorBootsCloud extends su implements
		IArmorTextureProvider {

	public ItemArmorBootsCloud(int id) {
		super(id, sv.a, 0, 3);
		cl = 62;
	}

	public sv d() {
		return sv.a;
	}

	/**
	 * Every stack gets the same texture; the stack is not read.
	 */
	public String getArmorTextureFile(ur itemstack) {
		return "/armor/cloud_1.png";
	}


	public int b(ur itemStack) {
		return 0xFF0000;
	}

	public boolean a(ur itemStack) {
		System.out.println("armor texture");
		return true;
	}

	/**
	 * Prints on every call, then defers fully to the superclass.
	 */
	@Override
	public void a(ur itemStack, yc world,
			lq entity, int slot, boolean isCurrentItem) {
		

			
			System.out.println("boots");
		
		super.a(itemStack, world, entity, slot, isCurrentItem);
	}

	@Override
	public void c(ur itemstack) {
		
		super.c(itemstack);
	}

	
}
