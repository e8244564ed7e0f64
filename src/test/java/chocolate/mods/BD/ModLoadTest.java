/*
 * These tests check what loading the mod registers, and that packets sent through PacketDispatcher
 * act on the world. Tests that reload with the exporter, or as the server, call restoreMod in a
 * finally block so later tests find the plain client load again. received rebuilds a packet as a
 * bare payload, so handlers are tested on the bytes alone as well as on the sent object.
 */
package chocolate.mods.BD;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import chocolate.mods.BD.client.ClientProxy;
import chocolate.mods.BD.client.GuiChestBD;
import chocolate.mods.BD.client.GuiEditor;
import chocolate.mods.BD.client.GuiEggs;
import chocolate.mods.BD.client.RenderBlockEditor;
import chocolate.mods.BD.client.RenderItemBow;
import chocolate.mods.BD.client.RenderItemPistol;
import chocolate.mods.BD.client.RenderItemStaff;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;
import unnamed.Biome;
import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.HealthDisplay;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.ModLoader;
import unnamed.Packet250CustomPayload;
import unnamed.World;
import unnamed.in;
import unnamed.sr;

/** Loading the mod, packets, the test-items screen, and the client renderers and screens. */
public class ModLoadTest extends ModTestBase {

	/**
	 * The 21 items in the order of their ids, which the load test depends on.
	 */
	static Item[] modItems() {
		return new Item[] { BetterDungeons.egg, BetterDungeons.bag, BetterDungeons.quiver, BetterDungeons.totem,
				BetterDungeons.grenade, BetterDungeons.bow, BetterDungeons.arrow, BetterDungeons.pistol,
				BetterDungeons.bullet, BetterDungeons.capsule, BetterDungeons.staffHeal, BetterDungeons.staffWater,
				BetterDungeons.staffPoison, BetterDungeons.staffIce, BetterDungeons.staffFire, BetterDungeons.staffDark,
				BetterDungeons.staffElectric, BetterDungeons.staffWind, BetterDungeons.material,
				BetterDungeons.ninjaDagger, BetterDungeons.walkerSword };
	}

	/** Loading on the client: settings file, items, blocks, recipes, generator, handlers. */
	@Test
	public void loadRegistersEverythingOnTheClient() throws Exception {
		File prop = new File(GAME, "Chocolate/config.prop");
		assertTrue(prop.exists());
		// The settings file must exist in the game folder and hold the castles setting.
		assertTrue(new String(Files.readAllBytes(prop.toPath())).contains("castles = 5"));

		Item[] items = modItems();
		assertEquals(21, items.length);
		for (int i = 0; i < 21; i++)
			assertSame(items[i], Item.e[256 + BetterDungeons.config.itemID + i]);
		// Without the exporter the spawner is the only block added.
		assertEquals(List.of(BetterDungeons.spawnerBlock), ModLoader.blocks);
		assertTrue(Block.p[BetterDungeons.config.blockID] instanceof BlockMobSpawner);
		assertEquals(BlockTileEntityMobSpawner.class, ModLoader.getTileEntityClass("BetterDungeonSpwaner"));
		assertEquals(27, GameRegistry.recipes().size());
		assertTrue(GameRegistry.generators().get(0) instanceof WorldGenerator);
		assertTrue(MinecraftForge.EVENT_BUS.listeners.stream().anyMatch(o -> o instanceof EventHandlerBD));
		assertSame(BetterDungeons.proxy, NetworkRegistry.instance().getGuiHandler(BetterDungeons.bd));
		assertTrue(BetterDungeons.proxy instanceof ClientProxy);
		assertTrue(NetworkRegistry.instance().getPacketHandler("BetterDungeons") instanceof PacketHandler);
		assertEquals(EntityDwarf.class, EntityRegistry.getClassByName("Dwarf"));
		assertEquals(EntityArrowMagic.class, EntityRegistry.getClassByName("MagicArrow"));
		assertFalse(RenderingRegistry.entityRenderers.isEmpty());
	}

