/*
 * Tests BuilderHelper's text and NBT map readers and fillMap, the loot chests and custom blocks,
 * the cave-cleaning automata, the mineshaft stairs, and the dimension and flat-world rules, each
 * in a fresh world built with ModTestBase and WorldGenTest helpers. Expected coordinates follow
 * from the map order: map[x][y][z] for text maps, and entry (x * sy + y) * sz + z for NBT maps.
 * The shared config is saved before each test and restored after it, because
 * whitelistAndFlatWorlds rewrites it.
 */
package chocolate.mods.BD;

import static chocolate.mods.BD.WorldGenTest.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.*;

/** The world-generation rules: map readers and filling, loot, and the dimension and flat-world branches. */
public class BuilderRulesTest extends ModTestBase {

	/**
	 * Config snapshot from saveConfig, handed back to restoreConfig after each test so changes to
	 * BetterDungeons.config do not reach the next test.
	 */
	private Object[] saved;

	@Before
	public void setUp() throws Exception {
		saved = saveConfig();
		setLoot();
	}

	@After
	public void tearDown() throws Exception {
		restoreConfig(saved);
	}

	/**
	 * Fails unless exactly one entity of the class is loaded, naming the class, and then returns
	 * that entity.
	 */
	static Entity only(World w, Class cls) {
		assertEquals(cls.getSimpleName(), 1, entities(w, cls).size());
		return (Entity) entities(w, cls).get(0);
	}

	/**
	 * Text maps: a title line, sx, sy, sz, then one line of sz values per x and y; the value's two
	 * decimals are the metadata, 52/54 a spawner/chest, 300-303 codes, -1 keeps the world's block.
	 */
	@Test
	public void textMaps() throws Exception {
		File dir = new File("Chocolate/Building/t2-rules-test");
		dir.mkdirs();
		try {
			// The header 2, 2, 3 gives sx, sy and sz, so four rows of three values follow in
			// x-then-y order: the second row is map[0][1] and the fourth is map[1][1].
			Files.write(new File(dir, "map").toPath(), ("T2 test map\n2\n2\n3\n1 -1 54\n35.07 300.02 303.01\n"
					+ "98 52 302.03\n0 -1 1\n").getBytes());
			float[][][] map = BuilderHelper.getMap("t2-rules-test/map");
			assertArrayEquals(new float[] { 35.07F, 300.02F, 303.01F }, map[0][1], 0);
			assertArrayEquals(new float[] { 0, -1, 1 }, map[1][1], 0);
			// Only this map is written into the folder, so the random pick is expected to return
			// it; map[1][0] is its third row.
			assertArrayEquals(new float[] { 98, 52, 302.03F }, BuilderHelper.getRandomMap("t2-rules-test", new Random())[1][0], 0);

			// Runs with idSpawner -1, which takes the overload without it, and then with 2; only
			// the mob of the plain spawner at (1, 64, 1) differs between the runs.
			for (int idSpawner = -1; idSpawner <= 2; idSpawner += 3) {
				World w = world(Biome.plains, 8);
				// The two 20s sit under -1 cells to show they are kept, the 3 under a 0 cell to
				// show it is cleared, and the chest under a cell holding 1.
				w.b(0, 64, 1, 20);
				w.b(1, 65, 0, 3);
				w.b(1, 65, 1, 20);
				w.b(1, 65, 2, 54);
				BuilderHelper b = new BuilderHelper(w);
				// From origin (0, 64, 0), map[x][y][z] lands at (x, 64 + y, z); the trailing 4
				// becomes the mob of the spawner made by code 300.
				if (idSpawner < 0)
					b.fillMap(w, new Random(), map, 0, 64, 0, 4);
				else
					b.fillMap(w, new Random(), map, 0, 64, 0, 4, idSpawner);
				assertEquals(1, w.a(0, 64, 0));
				assertEquals("-1 keeps", 20, w.a(0, 64, 1));
				assertEquals(20, w.a(1, 65, 1));
				assertEquals("common", kind((TileEntityChest) w.q(0, 64, 2)));
				// 35.07 splits into block 35 and metadata 7, taken from the two decimals.
				assertEquals(35, w.a(0, 65, 0));
				assertEquals(7, w.h(0, 65, 0));
				BlockTileEntityMobSpawner mod = (BlockTileEntityMobSpawner) w.q(0, 65, 1);
				assertEquals(4, mod.mob);
				assertEquals(2, mod.metadata);
				EntityHanging hanging = (EntityHanging) only(w, EntityHanging.class);
				assertEquals(1, hanging.xPosition);
				assertEquals(1, hanging.a);
				assertEquals(98, w.a(1, 64, 0));
				String mob = ((TileEntityMobSpawner) w.q(1, 64, 1)).mobID;
				assertTrue(mob, idSpawner < 0 ? EntityList.isName(mob) : mob.equals("SnowGoblin"));
				// 302.03 at map[1][0][2] spawns one walker boss at the cell centre (x + 0.5, z +
				// 0.5) and leaves the cell empty.
				Entity boss = only(w, EntityWalkerBoss.class);
				assertEquals(1.5D, boss.t, 1e-9);
				assertEquals(2.5D, boss.v, 1e-9);
				assertEquals(0, w.a(1, 64, 2));
				assertEquals(0, w.a(1, 65, 0));
				assertEquals("a chest is kept", 54, w.a(1, 65, 2));
			}
		} finally {
			// The files are deleted first, because File.delete does not remove a directory that
			// still has entries.
			for (File f : dir.listFiles())
				f.delete();
			dir.delete();
		}
	}

