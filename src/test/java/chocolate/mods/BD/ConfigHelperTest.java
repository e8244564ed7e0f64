package chocolate.mods.BD;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import cpw.mods.fml.relauncher.FMLInjectionData;

/** The rules of Chocolate/config.prop as ConfigHelper reads them. */
public class ConfigHelperTest extends ModTestBase {

	static ConfigHelper read(File dir) {
		Object old = FMLInjectionData.data()[6];
		try {
			FMLInjectionData.setGameFolder(dir);
			return new ConfigHelper();
		} finally {
			FMLInjectionData.setGameFolder((File) old);
		}
	}

	/** A first start in a new game folder writes the defaults and reads them back. */
	@Test
	public void defaultsWrittenOnFirstStart() throws Exception {
		File dir = Files.createTempDirectory("bd-first").toFile();
		ConfigHelper c = read(dir);
		assertTrue(new File(dir, "Chocolate/config.prop").exists());
		assertEquals(5, c.castles);
		assertEquals(5, c.netherCity);
		assertEquals(15, c.mineshafts);
		assertEquals(15, c.deepRoads);
		assertFalse(c.underworld);
		assertTrue(c.jungleChunck && c.swampCave && c.netherMountains);
		assertFalse(c.exporterEnabled || c.dungeonsInFlat);
		assertEquals(8000, c.itemID);
		assertEquals(250, c.blockID);
		assertEquals(7999, c.exporterItemID);
		assertEquals(251, c.exporterBlockID);
		assertEquals(11, c.items.length);
		assertArrayEquals(new int[] { 351, 2, 3 }, new int[] { c.items[9], c.numberOfItems[9], c.damageOfItems[9] });
		assertArrayEquals(new int[] { 41, 322, 381, 322, 381, 264 }, c.treasures);
		assertTrue(c.isWhitelisted(0));
		assertFalse(c.isWhitelisted(-1));
	}

	/** A config file that cannot be read leaves the defaults: no dimension is whitelisted. */
	@Test
	public void unreadableFileKeepsDefaults() throws Exception {
		File dir = Files.createTempDirectory("bd-unreadable").toFile();
		new File(dir, "Chocolate/config.prop").mkdirs();
		assertFalse(read(dir).isWhitelisted(0));
	}

	/** Item lists, whitelisted dimensions, chances and booleans from a file written by hand. */
	@Test
	public void settingsFromAPreparedFile() throws Exception {
		File dir = Files.createTempDirectory("bd-config").toFile();
		new File(dir, "Chocolate").mkdirs();
		Files.write(new File(dir, "Chocolate/config.prop").toPath(), String.join("\n",
				"castles = -3", "volcano = 0", "underworld = 1", "jungleChunck = true", "itemID = 9000",
				"chests = 347; 265,3; 351,2:3; 351:3; 4 , 2 ;", "treasures = 264, 5;",
				"whitelisted = -1;7;").getBytes());
		ConfigHelper c = read(dir);
		assertArrayEquals(new int[] { 347, 265, 351, 351, 4 }, c.items);
		assertArrayEquals(new int[] { 1, 3, 2, 1, 2 }, c.numberOfItems);
		assertArrayEquals(new int[] { 0, 0, 3, 3, 0 }, c.damageOfItems);
		assertArrayEquals(new int[] { 264, 5, 0 }, new int[] { c.treasures[0], c.treasuresNum[0], c.treasuresDmg[0] });
		assertEquals(1, c.castles); // negative: 1
		assertEquals(0, c.volcano); // 0 disables
		assertEquals(15, c.pirates); // missing: 15
		assertTrue(c.underworld);
		assertFalse(c.jungleChunck); // only "1" is true
		assertTrue(c.swampCave); // missing: true
		assertEquals(9000, c.itemID);
		assertEquals(8999, c.exporterItemID);
		assertEquals(245, c.exporterBlockID); // blockID - 5 when missing
		assertTrue(c.isWhitelisted(-1) && c.isWhitelisted(7));
		assertFalse(c.isWhitelisted(0));
		// The last character only ends the list, so an id needs its ';'.
		assertEquals(List.of(1), c.getDIMs("1;2"));
	}
}
