package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import unnamed.Biome;
import unnamed.Block;
import unnamed.DamageSource;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.EntityXPOrb;
import unnamed.Potion;
import unnamed.World;

/** The mage bosses (necromancer, liche, pig mage) fight through their AI tasks each tick. */
public class MageBossTest extends ModTestBase {

	/** Keeps the player standing at 0.5, 64, 0.5 with plenty of health. */
	static void hold(EntityPlayer player) {
		player.aR = 1000;
		player.b(0.5, 64, 0.5);
		player.h(0, 0, 0);
	}

	static int count(World world, Class cls) {
		return world.a(cls, unnamed.AxisAlignedBB.a(-100, 0, -100, 100, 256, 100)).size();
	}

	@Test
	public void magesMeleeCastBallsSummonUndeadAndDropLoot() {
		Class[] kinds = { EntityNecromancer.class, EntityLiche.class, EntityPigMage.class };
		int[] ball = { EnumProjectile.VAMPIRE.id, EnumProjectile.VAMPIRE.id, EnumProjectile.FIREBALL.id };
		for (int k = 0; k < kinds.length; k++) {
			World world = world(Biome.plains, 24);
			EntityPlayer player = player(world, 0.5, 0.5);
			EntityMage mage = (EntityMage) BossTest.spawn(world, kinds[k], 3.5, 0.5);
			Set<Byte> balls = new HashSet<Byte>();
			boolean melee = false;
			int maxUndead = 0;
			for (int i = 0; i < 600; i++) {
				hold(player);
				world.tick();
				melee |= mage.aZ == 20 && player.aR < 1000;
				for (Object o : world.loadedEntityList)
					if (o instanceof EntityBaseBall && ((EntityBaseBall) o).shootingEntity == mage)
						balls.add(((EntityBaseBall) o).getType());
				maxUndead = Math.max(maxUndead, count(world, EntitySummonedUndead.class));
			}
			String name = kinds[k].getSimpleName();
			assertTrue(name + " melee", melee);
			if (k != 1) // the liche's melee gives no nausea
				assertTrue(name + " nausea", player.b(Potion.k) != null);
			assertTrue(name + " balls " + balls, balls.contains((byte) ball[k]));
			// necromancer and liche summon close by, at most four at a time; the pig mage only far away
			assertEquals(name + " undead", k == 2 ? 0 : 4, maxUndead);

			if (k == 1) {
				// gravel tomb: only with the target more than ~1.4 blocks away, a plus of gravel over its head
				for (int i = 0; i < 3; i++) {
					hold(player);
					mage.b(2.5, 64, 0.5);
					world.tick();
				}
				for (int[] c : new int[][] { { 0, 0 }, { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } })
					assertEquals(Block.gravel.blockID, world.a(c[0], 66, c[1]));
			}

			// drops: always a 50 XP orb, and now and then items
			int items = 0;
			for (int n = 0; n < 8; n++) {
				EntityMage dying = (EntityMage) BossTest.spawn(world, kinds[k], 8.5, 8.5);
				int before = count(world, EntityItem.class);
				dying.a(DamageSource.a(player), 1000);
				items += count(world, EntityItem.class) - before;
			}
			int orbs = 0;
			for (Object o : world.loadedEntityList)
				if (o instanceof EntityXPOrb && ((EntityXPOrb) o).xpValue == 50)
					orbs++;
			assertEquals(name, 8, orbs);
			assertTrue(name + " items", items > 0);
		}
	}

	@Test
	public void licheTeleportsOnlyBelow40Health() {
		World world = world(Biome.plains, 24);
		EntityPlayer player = player(world, 0.5, 0.5);
		EntityLiche liche = (EntityLiche) BossTest.spawn(world, EntityLiche.class, 2.5, 0.5);
		for (int health = 40; health >= 39; health--) {
			int jumps = 0;
			for (int i = 0; i < 300; i++) {
				hold(player);
				liche.setHealth(health);
				double x = liche.t, z = liche.v;
				world.tick();
				if (Math.abs(liche.t - x) > 1 || Math.abs(liche.v - z) > 1)
					jumps++;
			}
			assertEquals(40 - health, Math.min(jumps, 1));
		}
	}

	/** With the target kept close, the spells' cooldowns still run out: the mage summons, the hurt pig mage teleports. */
	@Test
	public void cooldownsRunOutWithTheTargetClose() {
		for (int k = 0; k < 2; k++) {
			World world = world(Biome.plains, 24);
			EntityPlayer player = player(world, 0.5, 0.5);
			EntityMage mage = (EntityMage) BossTest.spawn(world, k == 0 ? EntityMage.class : EntityPigMage.class, 2.5, 0.5);
			int jumps = 0;
			for (int i = 0; i < 300; i++) {
				hold(player);
				if (k == 1)
					mage.setHealth(19);
				double x = mage.t, z = mage.v;
				world.tick();
				if (Math.abs(mage.t - x) > 1 || Math.abs(mage.v - z) > 1)
					jumps++;
			}
			if (k == 0)
				assertTrue(count(world, EntitySummonedUndead.class) > 0);
			else
				assertTrue(jumps > 0);
		}
	}

	@Test
	public void summonedUndeadHealTheirMageWhenTheyHit() {
		World world = world(Biome.plains, 24);
		EntityPlayer player = player(world, 0.5, 0.5);
		// the mage stays out of the world: only its undead act, going after the mage's target
		EntityMage mage = new EntityNecromancer(world);
		mage.b(10.5, 64, 0.5);
		mage.b(player);
		mage.castSummon(2);
		EntitySummonedUndead undead = (EntitySummonedUndead) world.a(EntitySummonedUndead.class,
				unnamed.AxisAlignedBB.a(0, 0, -5, 20, 256, 5)).get(0);
		assertEquals(2, undead.getlvl());
		// the mage cannot hurt its own summon
		assertFalse(undead.a(DamageSource.a(mage), 5));
		mage.setHealth(50);
		int hits = 0;
		for (int i = 0; i < 200 && hits == 0; i++) {
			hold(player);
			world.tick();
			if (player.aR < 1000)
				hits++;
		}
		// one hit of level 2 heals 4 * 2 hearts, 2 health each
		assertEquals(1, hits);
		assertEquals(66, mage.b());
		// at full health the mage is not healed further
		mage.setHealth(mage.aT());
		for (int i = 0; i < 60; i++) {
			hold(player);
			world.tick();
		}
		assertTrue(player.aR < 1000);
		assertEquals(mage.aT(), mage.b());
	}
}