	static NBTTagCompound cell(int id, int meta) {
		NBTTagCompound c = new NBTTagCompound();
		c.a("blockid", id);
		c.a("metadata", meta);
		return c;
	}

	/** NBT maps: 8000-8002 are the codes 300-302 with the stored metadata, 8003 keeps the world's block. */
	@Test
	public void nbtMaps() {
		NBTTagCompound spawner = cell(52, 0);
		spawner.a("EntityId", "Goblin");
		NBTTagCompound pig = cell(52, 0);
		pig.a("EntityId", "Pig");
		// With sx 1, sy 3 and sz 6 there are 18 entries: 0-5 land at y 64, 6-11 at y 65 and 12-17
		// at y 66, with z running from 0 to 5 in each row.
		NBTTagCompound[] cells = { cell(8000, 5), cell(8001, 0), cell(8001, 1), cell(8001, 2), cell(8001, 3), cell(8003, 0),
				pig, spawner, cell(54, 0), cell(65, 3), cell(0, 0), cell(98, 2),
				cell(8002, 0), cell(8002, 1), cell(8002, 2), cell(8002, 3), cell(8002, 4), cell(1, 0) };
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagCompound data = new NBTTagCompound();
		data.a("sx", 1);
		data.a("sy", 3);
		data.a("sz", 6);
		nbt.a("data", data);
		NBTTagList list = new NBTTagList();
		for (NBTTagCompound c : cells)
			list.a(c);
		nbt.a("blocks", list);

		World w = world(Biome.plains, 8);
		w.b(0, 64, 5, 20);
		w.b(0, 65, 4, 3);
		// Stored with block position (0, 1, 2) relative to the box and written only into the map's
		// entities list, not spawned into this world.
		mg painting = new mg(w);
		painting.xPosition = 0;
		painting.yPosition = 1;
		painting.zPosition = 2;
		painting.setPosition(0.5, 1.5, 2.5);
		NBTTagCompound stored = new NBTTagCompound();
		painting.addEntityID(stored);
		NBTTagList entities = new NBTTagList();
		entities.a(stored);
		nbt.a("entities", entities);
		// The trailing 6 is the mob of the 8000 spawner; the Pig spawner gets another registered
		// mob, while the Goblin one keeps its stored id.
		new BuilderHelper(w).fillMap(w, new Random(), nbt, 0, 64, 0, 6);
		BlockTileEntityMobSpawner mod = (BlockTileEntityMobSpawner) w.q(0, 64, 0);
		assertEquals(6, mod.mob);
		assertEquals(5, mod.metadata);
		String[] kinds = { "treasure", "food", "mineral", "weapon" };
		for (int z = 1; z <= 4; z++)
			assertEquals(kinds[z - 1], kind((TileEntityChest) w.q(0, 64, z)));
		assertEquals("8003 keeps", 20, w.a(0, 64, 5));
		String mob = ((TileEntityMobSpawner) w.q(0, 65, 0)).mobID;
		assertTrue(mob, !mob.equals("Pig") && EntityList.isName(mob));
		assertEquals("stored spawner", "Goblin", ((TileEntityMobSpawner) w.q(0, 65, 1)).mobID);
		assertEquals("common", kind((TileEntityChest) w.q(0, 65, 2)));
		assertEquals(65, w.a(0, 65, 3));
		assertEquals(3, w.h(0, 65, 3));
		assertEquals(0, w.a(0, 65, 4));
		assertEquals(98, w.a(0, 65, 5));
		assertEquals(2, w.h(0, 65, 5));
		Class[] bosses = { EntitySpiderBoss.class, EntitySecretBoss.class, EntityGiant.class, EntityWalkerBoss.class, EntityBull.class };
		// 8002 with metadata 0 to 4 gives these five bosses in order, each at z + 0.5 with its
		// cell left as air.
		for (int z = 0; z < 5; z++) {
			Entity boss = only(w, bosses[z]);
			assertEquals(z + 0.5D, boss.v, 1e-9);
			assertEquals(0, w.a(0, 66, z));
		}
		assertEquals(1, w.a(0, 66, 5));
		// a stored hanging entity hangs at its block in the pasted box, and is there (moved once)
		EntityHanging hanging = (EntityHanging) only(w, EntityHanging.class);
		// The stored offsets are shifted by the origin exactly once: yPosition 1 becomes 65 and y
		// 1.5 becomes 65.5.
		assertEquals(65, hanging.yPosition);
		assertEquals(0.5D, hanging.t, 1e-9);
		assertEquals(65.5D, hanging.u, 1e-9);
		assertEquals(2.5D, hanging.v, 1e-9);
	}

