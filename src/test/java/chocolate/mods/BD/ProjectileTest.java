package chocolate.mods.BD;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Biome;
import unnamed.Block;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.World;

/** Projectiles on their entity tick and impact. */
public class ProjectileTest extends ModTestBase {

	/** Ticks until the projectile is gone (at most 40 ticks). */
	static void flyOut(World world, EntityBaseBall ball) {
		world.d(ball);
		for (int i = 0; i < 40 && !ball.L; i++)
			world.tick();
		assertTrue("still flying", ball.L);
	}

	/** Vampire, fire ball, bubble and bullet shot along the shooter's look at a dwarf 4 blocks ahead. */
	@Test
	public void magicBallsHitByType() {
		int[] types = { EnumProjectile.VAMPIRE.id, EnumProjectile.FIREBALL.id, EnumProjectile.BUBBLE.id, EnumProjectile.BULLETPISTOL.id };
		int[] damage = { 2 + 2, 4 + 2, 1, 8 }; // the bubble's 1: the burn before it is put out
		for (int k = 0; k < types.length; k++) {
			World world = world(Biome.c, 12);
			EntityPlayer shooter = player(world, 0.5, 0.5);
			shooter.aR = 10;
			EntityDwarf dwarf = HumanMobTest.put(world, new EntityDwarf(world, 0), 0.5, 64, 4.5);
			boolean bubble = types[k] == EnumProjectile.BUBBLE.id;
			if (bubble)
				dwarf.c(1); // burning, for the bubble to put out
			flyOut(world, new EntityBaseBall(world, shooter, types[k], 2));
			assertEquals("type " + types[k], dwarf.aT() - damage[k], dwarf.aR);
			assertEquals(types[k] == EnumProjectile.VAMPIRE.id ? 12 : 10, shooter.aR);
			assertEquals(types[k] == EnumProjectile.FIREBALL.id, dwarf.af());
			assertEquals("type " + types[k], bubble, dwarf.b(Potion.k) != null);
		}
	}

	/**
	 * A web shot leaves a web before the wall it hits; a thrown block ball leaves its block there,
	 * or hurts a mob it hits; a bullet breaks the glass it hits.
	 */
	@Test
	public void webShotsAndBlockBallsLeaveBlocks() {
		for (int k = 0; k < 3; k++) {
			World world = world(Biome.c, 12);
			for (int x = -2; x <= 2; x++)
				for (int y = 64; y <= 68; y++)
					world.setBlock(x, y, 5, Block.w.cm);
			EntityPlayer shooter = player(world, 0.5, 0.5);
			if (k == 0) {
				flyOut(world, new EntityBaseBall(world, shooter, EnumProjectile.WEB.id));
				assertEquals(Block.Z.cm, world.a(0, 65, 4));
			} else if (k == 1) {
				flyOut(world, new EntityBallBlock(world, shooter, 0, 0.3, 1, Block.z));
				assertEquals(Block.z.cm, world.a(0, 64, 4));
				EntityDwarf dwarf = HumanMobTest.put(world, new EntityDwarf(world, 0), 0.5, 64, -3.5);
				flyOut(world, new EntityBallBlock(world, shooter, 0, 0.3, -1, Block.z));
				assertEquals(dwarf.aT() - 4, dwarf.aR);
				// thrown along -X, it stays on its line
				EntityBallBlock ball = new EntityBallBlock(world, shooter, -1, 0.3, 0, Block.z);
				flyOut(world, ball);
				assertEquals(0.5, ball.v, 1e-9);
			} else {
				world.setBlock(0, 65, 5, Block.glass.cm);
				flyOut(world, new EntityBaseBall(world, shooter, EnumProjectile.BULLETPISTOL.id));
				assertEquals(0, world.a(0, 65, 5));
			}
		}
	}

	/** The type dispatch: each EntityBaseBall type gets its projectile; an unknown type ends the ball. */
	@Test
	public void typeDispatch() {
		World world = world(Biome.c, 4);
		EntityPlayer shooter = player(world, 0.5, 0.5);
		Class[] kinds = { ProjectileGrenadeWater.class, ProjectileGrenadePoison.class, ProjectileGrenadeIce.class,
				ProjectileGrenadeFire.class, ProjectileGrenadeArcane.class, ProjectileGrenadeElectric.class,
				ProjectileGrenadeWind.class, ProjectileGrenadeLife.class, null, null, ProjectileVapiricBall.class,
				ProjectileFireBall.class, ProjectileCapsule.class, ProjectileSpiderWeb.class, ProjectileBubble.class,
				ProjectileBulletPistol.class, null };
		for (int type = 0; type < kinds.length; type++) {
			EntityBaseBall ball = new EntityBaseBall(world, shooter, type);
			assertEquals(type, ball.getType());
			if (kinds[type] != null) {
				assertSame(kinds[type], ball.getBallData().getClass());
				assertEquals(ball.getBallData().getSize(), ball.N, 0F);
				assertFalse(ball.L);
			} else {
				assertTrue(ball.getBallData() instanceof ProjectileBulletPistol);
				assertTrue("unknown type " + type + " ends the ball", ball.L);
			}
		}
	}

	/**
	 * The grenade area: living things within 4 blocks of the impact get the grenade's effect, the
	 * thrower only from water (no damage) and life; farther ones nothing, though inside the box
	 * looked through.
	 */
	@Test
	public void grenadesActOnLivingThingsNearTheImpact() {
		for (int type = 0; type < 8; type++) {
			World world = world(Biome.c, 12);
			EntityPlayer thrower = player(world, 2.5, 0.5);
			EntityPlayer near = player(world, 0.5, 2.5);
			EntityPlayer wet = player(world, -1.5, 0.5);
			EntityPlayer far = player(world, 0.5, 4.9);
			wet.d(new PotionEffect(Potion.k.H, 600, 0));
			thrower.A = 90F;
			EntityBaseBall ball = new EntityBaseBall(world, thrower, type);
			ball.b(0.5, 66, 0.5);
			ball.h(0, -1, 0);
			flyOut(world, ball);

			String t = "type " + type;
			assertEquals(t, 20, far.aR);
			assertNull(t, far.b(Potion.k));
			assertFalse(t, far.af());
			boolean thrownOn = type == 0 || type == 7;
			assertEquals(t, thrownOn, thrower.b(type == 0 ? Potion.k : Potion.l) != null);
			assertEquals(t, 20, thrower.aR);
			assertFalse(t, thrower.af());
			switch (type) {
				case 0: // water
					assertEquals(16, near.aR);
					assertNotNull(near.b(Potion.k));
					break;
				case 1: // poison
					assertNotNull(near.b(Potion.u));
					assertNull(thrower.b(Potion.u));
					break;
				case 2: // ice
					assertEquals(18, near.aR);
					assertNotNull(near.b(Potion.d));
					break;
				case 3: // fire
					assertTrue(near.af());
					break;
				case 4: // arcane
					assertEquals(12, near.aR);
					assertNotNull(near.b(Potion.q));
					break;
				case 5: // electric: more on a wet target, which dries
					assertEquals(17, near.aR);
					assertEquals(12, wet.aR);
					assertNull(wet.b(Potion.k));
					break;
				case 6: // wind: pushed away from the impact and hurt, once
					assertEquals(18, near.aR);
					assertTrue(near.y > 0);
					assertEquals(0, far.y, 0);
					break;
				case 7: // life
					assertNotNull(near.b(Potion.l));
					assertNotNull(wet.b(Potion.l));
					break;
			}
		}
	}
}
