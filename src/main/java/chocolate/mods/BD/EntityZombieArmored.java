/*
 * An armored zombie built on EntityHuman. configRaze sets its combat and movement values, texture,
 * sound prefix and rival races. a(boolean, int) spawns drops scaled by lvl and i, and c() may call
 * c(8) on a random roll before the parent update runs.
 */
package chocolate.mods.BD;

import unnamed.MathHelper;
import unnamed.EntityXPOrb;
import unnamed.EnumCreatureAttribute;
import unnamed.EntityItem;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class EntityZombieArmored extends EntityHuman{

	public EntityZombieArmored(World world) {
		super(world);
	}

	public EntityZombieArmored(World world, int l) {
		super(world, l);
	}

	public EntityZombieArmored(World world, int l, int type) {
		super(world, l, type);
	}

	@Override
	protected void configRaze() {
		renderEars = false;
		sneak = false;
		attackStrength = 3;
		attackSpeed = 25;
		// bd grows with lvl, e.g. lvl 3 gives 9.
		bd = 6+lvl;
		baseMoveSpeed = 0.25f;
		canMount = true;
        texture = "/mob/zombie.png";
        aJ ="zombie";	
        rivalHumans = new String[] {"goblin","dwarf"};
	}

	@Override
	protected void a(boolean flag, int i) {
		// Always spawns an EntityXPOrb carrying lvl + 4, then j copies of Item.bB, with j drawn
		// from 0 to 1 + i, so i = 2 gives up to three.
		p.d(new EntityXPOrb(p, t, u, v,
				lvl + 4));
		int j = aa.nextInt(2 + i);
		for (int k = 0; k < j; k++) {
			b(Item.bB.cj, 1);
		}
		// Levels 2, 3 and 4 each get one coin flip for an extra batch of Item.o, Item.p or Item.n,
		// rolled the same way as the first batch.
		if (lvl == 2 && aa.nextInt(2) == 1) {
			j = aa.nextInt(2 + i);
			for (int k = 0; k < j; k++) {
				b(Item.o.cj, 1);
			}

		}
		if (lvl == 3 && aa.nextInt(2) == 1) {
			j = aa.nextInt(2 + i);
			for (int k = 0; k < j; k++) {
				b(Item.p.cj, 1);
			}

		}
		if (lvl == 4 && aa.nextInt(2) == 1) {
			j = aa.nextInt(2 + i);
			for (int k = 0; k < j; k++) {
				b(Item.n.cj, 1);
			}

		}
		// From lvl 2 up, a single Item.bs with damage 1 to 12 drops with chance 1 in (80 - lvl),
		// e.g. 1 in 76 at lvl 4.
		if (lvl >= 2 && aa.nextInt(80 - lvl) == 0) {
			p.d(new EntityItem(p, t, u, v, new ItemStack(
					Item.bs, 1, aa.nextInt(12) + 1)));
		}
	}

	@Override
    public EnumCreatureAttribute bC()
    {
        return EnumCreatureAttribute.b;
    }

	protected String ba() {
		return "mob.zombie.death";
	}

	protected int bb() {
		return Item.bm.cj;
	}

	protected String aZ() {
		return "mob.zombie.hurt";
	}

	protected String aY() {
		return "mob.zombie.say";
	}

	@Override
	public int aT() {
		return 20;
	}

	@Override
	public void c() {
		if (p.u()) {
			float f = c(1.0F);
			// At f = 1.0 the roll needs nextFloat × 30 < 1.2, a 4% chance per call; f must exceed
			// 0.5 before any roll is made.
			if (f > 0.5F && p.k(MathHelper.c(t),
					MathHelper.c(u), MathHelper.c(v))
					&& aa.nextFloat() * 30F < (f - 0.4F) * 2.0F) {
				c(8);
			}
		}
		super.c();
	}
}