	/** Chests: the common chest and the treasure take the settings' lists with count and damage; 301 picks the chest by metadata. */
	@Test
	public void loot() {
		World w = world(Biome.plains, 8);
		BuilderHelper b = new BuilderHelper(w);
		// Counts the seeds whose common chest has an item id of 2256 or more in slot 0; such items
		// must appear, but in fewer than 20 of the 200 seeds.
		int discs = 0;
		for (int seed = 0; seed < 200; seed++) {
			b.addChest(new Random(seed), w, 0, 64, 0);
			b.addTreasure(new Random(seed), w, 1, 64, 0);
			TileEntityChest common = (TileEntityChest) w.q(0, 64, 0), treasure = (TileEntityChest) w.q(1, 64, 0);
			assertEquals("common", kind(common));
			assertEquals("treasure", kind(treasure));
			assertTrue(common.a(9) == null && treasure.a(5) == null);
			if (common.a(0) != null && common.a(0).c >= 2256)
				discs++;
			// Clearing both cells lets the next seed place fresh chests.
			w.b(0, 64, 0, 0);
			w.b(1, 64, 0, 0);
		}
		assertTrue(discs > 0 && discs < 20);
		String[] kinds = { "treasure", "food", "mineral", "weapon" };
		for (int meta = 0; meta < 4; meta++) {
			b.addCustomBlock(meta, 64, 2, 301, meta, w, 0);
			assertEquals(kinds[meta], kind((TileEntityChest) w.q(meta, 64, 2)));
		}
		b.addCustomBlock(4, 64, 2, 301, 4, w, 0);
		assertEquals("no chest for metadata 4", 0, w.a(4, 64, 2));
	}

	/**
	 * Cave automata: clean opens a rock cell (0) with fewer than lvl rock neighbours and keeps the rest; an ice cave
	 * builder grows its second cave from a new random floor, as it did the first.
	 */
	@Test
	public void caveCleaningAndReuse() {
		// speck is all 1 except a centre 0 with no 0 neighbours; rock is all 0, so its centre has
		// 26 of them.
		int[][][] speck = new int[3][3][3], rock = new int[3][3][3];
		for (int[][] a : speck)
			for (int[] b : a)
				Arrays.fill(b, 1);
		speck[1][1][1] = 0;
		new BuilderChunkJungle().clean(speck, 1);
		new BuilderSlimeCave().clean(rock, 3);
		assertEquals("an isolated rock cell goes", 1, speck[1][1][1]);
		assertEquals("rock among rock stays", 0, rock[1][1][1]);
		speck[1][1][1] = 0;
		new BuilderSlimeCave().clean(speck, 1);
		assertEquals(1, speck[1][1][1]);

		BuilderIceCave ice = new BuilderIceCave();
		// The same builder is asked for a cave twice, and each layer a[0] must hold over 2000
		// cells at 1, so the second cave comes out as full as the first.
		for (int cave = 0; cave < 2; cave++) {
			int walls = 0;
			for (int[][] a : ice.getCave(1))
				for (int b : a[0])
					if (b == 1)
						walls++;
			assertTrue("floor walls of cave " + cave + ": " + walls, walls > 2000);
		}
	}

	/** A mineshaft's spiral staircase climbs from underground until its next step would be in the open. */
	@Test
	public void mineshaftStairsClimbToTheSurface() {
		World w = world(Biome.plains, 24);
		assertTrue(new BuilderChunkMineshafts().generateStairs(w, 0, 44, 0));
		assertEquals(Block.OAK_STAIRS.cm, w.a(5, 45, 1));
		int top = 0;
		// Finds the highest stairs block with metadata below 4 in the chunk's columns between y 45
		// and 69.
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 45; y < 70; y++)
					if (w.a(x, y, z) == Block.OAK_STAIRS.cm && w.h(x, y, z) < 4)
						top = Math.max(top, y);
		assertEquals("the last step replaces the grass", 63, top);
	}

	/** Chunk features only in whitelisted dimensions, and in flat worlds only with dungeonsInFlat. */
	@Test
	public void whitelistAndFlatWorlds() {
		ConfigHelper c = BetterDungeons.config;
		c.underworld = true;
		c.dungeonsInFlat = false;
		c.whitelistDimensions = new ArrayList(Arrays.asList(0));
		Object[][] cases = { { 0, "default", true }, { 3, "default", false }, { 0, "flat", false } };
		// Pass 0 whitelists only dimension 0 and keeps flat dungeons off; pass 1 adds dimension 3
		// and turns them on, so every case then expects features.
		for (int pass = 0; pass < 2; pass++) {
			for (Object[] k : cases) {
				World w = chunkWorld(Biome.plains, 1, 1);
				w.setDimension((Integer) k[0]);
				w.terrainType = (String) k[1];
				gen(w, 1, 1);
				assertEquals(Arrays.toString(k) + " pass " + pass, k[2], count(w, 0, 1, 1, 2, 4) > 0);
			}
			c.whitelistDimensions.add(3);
			c.dungeonsInFlat = true;
			for (Object[] k : cases)
				k[2] = true;
		}
	}
}
