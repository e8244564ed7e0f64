package chocolate.mods.BD;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import unnamed.AxisAlignedBB;
import unnamed.Biome;
import unnamed.EntityLiving;
import unnamed.World;

/** The mod spawner block (code 300) spawns its mob type at its level near a player, then goes. */
public class SpawnerTest extends ModTestBase {

	/** A spawner placed as the builder does for code 300, at 0, 64, 0. */
	static BlockTileEntityMobSpawner spawner(World world, int type, int level) {
		new BuilderHelper(world).addCustomBlock(0, 64, 0, 300, level, world, type);
		assertEquals(BetterDungeons.spawnerBlock.cm, world.a(0, 64, 0));
		return (BlockTileEntityMobSpawner) world.q(0, 64, 0);
	}

	static List<EntityLiving> ticksAndMobs(World world, int ticks, Class cls) {
		for (int i = 0; i < ticks; i++)
			world.tick();
		return world.a(cls, AxisAlignedBB.a(-20, 0, -20, 20, 128, 20));
	}

	@Test
	public void spawnsEachTypeAtItsLevelThenGoes() {
		Class[] kinds = { EntityPigManArmored.class, EntitySkeletonMele.class, EntityZombieArmored.class,
				EntityPirate.class, EntityDwarf.class, EntityGoblin.class, EntityWalker.class, EntitySpecter.class };
		for (int type = 0; type < 8; type++) {
			World world = world(Biome.c, 8);
			player(world, 5, 5);
			spawner(world, type, 3);
			List<EntityLiving> mobs = ticksAndMobs(world, 21, EntityLiving.class);
			assertEquals(0, world.a(0, 64, 0));
			assertNull(world.q(0, 64, 0));
			EntityLiving mob = null;
			for (EntityLiving e : mobs)
				if (kinds[type].isInstance(e))
					mob = e;
			assertNotNull("type " + type, mob);
			assertEquals(0.5D, mob.t, 1e-9);
			assertEquals(0.5D, mob.v, 1e-9);
			if (type < 7)
				assertEquals("level of type " + type, 3, ((EntityHuman) mob).lvl);
		}
		// Level 15 is the boss of the type.
		Class[] bosses = { EntityPigMage.class, EntityNecromancer.class, EntityLiche.class, EntityPirateBoss.class, null,
				EntitySpiderBoss.class, EntityWalkerBoss.class };
		for (int type = 0; type < bosses.length; type++) {
			if (bosses[type] == null)
				continue; // type 4 at level 15 is a level-4 dwarf (its boss, the golem, is level 4)
			World world = world(Biome.c, 8);
			player(world, 5, 5);
			spawner(world, type, 15);
			assertEquals(1, ticksAndMobs(world, 21, bosses[type]).size());
		}
	}

	@Test
	public void waitsWithoutAPlayerInRange() {
		World world = world(Biome.c, 8);
		player(world, 40, 0);
		BlockTileEntityMobSpawner sp = spawner(world, 2, 1);
		assertTrue(ticksAndMobs(world, 60, EntityZombieArmored.class).isEmpty());
		assertSame(sp, world.q(0, 64, 0));
		assertEquals(20, sp.delay);
	}

	/** The wait: with 6 or more of its mob near it backs off 200-799 ticks, with fewer it spawns. */
	@Test
	public void waitsWhenEnoughAreNear() {
		for (int near = 5; near <= 6; near++) {
			World world = world(Biome.c, 8);
			player(world, 5, 5);
			for (int i = 0; i < near; i++) {
				EntityZombieArmored z = new EntityZombieArmored(world, 0);
				z.b(-4 + i, 64, 3);
				world.d(z);
			}
			BlockTileEntityMobSpawner sp = spawner(world, 2, 0);
			sp.delay = 0;
			world.tick();
			assertEquals(6, ticksAndMobs(world, 0, EntityZombieArmored.class).size());
			if (near == 5) {
				assertEquals(0, world.a(0, 64, 0));
			} else {
				assertSame(sp, world.q(0, 64, 0));
				assertTrue(sp.delay >= 200 && sp.delay < 800);
			}
		}
	}
}
