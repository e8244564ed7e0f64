/*
 * Sets up a small goblin on EntityHuman: configRaze fixes its stats, rivals and texture, and the
 * damage handler adds smoke and an occasional scream before handing the hit to super. Drops scale
 * with lvl, and size is set to 0.7 by 1.2 after super.init().
 */
package chocolate.mods.BD;

import unnamed.DamageSource;
import unnamed.EntityXPOrb;
import unnamed.EnumCreatureAttribute;
import unnamed.EntityItem;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class EntityGoblin extends EntityHuman {

	public EntityGoblin(World world) {
		super(world);
	}

	public EntityGoblin(World world, int lvl) {
		super(world, lvl);
	}

	public EntityGoblin(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	/**
	 * One call in 10 spawns ten largesmoke points around the body; one non-inWall hit in 5 plays
	 * getHurtSound2(). The damage is passed to super unchanged.
	 */
	@Override
	public boolean a(DamageSource damagesource, int damage) {
		if (aa.nextInt(10) == 0) {
			for (int r = 0; r < 10; r++) {
				p.a("largesmoke",
						t + aa.nextFloat() - 0.5,
						u + 1 + aa.nextFloat(),
						v + aa.nextFloat() - 0.5,
						0D,
						0D,
						0D);
			}
		}
		if (damagesource.l() != "inWall"
				&& aa.nextInt(5) == 1) {
			p.a(this, getHurtSound2(), aX(), 1.5F);
		}
		return super.a(damagesource, damage);
	}

	@Override
	protected void configRaze() {
		renderEars = true;
		sneak = true;
		attackStrength = 1;
		attackSpeed = 25;
		// Integer division: lvl 3 gives bd 2, lvl 4 gives bd 3.
		bd = 1 + (lvl / 2);
		baseMoveSpeed = 0.25F;
		canMount = true;
		texture = "/bdimg/goblinGreen.png";
		aJ = "goblin";

		rivalHumans = new String[] { "spectre", "skeleton", "zombie" };
	}

	/**
	 * Every death gives an orb of lvl + 6; one in 20 adds loot by lvl (0 to 1 + lootingLevel of
	 * Item.o at 2 or Item.p at 3, one Item.n at 4), and from lvl 2 up a 1 in (40 - lvl) roll drops
	 * Item.bs with damage 1 to 12, e.g. 1 in 38 at lvl 2.
	 */
	@Override
	protected void a(boolean flag, int lootingLevel) {

		p.d(new EntityXPOrb(p, t, u, v, lvl + 6));
		if (aa.nextInt(20) == 0) {
			if (lvl == 2) {
				int count = aa.nextInt(2 + lootingLevel);

				for (int l = 0; l < count; l++) {
					b(Item.o.cj, 1);
				}
			}
			if (lvl == 3) {
				int count = aa.nextInt(2 + lootingLevel);

				for (int l = 0; l < count; l++) {
					b(Item.p.cj, 1);
				}
			}
			if (lvl == 4) {
				b(Item.n.cj, 1);
			}
		}
		if (lvl >= 2 && aa.nextInt(40 - lvl) == 0) {
			p.d(new EntityItem(p, t, u, v, new ItemStack(Item.bs, 1, aa
					.nextInt(12) + 1)));
		}
	}

	@Override
	public boolean bs() {
		return p.b(D) && p.a(this, D).isEmpty() && !p.d(D);
	}

	@Override
	public EnumCreatureAttribute bC() {
		return EnumCreatureAttribute.a;
	}

	protected String ba() {
		return "mob.ghast.death";
	}

	/**
	 * lvl 0 to 4 map to fixed weapons; any other lvl falls back to Item.J, the lvl 3 weapon.
	 */
	public ItemStack getEquipedWeaponWarrior() {

		switch (lvl) {
			case 0:
				return new ItemStack(Item.u, 1);
			case 1:
				return new ItemStack(Item.h, 1);
			case 2:
				return new ItemStack(Item.h, 1);
			case 3:
				return new ItemStack(Item.J, 1);
			case 4:
				return new ItemStack(Item.C, 1);
			default:
				return new ItemStack(Item.J, 1);
		}

	}

	protected String aZ() {
		return "mob.villager.defaulthurt";
	}

	protected String getHurtSound2() {
		return "mob.ghast.scream";
	}

	protected String aY() {
		return "mob.ghast.moan";
	}

	@Override
	public int aT() {
		return 6;
	}

	@Override
	public ItemStack getSecondHandItem() {
		return new ItemStack(BetterDungeons.egg, 1, 7);
	}

	@Override
	public float getSizeModifier() {
		return 0.7F;
	}

	@Override
	protected float aX() {
		return 0.2F;
	}

	public int aN() {
		return 350;
	}

	@Override
	protected void init() {
		super.init();
		a(0.7F, 1.2F);
	}
}
