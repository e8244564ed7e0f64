/*
 * These tests load the mod with the exporter switched on and use the editor block, the editor
 * dispenser and the capsule together. The first test runs the editor screen in a client-side
 * world. The screen's changes reach the server world's tile entity only through the packet sent
 * when the screen closes. The second test sets a box on the editor's tile, puts marker blocks
 * inside it, captures the box into the capsule's NBT list and then pastes it back onto the editor
 * block.
 */
package chocolate.mods.BD;

import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import chocolate.mods.BD.client.GuiEditor;
import cpw.mods.fml.common.network.PacketDispatcher;
import net.minecraft.client.Minecraft;
import unnamed.Biome;
import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.TileEntityChest;
import unnamed.World;

/**
 * The exporter (mod loaded with exporterEnabled, then loaded back plain): the editor
 * block's screen sets the box and name on the server's tile entity, and the capsule used on the
 * editor block captures that box with its marker blocks.
 */
public class ExporterTest extends ModTestBase {

	@BeforeClass
	public static void exporterOn() throws Exception {
		// Runs once before both tests, so the editor blocks, dispenser and capsule exist for each
		// of them.
		loadWithExporter("client");
	}

	@AfterClass
	public static void exporterOff() throws Exception {
		// Runs once after both tests, so the exporter load does not outlast this class.
		restoreMod();
	}

	private static BlockEditorTileEntity editor(World world) {
		// The editor always sits at (0, 64, 0). The cast relies on the block placing a
		// BlockEditorTileEntity there.
		world.setBlock(0, 64, 0, BetterDungeons.editorBlock.blockID);
		return (BlockEditorTileEntity) world.getBlockTileEntity(0, 64, 0);
	}

	private static void click(GuiEditor screen, int button, int times) {
		// Each call presses the button once, so the count of presses is the change in that value.
		for (int i = 0; i < times; i++)
			screen.clickButton(button);
	}

	@Test
	public void editorScreenSetsTheBoxOnTheServerWhenClosed() {
		World server = world(Biome.plains, 8);
		EntityPlayer serverPlayer = player(server, 5.5, 5.5);
		BlockEditorTileEntity serverTile = editor(server);
		World client = world(Biome.plains, 8);
		// Only this world is remote. Activating the block here opens the GuiEditor screen, while
		// the server world opens no container.
		client.setRemote(true);
		EntityPlayer clientPlayer = player(client, 5.5, 5.5);
		BlockEditorTileEntity clientTile = editor(client);

		// the server has no container for id 3; the client shows the editor screen
		Block block = Block.p[BetterDungeons.editorBlock.blockID];
		block.a(server, 0, 64, 0, serverPlayer, 1, 0.5F, 1F, 0.5F);
		assertNull(serverPlayer.openContainer);
		block.a(client, 0, 64, 0, clientPlayer, 1, 0.5F, 1F, 0.5F);
		// The client activation above is what put this screen up.
		GuiEditor screen = (GuiEditor) Minecraft.getMinecraft().currentScreen;
		try {
			// Buttons 0 and 2 lower their value by one per press (16 - 13 = 3 and 16 - 14 = 2).
			// Button 5 raises its value by one (16 + 2 = 18).
			click(screen, 0, 13); // red 16 -> 3
			click(screen, 2, 14); // height 16 -> 2
			click(screen, 5, 2); // yellow 16 -> 18
			// "Capsule" has seven letters, so seven backspaces empty the name field before "Room"
			// is typed.
			for (int i = 0; i < 7; i++)
				screen.keyTyped('\b', 14);
			for (char c : "Room".toCharArray())
				screen.keyTyped(c, 0);
			assertEquals(3, clientTile.red);
			// Before closing, the client tile already holds red 3 but the server tile still has
			// the default name: nothing reaches the server while the screen is open.
			assertEquals("Capsule", serverTile.name);
			// The close packet goes to the server as if sent by this player, so its coordinates
			// are looked up in the server world.
			PacketDispatcher.clientPlayer = serverPlayer;
			screen.keyTyped((char) 27, 1); // Escape closes the screen, which sends the close packet
			assertNull(Minecraft.getMinecraft().currentScreen);
		} finally {
			// Runs even when an assertion fails, so no open screen or set player is left behind.
			Minecraft.getMinecraft().displayGuiScreen(null);
			PacketDispatcher.clientPlayer = null;
		}
		assertEquals(3, serverTile.red);
		assertEquals(2, serverTile.height);
		assertEquals(18, serverTile.yellow);
		assertEquals("Room", serverTile.name);
	}

