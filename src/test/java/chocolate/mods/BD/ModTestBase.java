package chocolate.mods.BD;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;

import cpw.mods.fml.common.Loader;
import unnamed.Biome;
import unnamed.EntityPlayer;
import unnamed.World;
import unnamed.in;

/**
 * Loads the mod once per test run as FML does (client side, so renderers are registered too), in
 * a new game folder, and builds plain worlds with a player.
 */
public abstract class ModTestBase {

	public static File GAME;

	@BeforeClass
	public static void loadMod() throws Exception {
		if (Loader.mod == null || BetterDungeons.bd == null) {
			GAME = Files.createTempDirectory("bd-game").toFile();
			new File(GAME, "Chocolate").mkdirs();
			Loader.load("client", GAME, new File(GAME, "config"));
		}
	}

	private static ConfigHelper plainConfig;

	/**
	 * Loads the mod again on the side, with the exporter enabled: BetterDungeons.config (read once
	 * per JVM) is replaced by a ConfigHelper read from a new game folder whose config.prop (the
	 * default one) has exporterEnabled = 1. Returns that folder. restoreMod() undoes it.
	 */
	public static File loadWithExporter(String side) throws Exception {
		File dir = Files.createTempDirectory("bd-exporter").toFile();
		new File(dir, "Chocolate").mkdirs();
		String prop = new String(Files.readAllBytes(new File(GAME, "Chocolate/config.prop").toPath()));
		Files.write(new File(dir, "Chocolate/config.prop").toPath(), prop.replace("exporterEnabled = 0", "exporterEnabled = 1").getBytes());
		cpw.mods.fml.relauncher.FMLInjectionData.setGameFolder(dir);
		if (plainConfig == null)
			plainConfig = BetterDungeons.config;
		BetterDungeons.config = new ConfigHelper();
		Loader.load(side, dir, new File(dir, "config"));
		return dir;
	}

	/** Loads the mod back as loadMod did (plain settings, client side, game folder GAME). */
	public static void restoreMod() throws Exception {
		if (plainConfig != null)
			BetterDungeons.config = plainConfig;
		plainConfig = null;
		Loader.load("client", GAME, new File(GAME, "config"));
	}

	/** A server world of the biome with the launcher's plain ground (grass at 63) over a square of the given half size. */
	public static World world(Biome biome, int half) {
		World world = new in(1234L, biome);
		for (int x = -half; x < half; x++)
			for (int z = -half; z < half; z++)
				for (int y = 0; y <= 63; y++)
					world.setBlock(x, y, z, Loader.ground(y));
		return world;
	}

	/** A player standing at x, 64, z, spawned in the world. */
	public static EntityPlayer player(World world, double x, double z) {
		EntityPlayer player = new EntityPlayer(world);
		player.b(x, 64, z);
		world.spawnEntityInWorld(player);
		return player;
	}

	/** The mod's balls of the type in the world. */
	public static int balls(World world, int type) {
		int n = 0;
		for (Object o : world.loadedEntityList)
			if (o instanceof EntityBaseBall && ((EntityBaseBall) o).getType() == type)
				n++;
		return n;
	}
}
