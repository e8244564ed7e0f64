/*
 * Drives ItemCapsule through the calls a player makes: onItemUse on an empty capsule copies a box
 * into the stack's NBT and sets its damage to 1, and onItemUse on a filled one pastes the box at
 * the clicked point and empties the stack. A right-click released while the capsule is filled
 * throws it, and the box is pasted where it lands. The round-trip test calls copy directly and
 * checks the NBT layout that fillMap reads, also after a compressed write and read.
 */
package chocolate.mods.BD;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Biome;
import unnamed.Block;
import unnamed.CompressedStreamTools;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.TileEntityChest;
import unnamed.TileEntityDispenser;
import unnamed.World;
import unnamed.mg;

/** The capsule copies a box into its NBT and pastes it back, by hand or thrown. */
public class CapsuleTest extends ModTestBase {

	/**
	 * Puts a new capsule into the first inventory slot, so the item calls act on the stack the
	 * player holds.
	 */
	private static ItemStack capsuleInHand(EntityPlayer player) {
		ItemStack stack = new ItemStack(BetterDungeons.capsule);
		player.inventory.a[0] = stack;
		return stack;
	}

	@Test
	public void copiesBlocksTileEntitiesAndMobsThenPastesThemBack() {
		World world = world(Biome.plains, 24);
		EntityPlayer player = player(world, -10.5, -10.5);
		world.setBlock(2, 64, 3, Block.w.cm);
		world.setBlock(4, 64, 4, Block.ax.cm);
		((TileEntityChest) world.getBlockTileEntity(4, 64, 4)).a(5, new ItemStack(Item.n, 3, 0));
		world.setBlock(5, 64, 4, Block.S.cm);
		((TileEntityDispenser) world.getBlockTileEntity(5, 64, 4)).a(2, new ItemStack(Item.l, 7, 0));
		EntityDwarf dwarf = new EntityDwarf(world);
		dwarf.setPosition(8.5, 64, 8.5);
		world.spawnEntityInWorld(dwarf);
		EntityGoblin goblin = new EntityGoblin(world);
		goblin.setPosition(10.5, 64, 6.5);
		world.spawnEntityInWorld(goblin);

		ItemStack stack = capsuleInHand(player);
		// The click copies a box of 16 by 16 by 16 cells (4096 entries); the shift seen on paste
		// shows the box is anchored at the clicked block.
		assertTrue(stack.getItem().onItemUse(stack, player, world, 0, 63, 0, 1, 0.5F, 1F, 0.5F));

		// captured: the stack is filled, the box emptied, the mobs taken, the player left
		assertEquals(1, stack.getItemDamage());
		assertEquals(16 * 16 * 16, stack.stackTagCompound.m("blocks").c());
		assertEquals(2, stack.stackTagCompound.m("entities").c());
		assertEquals(0, world.getBlockId(2, 64, 3));
		assertNull(world.getBlockTileEntity(4, 64, 4));
		// Both mobs carry the L flag and are in the entities list; the player is neither.
		assertTrue(dwarf.L && goblin.L && !player.L);
		world.tick();

		// pasted 20 blocks to the north: blocks, the dispenser's items, the mobs
		assertTrue(stack.getItem().onItemUse(stack, player, world, 0, 63, -20, 1, 0.5F, 1F, 0.5F));
		assertTrue(stack.stackTagCompound == null && stack.getItemDamage() == 0);
		assertEquals(Block.x.cm, world.getBlockId(0, 63, -20));
		assertEquals(Block.w.cm, world.getBlockId(2, 64, -17));
		ItemStack arrows = ((TileEntityDispenser) world.getBlockTileEntity(5, 64, -16)).a(2);
		assertTrue(arrows.c == Item.l.cj && arrows.a == 7);
		// a plain chest comes back as a chest (filled as a loot chest by fillMap)
		assertTrue(world.getBlockTileEntity(4, 64, -16) instanceof TileEntityChest);
		assertMobAt(world, EntityDwarf.class, 8.5, 64, -11.5);
		assertMobAt(world, EntityGoblin.class, 10.5, 64, -13.5);
	}

	/**
	 * Looks for a loaded instance of the class, without the L flag, within 1e-6 of the point on
	 * each axis; if none is found, fails naming the class and point.
	 */
	private static void assertMobAt(World world, Class<?> cls, double x, double y, double z) {
		for (Object o : world.loadedEntityList) {
			Entity e = (Entity) o;
			if (cls.isInstance(e) && !e.L && Math.abs(e.t - x) < 1e-6 && Math.abs(e.u - y) < 1e-6 && Math.abs(e.v - z) < 1e-6)
				return;
		}
		fail(cls.getSimpleName() + " not at " + x + " " + y + " " + z);
	}

