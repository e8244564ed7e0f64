package chocolate.mods.BD;

import static org.junit.Assert.*;

import org.junit.Test;

import cpw.mods.fml.common.Loader;
import unnamed.Biome;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.World;

/** The creative egg spawns a mod mob or builds a structure at the looked-at point. */
public class EggTest extends ModTestBase {

	/** Right-clicks the egg of the given damage, the player looking north-down at the given pitch. */
	private static void use(World world, EntityPlayer player, int damage, float pitch) {
		ItemStack egg = new ItemStack(BetterDungeons.egg, 1, damage);
		player.inventory.a[0] = egg;
		player.setLocationAndAngles(0.5, 64, 0.5, 0F, pitch);
		egg.getItem().onItemRightClick(egg, world, player);
	}

	private static Entity last(World world) {
		return (Entity) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
	}

	@Test
	public void spawnsTheChosenMobAtTheLookedAtPoint() {
		World world = world(Biome.plains, 16);
		EntityPlayer player = player(world, 0.5, 0.5);
		// looking at the sky there is no point, and an unknown damage spawns nothing
		use(world, player, 107, -45F);
		use(world, player, 50, 45F);
		assertEquals(1, world.loadedEntityList.size());
		// looking 45 degrees down towards +z, the eye at 65.62 meets the grass of (0, 63, 2)
		use(world, player, 107, 45F);
		assertTrue(last(world) instanceof EntityDwarf);
		assertEquals(0.0, last(world).t, 1e-9);
		assertEquals(65.0, last(world).u, 1e-9);
		assertEquals(2.0, last(world).v, 1e-9);
		use(world, player, 500, 45F);
		assertTrue(last(world) instanceof EntitySpiderBoss);
		use(world, player, 507, 45F);
		assertTrue(last(world) instanceof EntityNecromancer);
		assertEquals(4, world.loadedEntityList.size());
	}

	@Test
	public void buildsTheChosenStructure() {
		World world = world(Biome.plains, 64);
		EntityPlayer player = player(world, 0.5, 0.5);
		// the empty cave (no data file): a cave in the stone from y 35 over 48 by 48 columns
		use(world, player, 29, 45F);
		assertTrue(changed(world, 0, 2, 48, 35, 58) > 1000);

		// the castle, read from Chocolate/Building/castles
		NBTTagCompound castle = BuilderHelper.getRandomNBTMap("castles", new java.util.Random());
		int sx = castle.l("data").e("sx"), sz = castle.l("data").e("sz");
		world = world(Biome.plains, 64);
		player = player(world, 0.5, 0.5);
		use(world, player, 25, 45F);
		assertTrue(changed(world, 0, 2, Math.max(sx, sz), 30, 120) > sx * sz);
	}

	/** Damage 1000 hitting a mob, on the server, sets the mobs around it on that mob. */
	@Test
	public void hitWithEgg1000SetsNearMobsOnTheHitOne() {
		World world = world(Biome.plains, 16);
		EntityPlayer player = player(world, 0.5, 0.5);
		EntityGoblin goblin = HumanMobTest.put(world, new EntityGoblin(world, 0), 0.5, 64, 4.5);
		EntityDwarf dwarf = HumanMobTest.put(world, new EntityDwarf(world, 0), 4.5, 64, 4.5);
		ItemStack egg = new ItemStack(BetterDungeons.egg, 1, 1000);
		egg.getItem().hitEntity(egg, goblin, player);
		assertSame(goblin, dwarf.aG());
	}

	/** Cells of the square from (x, z) with side n, between y0 and y1, that differ from the plain ground. */
	private static int changed(World world, int x, int z, int n, int y0, int y1) {
		int count = 0;
		for (int i = x; i < x + n; i++)
			for (int k = z; k < z + n; k++)
				for (int y = y0; y <= y1; y++)
					if (world.getBlockId(i, y, k) != Loader.ground(y))
						count++;
		return count;
	}
}
