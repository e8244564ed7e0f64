/*
 * These tests put human-type mobs into fresh worlds and call world.tick in bounded loops until a
 * target, hit or projectile appears. Each test then checks aG, the aR values or the projectiles
 * found. put adds an entity and hands it back typed as passed, so callers keep the subclass. all
 * and tick are the scanning and stepping helpers shared by the tests.
 */
package chocolate.mods.BD;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import unnamed.AxisAlignedBB;
import unnamed.Biome;
import unnamed.Block;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.EntityXPOrb;
import unnamed.Item;
import unnamed.World;

/** Human-type mobs running their AI tasks on each entity tick. */
public class HumanMobTest extends ModTestBase {

	/**
	 * Generic so that each call site gets its own mob class back without a cast.
	 */
	static <T extends Entity> T put(World world, T e, double x, double y, double z) {
		e.b(x, y, z);
		world.d(e);
		return e;
	}

	static List all(World world, Class cls) {
		// The box spans -40 to 40 in x and z and 0 to 128 in height. That is wide enough for every
		// spot these tests use, the farthest being x 30.5.
		return world.a(cls, AxisAlignedBB.a(-40, 0, -40, 40, 128, 40));
	}

	static void tick(World world, int n) {
		for (int i = 0; i < n; i++)
			world.tick();
	}

	@Test
	public void eachKindFindsThePlayerAndHitsHim() {
		// Each kind gets its own world, so earlier mobs and hits never carry over. All nine are
		// constructed each time, but only mobs[kind] is put in.
		for (int kind = 0; kind < 9; kind++) {
			World world = world(Biome.c, 12);
			EntityPlayer player = player(world, 3.5, 0.5);
			EntityHuman[] mobs = { new EntityDwarf(world, 0), new EntityGoblin(world, 0), new EntityGoblinSnow(world, 0),
					new EntitySkeletonMele(world, 0), new EntityZombieArmored(world, 0), new EntityPigManArmored(world, 0),
					new EntityPirate(world, 0), new EntityWalker(world, 0), new EntitySpecter(world, 0) };
			EntityHuman mob = put(world, mobs[kind], 0.5, 64, 0.5);
			// The loop stops at the first change of the player's aR from 20, or after 200 ticks,
			// so the assertion sees the first hit.
			for (int i = 0; i < 200 && player.aR == 20; i++)
				world.tick();
			// The mob's an() serves as the failure message, naming which kind failed.
			assertSame(mob.an(), player, mob.aG());
			assertTrue(mob.an(), player.aR < 20);
		}
	}

	/** The level adds to the hit: a level-3 dwarf (strength 2) with its gold sword (4) takes 9. */
	@Test
	public void levelAddsToTheHit() {
		World world = world(Biome.c, 12);
		EntityPlayer player = player(world, 3.5, 0.5);
		EntityHuman dwarf = put(world, new EntityDwarf(world, 3), 0.5, 64, 0.5);
		for (int i = 0; i < 200 && player.aR == 20; i++)
			world.tick();
		assertSame(player, dwarf.aG());
		// The loop stops right after the first change, so aR is 20 - 9 = 11 and not lower.
		assertEquals(20 - 9, player.aR);
	}

	/** Rival types hunt each other (a dwarf and a skeleton); non-rivals (dwarf, goblin) leave each other be. */
	@Test
	public void findsRivalsOnly() {
		World world = world(Biome.c, 12);
		EntityDwarf dwarf = put(world, new EntityDwarf(world, 0), 0.5, 64, 0.5);
		EntitySkeletonMele skeleton = put(world, new EntitySkeletonMele(world, 0), 6.5, 64, 0.5);
		// The loop stops as soon as either mob's aR drops below its aT(), that is, at the first
		// hit in either direction.
		for (int i = 0; i < 300 && dwarf.aR == dwarf.aT() && skeleton.aR == skeleton.aT(); i++)
			world.tick();
		assertSame(skeleton, dwarf.aG());
		assertSame(dwarf, skeleton.aG());
		assertTrue(dwarf.aR < dwarf.aT() || skeleton.aR < skeleton.aT());

		world = world(Biome.c, 12);
		dwarf = put(world, new EntityDwarf(world, 0), 0.5, 64, 0.5);
		EntityGoblin goblin = put(world, new EntityGoblin(world, 0), 6.5, 64, 0.5);
		// Sixty ticks with both in plain view, six blocks apart, and neither may pick the other.
		tick(world, 60);
		assertNull(dwarf.aG());
		assertNull(goblin.aG());
	}

