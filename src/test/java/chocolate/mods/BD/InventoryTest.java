package chocolate.mods.BD;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Biome;
import unnamed.Block;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.World;
import unnamed.sr;

/** The bag and quiver open their container by right-click and keep their contents in the item. */
public class InventoryTest extends ModTestBase {

	private static ContainerBDChest open(EntityPlayer player, ItemStack held, World world) {
		player.inventory.a[0] = held;
		held.getItem().onItemRightClick(held, world, player);
		return (ContainerBDChest) player.openContainer;
	}

	private static sr slot(ContainerBDChest c, int i) {
		return (sr) c.c.get(i);
	}

	@Test
	public void bagKeepsItsContentsBetweenOpenings() {
		World world = world(Biome.plains, 8);
		EntityPlayer player = player(world, 0.5, 0.5);
		ItemStack bag = new ItemStack(BetterDungeons.bag, 1, 2);

		// a new bag opens empty: 27 bag slots (3 rows) above the player's 36
		ContainerBDChest c = open(player, bag, world);
		assertEquals(27 + 36, c.c.size());
		assertFalse(slot(c, 0).d());
		slot(c, 0).c(new ItemStack(Item.n, 5, 0));
		slot(c, 20).c(new ItemStack(Block.w, 64));
		player.closeScreen();
		assertNull(player.openContainer);
		assertEquals(2, bag.stackTagCompound.m("Items").c());
		assertTrue(player.inventory.a[1] == null && world.loadedEntityList.size() == 1);

		c = open(player, bag, world);
		assertEquals(5, slot(c, 0).c().a);
		assertEquals(Item.n.cj, slot(c, 0).c().c);
		assertEquals(Block.w.cm, slot(c, 20).c().c);
		slot(c, 0).c(null);
		player.closeScreen();
		assertEquals(1, bag.stackTagCompound.m("Items").c());
	}

	@Test
	public void quiverKeepsArrowsAndGivesBackTheRest() {
		World world = world(Biome.plains, 8);
		EntityPlayer player = player(world, 0.5, 0.5);
		ItemStack quiver = new ItemStack(BetterDungeons.quiver);
		ContainerBDChest c = open(player, quiver, world);
		assertEquals(9 + 36, c.c.size());
		slot(c, 0).c(new ItemStack(Item.l, 16, 0));
		slot(c, 1).c(new ItemStack(BetterDungeons.arrow, 4, 3));
		slot(c, 2).c(new ItemStack(Item.n, 2, 0));
		player.closeScreen();

		// the diamonds leave the quiver and are dropped by the player; the arrows stay
		assertEquals(2, quiver.stackTagCompound.m("Items").c());
		EntityItem dropped = (EntityItem) world.loadedEntityList.get(1);
		assertEquals(Item.n.cj, dropped.getEntityItem().c);
		assertEquals(2, dropped.getEntityItem().a);
		c = open(player, quiver, world);
		assertEquals(16, slot(c, 0).c().a);
		assertEquals(3, slot(c, 1).c().getItemDamage());
		assertNull(slot(c, 2).c());
	}

	/** The "Items" list: one compound per filled slot with its Slot byte; loading places by that byte. */
	@Test
	public void bagNbtSlotBytes() {
		World world = world(Biome.plains, 8);
		EntityPlayer player = player(world, 0.5, 0.5);
		ItemStack bag = new ItemStack(BetterDungeons.bag, 1, 5);
		InventoryBag inv = new InventoryBag(bag, player);
		assertEquals(54, inv.k_());
		inv.a(53, new ItemStack(Item.o, 9, 0));
		inv.f();
		NBTTagCompound entry = (NBTTagCompound) bag.stackTagCompound.m("Items").b(0);
		assertEquals(53, entry.c("Slot"));
		assertEquals(Item.o.cj, entry.d("id"));
		assertEquals(9, entry.c("Count"));

		// a list written by hand: slot 4 loads there, slot 60 does not fit a 9-slot bag
		NBTTagList list = new NBTTagList();
		list.a(slotEntry(4, new ItemStack(Item.p, 2, 0)));
		list.a(slotEntry(60, new ItemStack(Item.m, 1, 0)));
		ItemStack small = new ItemStack(BetterDungeons.bag);
		small.stackTagCompound = new NBTTagCompound();
		small.stackTagCompound.a("Items", list);
		InventoryBag smallInv = new InventoryBag(small, player);
		smallInv.l_();
		assertEquals(Item.p.cj, smallInv.a(4).c);
		for (int i = 0; i < 9; i++)
			assertTrue(i == 4 || smallInv.a(i) == null);
		// the bag never gives anything back (the quiver's rule: quiverKeepsArrowsAndGivesBackTheRest)
		assertNull(smallInv.a_(4));
	}

	private static NBTTagCompound slotEntry(int slot, ItemStack stack) {
		NBTTagCompound c = new NBTTagCompound();
		c.a("Slot", (byte) slot);
		stack.b(c);
		return c;
	}
}
