package chocolate.mods.BD;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Biome;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.Potion;
import unnamed.World;

/** Staffs used as the host does (right-click, left-click on an entity, hit). */
public class StaffTest extends ModTestBase {

	private World world;
	private EntityPlayer player;
	private EntityGoblin goblin;

	/** A player at 0.5, 64, 0.5 looking along +Z (yaw 0) and a goblin 3 blocks ahead. */
	private void scene() {
		world = world(Biome.plains, 16);
		player = player(world, 0.5, 0.5);
		goblin = new EntityGoblin(world);
		goblin.b(0.5, 64, 3.5);
		world.spawnEntityInWorld(goblin);
	}

	private ItemStack rightClick(unnamed.Item staff) {
		ItemStack stack = new ItemStack(staff);
		player.bJ.a[player.bJ.c] = stack;
		stack.b().onItemRightClick(stack, world, player);
		return stack;
	}

	@Test
	public void staffsActOnTheLookedAtMob() {
		scene();
		ItemStack water = rightClick(BetterDungeons.staffWater);
		ItemStack dark = rightClick(BetterDungeons.staffDark);
		assertEquals(1, balls(world, EnumProjectile.BUBBLE.id));
		assertEquals(1, balls(world, EnumProjectile.VAMPIRE.id));
		assertEquals(4, water.j());
		assertEquals(4, dark.j());

		ItemStack poison = rightClick(BetterDungeons.staffPoison);
		ItemStack ice = rightClick(BetterDungeons.staffIce);
		assertNotNull(goblin.b(Potion.poison));
		assertNotNull(goblin.b(Potion.slowness));
		assertEquals(1, poison.j());
		assertEquals(1, ice.j());

		rightClick(BetterDungeons.staffFire);
		assertTrue(goblin.af());

		rightClick(BetterDungeons.staffWind);
		assertEquals(3.0, goblin.y, 1e-6); // launched along the look (+Z)
		rightClick(BetterDungeons.staffElectric);
		assertEquals(3.0, player.y, 1e-6); // the player himself is launched

		goblin.aR = 1;
		ItemStack heal = new ItemStack(BetterDungeons.staffHeal);
		assertTrue(heal.b().onLeftClickEntity(heal, player, goblin));
		assertEquals(3, goblin.aR);
		assertEquals(1, heal.j());

		// Looking aside (yaw 90, along -X) at nothing: the mob is untouched and the staff not worn.
		goblin.o(Potion.poison.H);
		player.z = player.B = 90;
		ItemStack missed = rightClick(BetterDungeons.staffPoison);
		assertNull(goblin.b(Potion.poison));
		assertEquals(0, missed.j());
	}

	@Test
	public void staffsWearAndBreak() {
		scene();
		// Left-click and hit each cost one point; the fire staff sets the mob alight.
		ItemStack fire = new ItemStack(BetterDungeons.staffFire);
		fire.b().onLeftClickEntity(fire, player, goblin);
		assertTrue(goblin.af());
		fire.b().hitEntity(fire, goblin, player);
		assertEquals(3, fire.j()); // left-click: own point plus the base's point; hit: one

		// A water staff near its max damage (1024) breaks on the next use.
		ItemStack water = new ItemStack(BetterDungeons.staffWater);
		water.b(1022);
		player.bJ.a[player.bJ.c] = water;
		water.b().onItemRightClick(water, world, player);
		assertEquals(0, water.a);
	}
}