	/** Archers shoot magic arrows and pirate gunners bullets at a player in range; none beyond 16 blocks. */
	@Test
	public void archersAndGunnersShoot() {
		for (int far = 0; far < 2; far++) {
			World world = world(Biome.c, 32);
			// far 0 puts the player six blocks away. far 1 puts him thirty blocks away, past the
			// 16-block range.
			player(world, far == 0 ? 6.5 : 30.5, 0.5);
			EntityHuman archer = put(world, new EntityGoblin(world, 1, 4), 0.5, 64, 0.5);
			EntityHuman gunner = put(world, new EntityPirate(world, 1, 4), 0.5, 64, -1.5);
			assertTrue(archer.isArcher() && gunner.isArcher());
			EntityArrowMagic arrow = null;
			EntityBaseBall bullet = null;
			// After each tick both lists are scanned again, keeping the last projectile of each
			// type. The loop ends once both are found or after 100 ticks.
			for (int i = 0; i < 100 && (arrow == null || bullet == null); i++) {
				world.tick();
				for (Object o : all(world, EntityArrowMagic.class))
					arrow = (EntityArrowMagic) o;
				for (Object o : all(world, EntityBaseBall.class))
					bullet = (EntityBaseBall) o;
			}
			// Out of range there is no target and neither projectile was made in the 100 ticks.
			if (far == 1) {
				assertNull(archer.aG());
				assertNull(arrow);
				assertNull(bullet);
				continue;
			}
			assertSame(archer, arrow.shootingEntity);
			assertSame(gunner, bullet.shootingEntity);
			assertEquals(EnumProjectile.BULLETPISTOL.id, bullet.getType());
			assertTrue(bullet.getBallData() instanceof ProjectileBulletPistol);
		}
	}

	/** Grenadiers throw the grenade of their kind at a player they cannot reach (on a pillar). */
	@Test
	public void grenadiersThrowAtAPlayerOutOfReach() {
		// Indexed by k: the dwarf's grenade first, then the pirate's.
		int[] types = { EnumProjectile.GRENADE_ICE.id, EnumProjectile.GRENADE_ELECTRIC.id };
		for (int k = 0; k < 2; k++) {
			World world = world(Biome.c, 12);
			// A three-block pillar at x 4 from y 64 to 66, with the player moved onto its top at y
			// 67 so melee cannot reach him.
			for (int y = 64; y <= 66; y++)
				world.setBlock(4, y, 0, Block.w.cm);
			EntityPlayer player = player(world, 4.5, 0.5);
			player.b(4.5, 67, 0.5);
			EntityHuman thrower = put(world, k == 0 ? new EntityDwarf(world, 0, 2) : new EntityPirate(world, 0, 2), 0.5, 64, 0.5);
			assertTrue(thrower.isGrenadier());
			EntityBaseBall ball = null;
			for (int i = 0; i < 100 && ball == null; i++) {
				world.tick();
				for (Object o : all(world, EntityBaseBall.class))
					ball = (EntityBaseBall) o;
			}
			assertNotNull(thrower.an(), ball);
			assertSame(thrower, ball.shootingEntity);
			assertEquals(types[k], ball.getType());
		}
	}

	@Test
	public void healersHealHurtAllies() {
		World world = world(Biome.c, 12);
		EntityDwarf healer = put(world, new EntityDwarf(world, 0, 3), 0.5, 64, 0.5);
		EntityDwarf ally = put(world, new EntityDwarf(world, 0), 4.5, 64, 0.5);
		assertTrue(healer.isHealer());
		// The ally's aR is lowered to 4. After 120 ticks it must be higher but no more than its
		// aT().
		ally.aR = 4;
		tick(world, 120);
		assertTrue(ally.aR > 4 && ally.aR <= ally.aT());
	}

	@Test
	public void dropsOnDeath() {
		World world = world(Biome.c, 12);
		EntityPlayer player = player(world, 10.5, 10.5);
		EntityGoblin goblin = put(world, new EntityGoblin(world, 2), 0.5, 64, 0.5);
		EntityZombieArmored zombie = put(world, new EntityZombieArmored(world, 1), 2.5, 64, 0.5);
		// 100 damage from the player. Both mobs' orbs are then summed, and together they must make
		// 13.
		goblin.a(DamageSource.a(player), 100);
		zombie.a(DamageSource.a(player), 100);
		int xp = 0;
		for (Object o : all(world, EntityXPOrb.class))
			xp += ((EntityXPOrb) o).xpValue;
		assertEquals(8 + 5, xp);
		// Thirty skeletons are killed, so that at least one bone is expected among the drops.
		for (int i = 0; i < 30; i++)
			put(world, new EntitySkeletonMele(world, 0), -5.5, 64, 0.5).a(DamageSource.a(player), 100);
		int bones = 0;
		for (Object o : all(world, EntityItem.class))
			if (((EntityItem) o).getEntityItem().c == Item.bone.cj)
				bones++;
		assertTrue(bones > 0);
	}
}
