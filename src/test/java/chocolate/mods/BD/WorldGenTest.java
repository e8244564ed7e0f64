package chocolate.mods.BD;

import static org.junit.Assert.*;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import unnamed.*;

/** The registered world generator, called per chunk as the host does. */
public class WorldGenTest extends ModTestBase {

	private Object[] saved;

	@Before
	public void setUp() throws Exception {
		saved = saveConfig();
		ConfigHelper c = BetterDungeons.config;
		c.castles = c.snowCastles = c.iceCaves = c.strongholds = c.volcano = c.jungle = c.pirates = c.dungeons = c.netherCity = 1;
		c.underworld = c.jungleChunck = c.swampCave = c.netherMountains = false;
		c.mineshafts = 0;
	}

	@After
	public void tearDown() throws Exception {
		restoreConfig(saved);
	}

	private static final Field[] FIELDS = ConfigHelper.class.getFields();

	/** The settings are shared by the test classes in the JVM. */
	static Object[] saveConfig() throws IllegalAccessException {
		Object[] saved = new Object[FIELDS.length];
		for (int i = 0; i < FIELDS.length; i++)
			saved[i] = FIELDS[i].get(BetterDungeons.config);
		return saved;
	}

	static void restoreConfig(Object[] saved) throws IllegalAccessException {
		for (int i = 0; i < FIELDS.length; i++)
			FIELDS[i].set(BetterDungeons.config, saved[i]);
	}

	/** The host's call: every registered generator on chunk cx, cz. */
	static void gen(World w, int cx, int cz) {
		for (IWorldGenerator g : GameRegistry.generators())
			g.generate(new Random(cx * 31L + cz), cx, cz, w, null, null);
	}

	/** A world of the biome with the plain ground laid under chunk cx, cz. */
	static World chunkWorld(Biome b, int cx, int cz) {
		World w = new in(1234L, b);
		ground(w, cx, cz);
		return w;
	}

	/** Lays the plain ground under chunk cx, cz. */
	static void ground(World w, int cx, int cz) {
		for (int x = cx * 16; x < cx * 16 + 16; x++)
			for (int z = cz * 16; z < cz * 16 + 16; z++)
				for (int y = 0; y <= 63; y++)
					w.setBlock(x, y, z, Loader.ground(y));
	}

	/** Blocks of the id in chunk cx, cz between y0 and y1. */
	static int count(World w, int id, int cx, int cz, int y0, int y1) {
		int n = 0;
		for (int x = cx * 16; x < cx * 16 + 16; x++)
			for (int z = cz * 16; z < cz * 16 + 16; z++)
				for (int y = y0; y <= y1; y++)
					if (w.a(x, y, z) == id)
						n++;
		return n;
	}

	static List entities(World w, Class cls) {
		return w.a(cls, AxisAlignedBB.a(-300, -10, -300, 1000, 300, 1000));
	}

	/** The lowest y at which every plain block of the structure file stands with its corner at x, z; -1 if none. */
	static int fileAt(World w, String file, int x, int z) throws IOException {
		NBTTagCompound nbt = CompressedStreamTools.b(new FileInputStream("Chocolate/Building/" + file));
		NBTTagCompound d = nbt.l("data");
		NBTTagList blocks = nbt.m("blocks");
		for (int y = 0; y < 200; y++) {
			boolean all = true;
			int i = 0;
			for (int a = 0; a < d.e("sx"); a++)
				for (int b = 0; b < d.e("sy"); b++)
					for (int c = 0; c < d.e("sz"); c++) {
						int id = ((NBTTagCompound) blocks.b(i++)).e("blockid");
						if (id > 0 && id < 4096 && id != 52 && id != 54 && w.a(x + a, y + b, z + c) != id)
							all = false;
					}
			if (all)
				return y;
		}
		return -1;
	}

	/** Cave bottom, jungle chunk, swamp cave and mineshafts in their biomes as the settings allow. */
	@Test
	public void overworldChunkFeatures() {
		ConfigHelper c = BetterDungeons.config;
		c.underworld = c.jungleChunck = c.swampCave = true;
		for (Biome b : new Biome[] { Biome.plains, Biome.jungle, Biome.swampland }) {
			World w = chunkWorld(b, 1, 1);
			gen(w, 1, 1);
			assertTrue("cave bottom in " + b, count(w, 0, 1, 1, 2, 4) > 0);
			assertEquals("jungle chunk only in the jungle", b == Biome.jungle, count(w, 2, 1, 1, 35, 50) > 0);
			assertEquals("swamp cave only in the swamp", b == Biome.swampland, count(w, 9, 1, 1, 34, 53) > 0);
			assertEquals("no mineshaft while off", 0, count(w, 5, 1, 1, 44, 44));
		}
		c.underworld = c.jungleChunck = c.swampCave = false;
		c.mineshafts = 1;
		World w = chunkWorld(Biome.swampland, 1, 1);
		gen(w, 1, 1);
		assertEquals("features off", 0, count(w, 0, 1, 1, 0, 43) + count(w, 9, 1, 1, 0, 63));
		assertTrue("mineshaft floor", count(w, 5, 1, 1, 44, 44) >= 16 * 5);
		assertTrue("mineshaft rails", count(w, 66, 1, 1, 45, 47) > 0);
	}