	/** Loading on the server, exporter on: editor blocks; entity ids come back from the Forge config. */
	@Test
	public void serverStartsTwiceKeepingEntityIds() throws Exception {
		// The finally block restores the client load even when an assertion fails.
		try {
			File dir = loadWithExporter("server");
			assertEquals(CommonProxy.class, BetterDungeons.proxy.getClass());
			assertTrue(RenderingRegistry.entityRenderers.isEmpty());
			int ex = BetterDungeons.config.exporterBlockID;
			// With the exporter there are six blocks, with BlockEditor at exporterBlockID and
			// BlockEditorMob four ids above it.
			assertEquals(6, ModLoader.blocks.size());
			assertTrue(Block.p[ex] instanceof BlockEditor);
			assertTrue(Block.p[ex + 4] instanceof BlockEditorMob);
			assertTrue(Item.e[256 + BetterDungeons.config.exporterItemID] instanceof ItemEditorBlockDispenser);
			assertEquals(BlockEditorTileEntity.class, ModLoader.getTileEntityClass("Exporter block"));
			// A copy is taken because the second load fills classToGlobalId again, so comparing
			// against the live map would prove nothing.
			Map<Class<?>, Integer> first = new LinkedHashMap<Class<?>, Integer>(EntityRegistry.classToGlobalId);
			assertEquals(21, first.size());

			// The second start reads the ids the first one saved: one of them changed by hand.
			File cfg = new File(dir, "config/BetterDungeons.cfg");
			String text = new String(Files.readAllBytes(cfg.toPath()));
			String dwarf = "Dwarf=" + first.get(EntityDwarf.class);
			assertTrue(text.contains(dwarf));
			// The Dwarf line is rewritten to 77 before loading again from the same folder and
			// config directory.
			Files.write(cfg.toPath(), text.replace(dwarf, "Dwarf=77").getBytes());
			Loader.load("server", dir, new File(dir, "config"));
			// The expected map is the first one with only the Dwarf id changed.
			first.put(EntityDwarf.class, 77);
			assertEquals(first, EntityRegistry.classToGlobalId);
			// Saving after the reload keeps the hand-set id instead of assigning a new one.
			assertTrue(new String(Files.readAllBytes(cfg.toPath())).contains("Dwarf=77"));
		} finally {
			restoreMod();
		}
	}

	/** Renderers of the client proxy; the client screens for ids 0-3, none for 4. */
	@Test
	public void clientRenderersAndScreens() {
		List<Class<?>> without = new ArrayList<Class<?>>();
		for (Class<?> c : EntityRegistry.classToName.keySet())
			if (RenderingRegistry.getEntityRenderer(c) == null)
				without.add(c);
		// Of every registered entity class, only EntitySecretBoss lacks a renderer of its own.
		assertEquals(List.of(EntitySecretBoss.class), without); // an EntitySlime: the host's slime renderer
		assertTrue(RenderingRegistry.getEntityRenderer(EntityBee.class) != null);
		assertTrue(MinecraftForgeClient.getItemRenderer(BetterDungeons.bow.itemID) instanceof RenderItemBow);
		assertTrue(MinecraftForgeClient.getItemRenderer(BetterDungeons.pistol.itemID) instanceof RenderItemPistol);
		for (Item staff : new Item[] { BetterDungeons.staffHeal, BetterDungeons.staffWater, BetterDungeons.staffPoison,
				BetterDungeons.staffIce, BetterDungeons.staffFire })
			assertTrue(MinecraftForgeClient.getItemRenderer(staff.itemID) instanceof RenderItemStaff);
		assertTrue(ModLoader.tileEntityRenderers.get(BlockEditorTileEntity.class) instanceof RenderBlockEditor);

		World world = world(Biome.c, 4);
		EntityPlayer player = player(world, 0, 0);
		NetworkRegistry net = NetworkRegistry.instance();
		// The screens for ids 0 and 1 are built from the stack put in bJ.a[0] first, which is why
		// the bag and quiver are placed there before each call.
		player.bJ.a[0] = new ItemStack(BetterDungeons.bag);
		assertTrue(net.getClientGuiElement(0, player, world, 0, 0, 0) instanceof GuiChestBD);
		player.bJ.a[0] = new ItemStack(BetterDungeons.quiver);
		assertTrue(net.getClientGuiElement(1, player, world, 0, 0, 0) instanceof GuiChestBD);
		assertTrue(net.getClientGuiElement(2, player, world, 0, 0, 0) instanceof GuiEggs);
		assertTrue(net.getClientGuiElement(3, player, world, 0, 64, 0) instanceof GuiEditor);
		// Id 4 gives no screen.
		assertNull(net.getClientGuiElement(4, player, world, 0, 0, 0));
	}

	static ItemStack eggsSlot(EntityPlayer player, int i) {
		return ((sr) player.openContainer.c.get(i)).c();
	}