	@Test
	public void capsuleOnTheEditorCapturesItsBoxWithMarkers() {
		World world = world(Biome.plains, 16);
		EntityPlayer player = player(world, -5.5, -5.5);
		// The box is 3 by 2 by 3, from red, height and yellow, which gives the 18 cells asserted
		// below.
		BlockEditorTileEntity tile = editor(world);
		tile.red = 3;
		tile.height = 2;
		tile.yellow = 3;
		tile.name = "Room";
		// marker blocks set down with the editor-block dispenser: mob 2, boss 0 (spider), chest 1 (food)
		ItemStack markers = new ItemStack(BetterDungeons.editorDispenser, 1, 2);
		// Face 1 puts the marker one block above the clicked block, at (1, 64, 1). That spot is
		// the box's first cell, one step past the editor in x and z.
		assertTrue(markers.getItem().onItemUse(markers, player, world, 1, 63, 1, 1, 0.5F, 1F, 0.5F));
		markers.setItemDamage(16);
		markers.getItem().onItemUse(markers, player, world, 2, 63, 2, 1, 0.5F, 1F, 0.5F);
		markers.setItemDamage(33);
		markers.getItem().onItemUse(markers, player, world, 3, 63, 3, 1, 0.5F, 1F, 0.5F);
		// no marker block has damage 48: nothing is placed
		markers.setItemDamage(48);
		// An unknown damage makes onItemUse return false and leaves the spot above empty.
		assertFalse(markers.getItem().onItemUse(markers, player, world, 3, 63, 1, 1, 0.5F, 1F, 0.5F));
		assertEquals(0, world.getBlockId(3, 64, 1));
		world.setBlock(1, 64, 3, BetterDungeons.editorVoid.blockID);

		ItemStack capsule = new ItemStack(BetterDungeons.capsule);
		// The capsule holds no blocks yet, so using it on the editor captures the box. The same
		// call further down pastes, because by then the capsule holds the list.
		capsule.getItem().onItemUse(capsule, player, world, 0, 64, 0, 1, 0.5F, 1F, 0.5F);
		// The capsule's display name comes from the tile's name.
		assertEquals("Room", capsule.getItem().getItemDisplayName(capsule));
		NBTTagList blocks = capsule.stackTagCompound.m("blocks");
		assertEquals(3 * 2 * 3, blocks.c());
		assertMarker(blocks, 0, 8000, 2); // (0, 0, 0)
		// Cells are numbered (x * height + y) * yellow + z from (1, 64, 1). The boss marker at (2,
		// 64, 2) is (1, 0, 1), so its index is (1 * 2 + 0) * 3 + 1 = 7.
		assertMarker(blocks, 7, 8002, 0); // (1, 0, 1): (1 * 2 + 0) * 3 + 1
		assertMarker(blocks, 14, 8001, 1); // (2, 0, 2)
		// The void block at (1, 64, 3) is (0, 0, 2), index 2. Its cell stores an id but no
		// metadata key.
		NBTTagCompound voidCell = (NBTTagCompound) blocks.b(2); // (0, 0, 2)
		assertEquals(8003, voidCell.e("blockid"));
		assertFalse(voidCell.b("metadata"));
		// After the capture the mob marker's spot holds no block.
		assertEquals(0, world.getBlockId(1, 64, 1));

		// pasted on the editor block: spawner, spider boss, food chest; the void cell keeps the world's block
		world.setBlock(1, 64, 3, Block.y.cm);
		// (2, 64, 1) was captured as an empty cell. Block.y is set there to show that the paste
		// clears it, while the void cell at (1, 64, 3) keeps its Block.y.
		world.setBlock(2, 64, 1, Block.y.cm);
		capsule.getItem().onItemUse(capsule, player, world, 0, 64, 0, 1, 0.5F, 1F, 0.5F);
		assertEquals(BetterDungeons.spawnerBlock.blockID, world.getBlockId(1, 64, 1));
		BlockTileEntityMobSpawner spawner = (BlockTileEntityMobSpawner) world.getBlockTileEntity(1, 64, 1);
		assertEquals(2, spawner.metadata);
		assertEquals(1, spawner.mob);
		assertEquals(0, world.getBlockId(2, 64, 2));
		// The boss marker's cell ends up empty. The spider boss is the last entity added to the
		// world.
		assertTrue(world.loadedEntityList.get(world.loadedEntityList.size() - 1) instanceof EntitySpiderBoss);
		// The chest marker turns into a chest with something in slot 0.
		assertTrue(((TileEntityChest) world.getBlockTileEntity(3, 64, 3)).a(0) != null);
		assertEquals(Block.y.cm, world.getBlockId(1, 64, 3));
		assertEquals(0, world.getBlockId(2, 64, 1));
	}

	private static void assertMarker(NBTTagList blocks, int index, int id, int metadata) {
		NBTTagCompound cell = (NBTTagCompound) blocks.b(index);
		assertEquals(id, cell.e("blockid"));
		assertEquals(metadata, cell.e("metadata"));
	}
}