	/**
	 * A turtle boss in some swamp chunks of the 5-chunk grid, a giant in some forest ones, none off the grid.
	 * Each stands in the open: the giant on the ground, the turtle on the swamp cave's water (or at the climb's cap, 200).
	 */
	@Test
	public void turtleAndGiantNowAndThen() {
		BetterDungeons.config.swampCave = true;
		Object[][] cases = { { Biome.swampland, EntityTurtle.class }, { Biome.forest, EntityGiant.class } };
		for (Object[] k : cases) {
			World w = new in(1234L, (Biome) k[0]);
			int found = 0, grid = 0;
			for (int cx = 5; cx < 60; cx += 10)
				for (int cz = 5; cz < 60; cz += 10) {
					grid++;
					ground(w, cx, cz);
					int before = entities(w, (Class) k[1]).size();
					gen(w, cx, cz);
					gen(w, cx + 1, cz);
					List now = entities(w, (Class) k[1]);
					if (now.size() > before) {
						found++;
						assertEquals(before + 1, now.size());
						Entity e = (Entity) now.get(now.size() - 1);
						assertEquals(cx * 16 + 8, e.t, 1e-9);
						assertEquals(cz * 16 + 8, e.v, 1e-9);
						int y = (int) e.u, below = w.a(cx * 16 + 8, y - 1, cz * 16 + 8);
						assertEquals(0, w.a(cx * 16 + 8, y, cz * 16 + 8));
						assertTrue(k[0] + " at " + y, k[1] == EntityGiant.class ? below == 2 : below == 9 || y == 200);
					}
				}
			assertTrue(k[0] + ": " + found + " of " + grid, found > 0 && found < grid);
		}
	}

	/** On chunk 0, 0 each biome gets its big structure, from the builder's code or its Chocolate/Building file. */
	@Test
	public void bigStructuresByBiome() throws IOException {
		World w = world(Biome.plains, 64);
		gen(w, 0, 0);
		assertEquals("castle", 44, fileAt(w, "castles/castle", 0, 0));
		w = world(Biome.icePlains, 64);
		gen(w, 0, 0);
		assertTrue("snow castle", fileAt(w, "snowCastles/snowCastle", 0, 0) > 0);
		w = world(Biome.ocean, 64);
		gen(w, 0, 0);
		assertEquals("pirate ship", 60, fileAt(w, "ships/ship", 0, 0));
		w = world(Biome.taiga, 64);
		gen(w, 0, 0);
		assertTrue("stronghold", fileAt(w, "dungeons/base/base", 0, 0) > 0);
		assertEquals(1, entities(w, EntityWalkerBoss.class).size());

		w = world(Biome.frozenRiver, 64);
		gen(w, 0, 0);
		assertTrue("ice cave", countAll(w, 80) > 1000 && countAll(w, 79) > 100);
		assertEquals(1, entities(w, EntityBull.class).size());
		w = world(Biome.jungle, 64);
		gen(w, 0, 0);
		assertTrue("jungle cave with its swampCave room", countAll(w, 48) > 0 && countAll(w, 106) > 100);
		w = world(Biome.d, 64);
		gen(w, 0, 0);
		int dug = 0;
		for (int cx = 0; cx < 4; cx++)
			for (int cz = 0; cz < 4; cz++)
				dug += count(w, 0, cx, cz, 1, 62);
		assertTrue("dungeon rooms dug: " + dug, dug > 500);
		assertTrue("a spawner in each room", countAll(w, 52) + countAll(w, BetterDungeons.spawnerBlock.cm) > 0);

		w = world(Biome.extremeHills, 64);
		gen(w, 0, 0);
		assertTrue("volcano", countAll(w, 10) > 1000 && countAll(w, 87) > 1000);
		assertEquals(1, entities(w, EntityBull.class).size());
		w = world(Biome.plains, 64);
		gen(w, 5, 0);
		assertEquals("off the grid", 0, countAll(w, 98));
	}

	/** In the nether biome, mountains over the top layers as the settings allow, and a city on the grid. */
	@Test
	public void netherMountainsAndCity() throws IOException {
		for (boolean mountains : new boolean[] { true, false }) {
			BetterDungeons.config.netherMountains = mountains;
			World w = new in(1234L, Biome.hell);
			w.setDimension(-1);
			gen(w, 1, 1);
			assertEquals(mountains, count(w, 87, 1, 1, 108, 127) > 0);
		}
		World w = new in(1234L, Biome.hell);
		gen(w, 0, 0);
		assertEquals("city floor", 112, w.a(3, 31, 3));
		assertEquals(11, w.a(0, 31, 0));
		for (int x = 3; x < 84; x += 21)
			for (int z = 3; z < 84; z += 21)
				assertEquals("pig house at " + x + ", " + z, 32, fileAt(w, "pigcity/pigHouse", x, z));
		assertEquals(set("common"), looted(w, 0));
		w = new in(1234L, Biome.hell);
		gen(w, 1, 0);
		assertEquals("off the grid", 0, count(w, 112, 1, 0, 0, 127));
	}

