// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Container: its slots c, in the order added. */
public class rq {
	public List c = new ArrayList();

	/** addSlotToContainer */
	protected sr a(sr slot) {
		c.add(slot);
		return slot;
	}

	/** canInteractWith */
	public boolean a(EntityPlayer player) {
		return true;
	}

	/** onCraftGuiClosed: the close hook (EntityPlayer.closeScreen calls it). */
	public void b(EntityPlayer player) {
	}

	/** transferStackInSlot (shift-click): the base moves nothing. */
	public ItemStack b(EntityPlayer player, int slot) {
		return null;
	}

	/**
	 * mergeItemStack: moves the stack into slots from start (inclusive) to end (exclusive),
	 * first onto stacks of the same item, then into empty slots; backwards when reverse.
	 * The stack keeps what did not fit; true when anything moved.
	 */
	protected boolean a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && stack.a > 0; pass++) {
			for (int k = 0; k < end - start && stack.a > 0; k++) {
				sr slot = (sr) c.get(reverse ? end - 1 - k : start + k);
				ItemStack there = slot.c();
				int limit = Math.min(stack.getMaxStackSize(), slot.a());
				if (pass == 0 && there != null && there.isStackable(stack) && there.a < limit) {
					int n = Math.min(limit - there.a, stack.a);
					there.a += n;
					stack.a -= n;
					slot.e();
					moved = true;
				} else if (pass == 1 && there == null) {
					ItemStack put = stack.l();
					put.a = Math.min(limit, stack.a);
					stack.a -= put.a;
					slot.c(put);
					moved = true;
				}
			}
		}
		return moved;
	}
}
