/*
 * These tests fill a 3 by 3 crafting grid and ask GameRegistry for the recipe that matches it.
 * Results are checked for item, stack size and damage. Near-miss grids must match nothing.
 */
package chocolate.mods.BD;

import static org.junit.Assert.*;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import unnamed.Block;
import unnamed.Item;
import unnamed.ItemStack;

/** The crafting grid over the recipes the mod registered. */
public class ModLoadCraftingTest extends ModTestBase {

	static ItemStack totem(int i) {
		return new ItemStack(BetterDungeons.totem, 1, i);
	}

	static ItemStack craft(ItemStack... grid) {
		ItemStack[] cells = new ItemStack[9];
		// Cells fill in row order from the top left, and the rest stay null. More than nine stacks
		// would throw from arraycopy.
		System.arraycopy(grid, 0, cells, 0, grid.length);
		return GameRegistry.findMatchingRecipe(cells);
	}

	static ItemStack ring(Item around, ItemStack centre) {
		ItemStack a = new ItemStack(around);
		// The centre is cell 4, with eight of the same item around it.
		return craft(a, a, a, a, centre, a, a, a, a);
	}

	static void assertStack(Item item, int size, int damage, ItemStack s) {
		assertNotNull(s);
		assertEquals(item.itemID, s.c);
		assertEquals(size, s.a);
		assertEquals(damage, s.getItemDamage());
	}

	@Test
	public void craftsArrowsGrenadesBulletsEssenceMaterialAndStaffs() {
		// Totems 0, 5 and 7 are a sample: each gives eight arrows or grenades with the totem's
		// damage.
		for (int i : new int[] { 0, 5, 7 }) {
			assertStack(BetterDungeons.arrow, 8, i, ring(Item.l, totem(i)));
			assertStack(BetterDungeons.grenade, 8, i, ring(Item.bt, totem(i)));
		}
		assertStack(BetterDungeons.bullet, 9, 0, craft(null, new ItemStack(Item.o), null, new ItemStack(Block.z)));

		ItemStack[] all = new ItemStack[8];
		for (int i = 0; i < 8; i++)
			all[7 - i] = totem(i);
		assertStack(BetterDungeons.totem, 1, 8, craft(all));
		assertStack(BetterDungeons.material, 1, 0, craft(totem(8), new ItemStack(Item.D), new ItemStack(Item.n)));

		Item[] staffs = { BetterDungeons.staffWater, BetterDungeons.staffPoison, BetterDungeons.staffIce,
				BetterDungeons.staffFire, BetterDungeons.staffDark, BetterDungeons.staffElectric,
				BetterDungeons.staffWind, BetterDungeons.staffHeal };
		for (int i = 0; i < 8; i++)
			assertStack(staffs[i], 1, 0, craft(totem(i), null, new ItemStack(BetterDungeons.material, 1, 0)));

		// A ring with one arrow missing, or a staff from the essence (totem 8), makes nothing.
		ItemStack a = new ItemStack(Item.l);
		// The same arrow ring with the bottom-right cell empty.
		assertNull(craft(a, a, a, a, totem(2), a, a, a, null));
		assertNull(craft(totem(8), new ItemStack(BetterDungeons.material, 1, 0)));
	}
}