	/** Chests, spawners and the boss of the stronghold and the pirate ship. */
	@Test
	public void lootAndSpawnersInStructures() {
		setLoot();
		World w = world(Biome.taiga, 64);
		gen(w, 0, 0);
		assertEquals(set("common", "treasure", "weapon"), looted(w, 2));
		assertTrue(countAll(w, 52) > 0);
		Entity boss = (Entity) entities(w, EntityWalkerBoss.class).get(0);
		assertEquals(0.5D, boss.t - Math.floor(boss.t), 1e-9);
		w = world(Biome.ocean, 64);
		gen(w, 0, 0);
		assertEquals(set("common", "food"), looted(w, 3));
	}

	static Set<String> set(String... s) {
		return new TreeSet<String>(Arrays.asList(s));
	}

	/** Settings' chest lists of the tests: items 341 x4 and 351 x2:3; treasures 57 x1 and 41 x3:2. */
	static void setLoot() {
		ConfigHelper c = BetterDungeons.config;
		c.items = new int[] { 341, 351 };
		c.numberOfItems = new int[] { 4, 2 };
		c.damageOfItems = new int[] { 0, 3 };
		c.treasures = new int[] { 57, 41 };
		c.treasuresNum = new int[] { 1, 3 };
		c.treasuresDmg = new int[] { 0, 2 };
	}

	/** The chests' kinds; every vanilla spawner has a registered mob, every mod spawner (one at least) the structure's type. */
	static Set<String> looted(World w, int mob) {
		Set<String> kinds = new TreeSet<String>();
		int mod = 0;
		for (Object o : w.loadedTileEntityList) {
			if (o instanceof TileEntityChest)
				kinds.add(kind((TileEntityChest) o));
			if (o instanceof TileEntityMobSpawner) {
				String name = ((TileEntityMobSpawner) o).mobID;
				assertTrue(name, EntityList.isName(name));
				assertFalse(name.equals("Pig"));
			}
			if (o instanceof BlockTileEntityMobSpawner) {
				mod++;
				assertEquals(mob, ((BlockTileEntityMobSpawner) o).mob);
			}
		}
		assertTrue(mod > 0);
		return kinds;
	}

	static final List<Item> FOOD = Arrays.asList(Items.aq, Items.bk, Items.U, Items.bf, Items.bs, Items.j, Items.F, Items.bT, Items.bM,
			Items.bc, Items.bK, Items.at);
	static final List<Item> MINERAL = Arrays.asList(Items.o, Items.p, Items.aC, Items.D, Items.m, Items.ap, Items.bH, Items.n);

	/** The chest's kind by its loot: common, treasure, food, mineral, weapon, or "?" (none, or mixed). */
	static String kind(TileEntityChest chest) {
		ConfigHelper c = BetterDungeons.config;
		boolean any = false, common = true, treasure = true, food = true, mineral = true, weapon = true;
		for (int i = 0; i < chest.k_(); i++) {
			ItemStack s = chest.a(i);
			if (s == null)
				continue;
			any = true;
			Item item = Item.e[s.c];
			boolean disc = s.c >= 2256 && s.c <= 2265;
			common &= oneOf(s, c.items, c.numberOfItems, c.damageOfItems) || i == 0 && s.c <= 2257 && disc;
			treasure &= i == 0 ? disc : oneOf(s, c.treasures, c.treasuresNum, c.treasuresDmg);
			food &= FOOD.contains(item);
			mineral &= MINERAL.contains(item);
			weapon &= item instanceof ItemArmor || item instanceof ItemSword || s.c == Items.l.cj
					|| Arrays.asList(BetterDungeons.arrow, BetterDungeons.grenade, BetterDungeons.bag, BetterDungeons.bow,
							BetterDungeons.pistol, BetterDungeons.material, BetterDungeons.quiver).contains(item);
		}
		return !any ? "?" : common ? "common" : treasure ? "treasure" : food ? "food" : mineral ? "mineral" : weapon ? "weapon" : "?";
	}

	/** Whether the stack is one of the list's id, count and damage triples. */
	static boolean oneOf(ItemStack s, int[] ids, int[] counts, int[] damages) {
		for (int i = 0; i < ids.length; i++)
			if (s.c == ids[i] && s.a == counts[i] && s.j() == damages[i])
				return true;
		return false;
	}

	static int countAll(World w, int id) {
		int n = 0;
		for (int cx = -4; cx < 8; cx++)
			for (int cz = -4; cz < 8; cz++)
				n += count(w, id, cx, cz, 0, 130);
		return n;
	}
}