	/** openGui with id 2 gives the eggs inventory; the editor blocks lead it when the exporter is on. */
	@Test
	public void testItemsScreen() throws Exception {
		EntityPlayer player = player(world(Biome.c, 4), 0, 0);
		// GUIEggs is opened through openGui, so the container comes from the common side.
		player.openGui(BetterDungeons.bd, BetterDungeons.bd.GUIEggs, player.worldObj, 0, 0, 0);
		assertTrue(player.openContainer instanceof ContainerBDChest);
		// Without the exporter, slot 0 holds the egg with damage 500.
		assertEquals(500, eggsSlot(player, 0).getItemDamage());
		try {
			loadWithExporter("client");
			player = player(world(Biome.c, 4), 0, 0);
			player.openGui(BetterDungeons.bd, BetterDungeons.bd.GUIEggs, player.worldObj, 0, 0, 0);
			// With the exporter the editor block and editor void come first, then nine eggs with
			// damage 500 to 508 in slots 2 to 10.
			assertEquals(BetterDungeons.editorBlock.blockID, eggsSlot(player, 0).c);
			assertEquals(BetterDungeons.editorVoid.blockID, eggsSlot(player, 1).c);
			for (int i = 0; i < 9; i++) {
				assertEquals(BetterDungeons.egg.itemID, eggsSlot(player, 2 + i).c);
				assertEquals(500 + i, eggsSlot(player, 2 + i).getItemDamage());
			}
			// Slot 11 is not checked. Slot 12 holds damage 2, and slot 13 is empty.
			assertEquals(2, eggsSlot(player, 12).getItemDamage());
			assertNull(eggsSlot(player, 13));
		} finally {
			restoreMod();
		}
	}

	/** Heal hearts, editor close and entity health packets reach PacketHandler and act. */
	@Test
	public void packetsOnTheChannelAct() throws Exception {
		List<double[]> hearts = new ArrayList<double[]>();
		in world = new in(1L, Biome.c) {
			// Only heart particles are recorded, each by its position, so the count and the
			// heights can be checked.
			public void spawnParticle(String name, double x, double y, double z, double mx, double my, double mz) {
				if (name.equals("heart"))
					hearts.add(new double[] { x, y, z });
			}
		};
		EntityPlayer player = player(world, 0, 0);
		// The packet object is handed over as built, without going through its bytes.
		world.p().a(player, new PacketHealEntity(3, 64, 5));
		// One heal packet gives seven hearts. The first is at 64 + 1 = 65 in height and within 0.5
		// of x 3.
		assertEquals(7, hearts.size());
		assertEquals(65, hearts.get(0)[1], 0);
		assertEquals(3, hearts.get(0)[0], 0.5);
		// Over the network the handler gets a plain payload, not the object that was sent.
		PacketDispatcher.sendPacketToPlayer(received(new PacketHealEntity(9, 70, 5)), player);
		assertEquals(14, hearts.size());
		assertEquals(71, hearts.get(7)[1], 0);

		PacketDispatcher.sendPacketToPlayer(new PacketEntityHealth(30, 100, "Liche"), player);
		// The shown name joins the name with health and maximum: "Liche 30/100".
		assertEquals("Liche 30/100", HealthDisplay.shown.an());
		assertEquals(30, HealthDisplay.shown.b());
		assertEquals(100, HealthDisplay.shown.aT());
		PacketDispatcher.sendPacketToPlayer(received(new PacketEntityHealth(12, 40, "Golem")), player);
		assertEquals("Golem 12/40", HealthDisplay.shown.an());

		try {
			loadWithExporter("client");
			world.setBlock(0, 64, 0, BetterDungeons.editorBlock.blockID);
			BlockEditorTileEntity tile = (BlockEditorTileEntity) world.getBlockTileEntity(0, 64, 0);
			// This player's world is the one holding the tile, so the packet sent to the server
			// finds the editor there.
			PacketDispatcher.clientPlayer = player;
			// The fields after the coordinates are red 5, yellow 7, height 9 and the name, as the
			// assertions below read them.
			PacketDispatcher.sendPacketToServer(new PacketEditorGUIClose(0, 64, 0, 5, 7, 9, "Tower"));
			assertEquals(5, tile.red);
			assertEquals(7, tile.yellow);
			assertEquals(9, tile.height);
			assertEquals("Tower", tile.name);
			// No editor block there: nothing is changed.
			PacketDispatcher.sendPacketToServer(new PacketEditorGUIClose(1, 64, 0, 1, 1, 1, "None"));
			// The packet for (1, 64, 0) found no editor there, so the tile keeps "Tower".
			assertEquals("Tower", tile.name);
			PacketDispatcher.sendPacketToServer(received(new PacketEditorGUIClose(0, 64, 0, 3, 4, 6, "Keep")));
			assertEquals(3, tile.red);
			assertEquals(4, tile.yellow);
			assertEquals(6, tile.height);
			assertEquals("Keep", tile.name);
		} finally {
			// Reset before restoring, so no later test sends packets as this player.
			PacketDispatcher.clientPlayer = null;
			restoreMod();
		}
	}

	/** The packet as the network delivers it: a plain payload with the same channel, data and length. */
	static Packet250CustomPayload received(Packet250CustomPayload sent) {
		// The new packet shares the data array with the sent one rather than copying it.
		Packet250CustomPayload packet = new Packet250CustomPayload();
		packet.channel = sent.channel;
		packet.data = sent.data;
		packet.length = sent.length;
		return packet;
	}
}
