/*
 * Defines a quiver whose contents are stored in the stack's tag under "Items". Right-click opens
 * GUI 1 of BetterDungeons.bd. decreaseArrow rebuilds the slot array from the tag, takes one item
 * out of the first non-null slot and, only if something was taken, writes the whole array back.
 */
package chocolate.mods.BD;

import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemQuiver extends Item {
	
	// Takes one item out of the first filled slot stored in the quiver and returns it as a single-item stack.
	public static ItemStack decreaseArrow(ItemStack quiver) {
		if (quiver.stackTagCompound == null) return null;
		ItemStack result = null;
		boolean found = false;
		// The array has 9 slots plus 9 for each step of j(); for example, a j() of 2 gives 27
		// slots.
		ItemStack[] cargo = new ItemStack[quiver.j() * 9 + 9];
		NBTTagList nbttaglist = quiver.stackTagCompound.m("Items");
		
		if (nbttaglist != null) {
			for (int i = 0; i < nbttaglist.c(); ++i) {
				NBTTagCompound slotnbttagcompound = (NBTTagCompound) nbttaglist.b(i);
				cargo[i] = ItemStack.a(slotnbttagcompound);
			}
		}
		
		int slot;
		
		for (slot = 0; slot < cargo.length; ++slot) {
			if (cargo[slot] != null) {
				// The returned stack copies field c and the j() value of the slot's stack, with a
				// count of 1.
				result = new ItemStack(cargo[slot].c, 1, cargo[slot].j());
				cargo[slot].a--;
				
				// A slot whose count reaches 0 is cleared, so it is not written back.
				if (cargo[slot].a == 0) {
					cargo[slot] = null;
				}
				
				// Setting slot to the array length ends the loop after the first hit.
				slot = cargo.length;
				found = true;
			}
		}
		
		// With no tag, or with every slot empty, null is returned and the tag is left unchanged.
		if (found) {
			// saveNBT
			nbttaglist = new NBTTagList();
			
			for (int index = 0; index < cargo.length; ++index) {
				if (cargo[index] != null) {
					NBTTagCompound slotnbttagcompound = new NBTTagCompound();
					// Each written entry records its array index as a byte under "Slot".
					slotnbttagcompound.a("Slot", (byte) index);
					cargo[index].b(slotnbttagcompound);
					nbttaglist.a(slotnbttagcompound);
				}
			}
			
			quiver.stackTagCompound.a("Items", nbttaglist);
		}
		
		return result;
	}
	
	protected ItemQuiver(int par1) {
		super(par1);
		this.b(6, 1);
		this.d(1);
	}
	
	public CreativeTabs w() {
		return CreativeTabs.j;
	}
	
	@Override
	public String l(ItemStack stack) {
		return "Quiver";
	}
	
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	public boolean n() {
		return false;
	}
	
	@Override
	public ItemStack a(ItemStack stack, World world, EntityPlayer player) {
		player.openGui(BetterDungeons.bd, 1, world, 0, 0, 0);
		return super.a(stack, world, player);
	}
	
}