	@Test
	public void thrownCapsulePastesWhereItLandsAndAnEmptyOneThrowsNothing() {
		World world = world(Biome.plains, 40);
		EntityPlayer player = player(world, 0.5, 0.5);
		world.setBlock(20, 64, 20, Block.as.cm);
		world.setBlock(20, 65, 20, Block.as.cm);

		// an empty capsule: right-click and release throws nothing
		ItemStack stack = capsuleInHand(player);
		stack.getItem().onItemRightClick(stack, world, player);
		// The empty capsule still enters use, but releasing it spawns nothing, so only the player
		// is loaded.
		assertSame(stack, player.getItemInUse());
		player.stopUsingItem();
		assertEquals(1, world.loadedEntityList.size());

		// Fills the capsule with a box from (18, 63, 18) that takes in both stacked blocks.
		stack.getItem().onItemUse(stack, player, world, 18, 63, 18, 1, 0.5F, 1F, 0.5F);
		assertEquals(0, world.getBlockId(20, 64, 20));

		// thrown looking down ahead: the box lands around the impact point, above the ground
		player.setLocationAndAngles(0.5, 64, 0.5, 0F, 45F);
		stack.getItem().onItemRightClick(stack, world, player);
		player.stopUsingItem();
		assertEquals(2, world.loadedEntityList.size());
		// Ticks until the thrown entity is gone, at most 40 times, then once more; exactly two
		// blocks at y 64 or above show the box was pasted once, above the ground.
		for (int i = 0; i < 40 && world.loadedEntityList.size() > 1; i++)
			world.tick();
		world.tick();
		assertEquals(1, world.loadedEntityList.size());
		int found = 0;
		for (int x = -24; x < 24; x++)
			for (int z = -24; z < 24; z++)
				for (int y = 64; y < 100; y++)
					if (world.getBlockId(x, y, z) == Block.as.cm)
						found++;
		assertEquals(2, found);
	}

	/** The NBT copy writes is what fillMap reads: cell order, metadata, entity offsets, also through the binary format. */
	@Test
	public void capsuleNbtRoundTrip() throws Exception {
		World world = world(Biome.plains, 24);
		world.setBlockAndMetadata(1, 65, 2, Block.planks.cm, 3);
		EntityDwarf dwarf = new EntityDwarf(world);
		dwarf.setPosition(1.5, 64, 1.25);
		world.spawnEntityInWorld(dwarf);
		mg painting = new mg(world);
		painting.xPosition = 1;
		painting.yPosition = 64;
		painting.zPosition = 3;
		painting.setPosition(1.5, 64.5, 3.5);
		world.spawnEntityInWorld(painting);
		ItemCapsule capsule = (ItemCapsule) BetterDungeons.capsule;
		// creative copy: the world keeps its blocks and mobs, where they were
		NBTTagCompound nbt = capsule.copy(world, 0, 63, 0, 2, 3, 4, "Box", true);
		assertEquals(Block.planks.cm, world.getBlockId(1, 65, 2));
		assertMobAt(world, EntityDwarf.class, 1.5, 64, 1.25);
		assertMobAt(world, mg.class, 1.5, 64.5, 3.5);
		assertEquals(64, painting.yPosition);

		NBTTagCompound data = nbt.l("data");
		assertEquals(2 * 3 * 4, data.e("sx") * data.e("sy") * data.e("sz"));
		assertEquals("Box", data.getString("name"));
		NBTTagList blocks = nbt.m("blocks");
		assertEquals(24, blocks.c());
		// cell (x 1, y 2, z 2) is entry (1 * 3 + 2) * 4 + 2 = 22
		NBTTagCompound cell = (NBTTagCompound) blocks.b(22);
		assertEquals(22, cell.e("pos"));
		assertEquals(Block.planks.cm, cell.e("blockid"));
		assertEquals(3, cell.e("metadata"));
		NBTTagCompound mob = (NBTTagCompound) nbt.m("entities").b(0);
		assertEquals("Dwarf", mob.getString("id"));

		// through the binary format, then pasted elsewhere
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		// Written and read back through the compressed binary NBT format; the damage-1 stack
		// pastes from the copy it read and shows data's name.
		CompressedStreamTools.writeCompressed(nbt, bytes);
		NBTTagCompound back = CompressedStreamTools.readCompressed(new java.io.ByteArrayInputStream(bytes.toByteArray()));
		ItemStack stack = new ItemStack(capsule, 1, 1);
		stack.stackTagCompound = back;
		assertEquals("Box", capsule.getItemDisplayName(stack));
		EntityPlayer player = player(world, -10.5, -10.5);
		// Clicking (10, 63, 10) shifts the box by 10 in x and z: the planks go from (1, 65, 2) to
		// (11, 65, 12) and the dwarf's z of 1.25 becomes 11.25.
		capsule.onItemUse(stack, player, world, 10, 63, 10, 1, 0.5F, 1F, 0.5F);
		assertEquals(Block.planks.cm, world.getBlockId(11, 65, 12));
		assertEquals(3, world.getBlockMetadata(11, 65, 12));
		assertEquals(0, world.getBlockId(11, 64, 12));
		assertMobAt(world, EntityDwarf.class, 11.5, 64, 11.25);
	}
}
