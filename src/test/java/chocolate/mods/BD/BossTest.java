package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import unnamed.Biome;
import unnamed.DamageSource;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Potion;
import unnamed.World;

/** The other bosses fight through their AI tasks (or the older attack path) each tick. */
public class BossTest extends ModTestBase {

	/** Builds the mob of the class in the world at x, 64, z and spawns it. */
	static EntityLiving spawn(World world, Class cls, double x, double z) {
		try {
			EntityLiving mob = (EntityLiving) cls.getConstructor(World.class).newInstance(world);
			mob.b(x, 64, z);
			world.spawnEntityInWorld(mob);
			return mob;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Types of the balls seen in the last fight. */
	static Set<Byte> balls = new HashSet<Byte>();

	/** Ticks with the player held in place; the number of ticks in which the player was hurt. */
	static int fight(World world, EntityPlayer player, int ticks) {
		int hurt = 0;
		balls.clear();
		for (int i = 0; i < ticks; i++) {
			MageBossTest.hold(player);
			world.tick();
			if (player.aR < 1000)
				hurt++;
			for (Object o : world.loadedEntityList)
				if (o instanceof EntityBaseBall)
					balls.add(((EntityBaseBall) o).getType());
		}
		return hurt;
	}

	@Test
	public void bossesHurtThePlayer() {
		Class[] kinds = { EntityGolemBoss.class, EntitySpiderBoss.class, EntityTurtle.class, EntityGiant.class,
				EntityBull.class, EntitySecretBoss.class, EntityPirateBoss.class, EntityWalkerBoss.class };
		for (Class kind : kinds) {
			World world = world(Biome.plains, 24);
			EntityPlayer player = player(world, 0.5, 0.5);
			player.z = -90; // looking along +x, at the boss
			EntityLiving boss = kind == EntitySecretBoss.class ? new EntitySecretBoss(world, 7) : spawn(world, kind, 4.5, 0.5);
			if (kind == EntitySecretBoss.class) { // the dungeon's slime boss, as BuilderHelper makes it
				boss.b(4.5, 64, 0.5);
				world.spawnEntityInWorld(boss);
			}
			String name = kind.getSimpleName();
			if (boss instanceof EntityGolemBoss) {
				// the golem sleeps: nothing happens until a first hit, which only wakes it
				assertEquals(0, fight(world, player, 100));
				assertFalse(boss.a(DamageSource.a(player), 10));
				assertEquals(1000, boss.aR);
				// awake, its rendered health follows its health
				boss.a(DamageSource.a(player), 100);
				world.tick();
				assertEquals(0.9F, ((EntityGolemBoss) boss).renderHeal, 0.001F);
			}
			if (boss instanceof EntityBull) // no charge yet
				assertEquals(0, ((EntityBull) boss).getChargeTime());
			if (boss instanceof EntityGiant)
				boss.a(DamageSource.a(player), 1); // the giant goes after mobs, and players that hurt it
			assertTrue(name, fight(world, player, 300) > 0);
			if (boss instanceof EntitySpiderBoss) {
				// the bite poisons (difficulty 2) and the web task shoots web balls
				assertTrue(player.b(Potion.u) != null);
				assertTrue(balls.contains((byte) EnumProjectile.WEB.id));
			}
			if (boss instanceof EntityBull) // it charged: facing the player head-on starts a charge
				assertTrue(((EntityBull) boss).getChargeTime() > 0);
		}
	}

	/** The spider boss bites only close by: held 14 blocks off (beyond its web range) it does not hurt the player. */
	@Test
	public void spiderBossDoesNotBiteFromAfar() {
		World world = world(Biome.plains, 24);
		EntityPlayer player = player(world, 0.5, 0.5);
		EntityLiving spider = spawn(world, EntitySpiderBoss.class, 14.5, 0.5);
		int hurt = 0;
		for (int i = 0; i < 200; i++) {
			spider.b(14.5, 64, 0.5);
			hurt += fight(world, player, 1);
		}
		assertSame(player, spider.aG());
		assertEquals(0, hurt);
	}

	/** A giant hit from behind below a third of its health leaps, and smashes what is near when it lands. */
	@Test
	public void giantLeapEndsInABodySmash() {
		World world = world(Biome.forest, 24);
		EntityPlayer player = player(world, 0.5, 0.5);
		EntityGiant giant = (EntityGiant) spawn(world, EntityGiant.class, 1.5, 0.5);
		world.tick();
		giant.aR = 400;
		giant.a(DamageSource.a(player), 1); // both face the same way: a hit from behind
		assertTrue(giant.isAttacking());
		for (int i = 0; i < 100 && giant.getAttackType() == 3; i++) {
			MageBossTest.hold(player);
			world.tick();
		}
		assertTrue(giant.E);
		assertTrue(player.aR < 1000);
	}

	@Test
	public void turtlePartsFollowTheTurtleAndPassDamageOn() {
		World world = world(Biome.swampland, 24);
		EntityTurtle turtle = (EntityTurtle) spawn(world, EntityTurtle.class, 0.5, 0.5);
		world.tick();
		assertEquals(5, MageBossTest.count(world, EntityTurtlePart.class));
		EntityTurtlePart head = turtle.parts[0];
		assertTrue(head.isHead());
		turtle.b(6.5, 64, 3.5, 90, 0);
		world.tick();
		for (int i = 0; i < 5; i++) {
			double dx = turtle.parts[i].t - turtle.t, dz = turtle.parts[i].v - turtle.v;
			assertEquals(EntityTurtle.partDist[i], Math.sqrt(dx * dx + dz * dz), 0.01);
		}
		assertEquals(turtle.u + 0.5, head.u, 0.01);
		head.a(DamageSource.a(new EntityPlayer(world)), 40);
		assertEquals(260, turtle.aR);
		turtle.a(DamageSource.a(new EntityPlayer(world)), 300);
		for (int i = 0; i < 25; i++)
			world.tick();
		assertEquals(0, MageBossTest.count(world, EntityTurtlePart.class));
	}

	@Test
	public void slimeBossSplitsInTwoSmallerOnDeath() {
		World world = world(Biome.plains, 24);
		EntitySecretBoss slime = new EntitySecretBoss(world, 7);
		slime.b(0.5, 64, 0.5);
		world.spawnEntityInWorld(slime);
		assertEquals(8, slime.getSize());
		slime.a(DamageSource.a(new EntityPlayer(world)), 100);
		for (int i = 0; i < 25; i++)
			world.tick();
		int small = 0;
		for (Object o : world.loadedEntityList)
			if (o instanceof EntitySecretBoss) {
				assertEquals(7, ((EntitySecretBoss) o).getSize());
				small++;
			}
		assertEquals(2, small);
	}

	@Test
	public void bossHealthIsReportedInSlot15AfterDamage() {
		World world = world(Biome.plains, 24);
		EntityPlayer player = player(world, 20.5, 20.5);
		player.z = 180; // facing the bosses (the giant takes ten times the damage from behind)
		Class[] kinds = { EntityNecromancer.class, EntityGiant.class, EntitySpiderBoss.class, EntityPirateBoss.class,
				EntityWalkerBoss.class };
		for (Class kind : kinds) {
			EntityLiving boss = spawn(world, kind, 0.5, 0.5);
			int max = boss.aT();
			boss.a(DamageSource.a(player), 7);
			assertEquals(kind.getSimpleName(), max - 7, boss.aR);
			assertEquals(kind.getSimpleName(), max - 7, ((unnamed.pl) boss).b());
			assertEquals(kind.getSimpleName(), max - 7, boss.ag.c(15));
		}
	}

	/** Naming a boss human adds " boss" to its name, not to the type its rivals and healers match. */
	@Test
	public void bossHumansKeepTheirType() {
		EntityHuman captain = new EntityPirateBoss(world(Biome.plains, 8));
		captain.an();
		assertEquals("pirate boss", captain.an());
		assertEquals("pirate", captain.getType());
	}
}
