/*
 * Sets up a snow goblin on EntityHuman with its stats and four rivals in configRaze, a damage
 * handler that adds snowballpoof particles and an occasional scream, and drops scaled by lvl. Size
 * and the blue texture are applied in init after super.init().
 */
package chocolate.mods.BD;

import unnamed.DamageSource;
import unnamed.EnumCreatureAttribute;
import unnamed.EntityItem;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class EntityGoblinSnow extends EntityHuman {

	public EntityGoblinSnow(World world) {
		super(world);
	}

	public EntityGoblinSnow(World world, int lvl) {
		super(world, lvl);
	}

	public EntityGoblinSnow(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	/**
	 * Called when the entity is attacked.
	 */
	@Override
	public boolean a(DamageSource damagesource, int damage) {
		if (aa.nextInt(10) == 0) {
			for (int r = 0; r < 10; r++) {
				p.a("snowballpoof",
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
		attackStrength = 3;
		attackSpeed = 25;
		// bd grows by one per lvl: lvl 4 gives 5.
		bd = 1 + lvl;
		baseMoveSpeed = 0.25F;
		canMount = true;
		aJ = "goblin";
		rivalHumans = new String[] {
				"spectre",
				"skeleton",
				"zombie",
				"walker"
		};
	}

	/**
	 * One death in 20 drops 0 to 1 + lootingLevel items, Item.o at lvl 2, Item.p at 3 and Item.n
	 * at 4; from lvl 2 up a further 1 in (40 - lvl) roll drops Item.bs with damage 1 to 12, e.g. 1
	 * in 36 at lvl 4.
	 */
	@Override
	protected void a(boolean flag, int lootingLevel) {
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
				int count = aa.nextInt(2 + lootingLevel);

				for (int l = 0; l < count; l++) {
					b(Item.n.cj, 1);
				}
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

	protected int bb() {
		return Item.bm.cj;
	}

	/**
	 * lvl outside 0..4 falls through the switch to Item.J, the same as lvl 3.
	 */
	@Override
	public ItemStack getEquipedWeapon() {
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
		}

		return new ItemStack(Item.J, 1);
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

	/**
	 * Size 0.7 by 1.2 and the blue texture are applied only after super.init() returns.
	 */
	@Override
	protected void init() {
		super.init();
		a(0.7F, 1.2F);
		texture = "/bdimg/goblinBlue.png";
	}

}
