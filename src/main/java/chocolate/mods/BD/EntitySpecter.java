/*
 * A human-type mob built on EntityHuman. configRaze fills in its appearance, base attack strength
 * and speed, mount ability and rival groups. init() then adjusts attack and speed according to
 * whether it has a shield and can mount. Its aT() is a fixed 15, and its second-hand item is an
 * egg with damage value 8.
 */
package chocolate.mods.BD;

import unnamed.DamageSource;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.World;

public class EntitySpecter extends EntityHuman {

	public EntitySpecter(World world) {
		super(world);
	}

	public EntitySpecter(World world, int lvl) {
		super(world, lvl);
	}

	public EntitySpecter(World world, int lvl, boolean shied, boolean horse) {
		super(world, lvl);
		setShied(shied);
	}

	@Override
	public boolean a(DamageSource damageSource, int damage) {
		return super.a(damageSource, damage);

	}

	@Override
	protected void configRaze() {
		renderEars = false;
		sneak = false;
		attackStrength = 3;
		attackSpeed = 20;
		// bd grows with level; level 3 gives 8.
		bd = 5 + lvl;
		baseMoveSpeed = .25F;
		canMount = true;
		texture = "/mob/char.png";
		aJ = "spectre";
		rivalHumans = new String[] { "skeleton", "zombie", "dwarf", "goblin" };
	}

	protected String ba() {
		return "mob.endermen.death";
	}

	protected String aZ() {
		return "mob.endermen.scream";
	}

	protected String aY() {
		return "mob.endermen.idle";
	};

	@Override
	public int aT() {
		return 15;
	}

	@Override
	public ItemStack getSecondHandItem() {
		// A new stack is built on every call, with count 1 and damage value 8.
		return new ItemStack(BetterDungeons.egg, 1, 8);
	}

	@Override
	protected void init() {
		// Without a shield, attack strength becomes 8 instead of 3; this is set before
		// super.init() runs.
		if (!haveShied())
			attackStrength = 8;

		super.init();
		bH = .25F;
		// Only an unshielded specter that cannot mount gets attackSpeed 10 and bH 0.27 in place of
		// the 0.25 set just above.
		if (!haveShied() && !canMount) {
			attackSpeed = 10;
			bH = .27F;
		}
	}

	@Override
	public void a(DamageSource damagesource) {
		if (damagesource.g() instanceof EntityPlayer && lvl >= 4) {
			EntityPlayer player = (EntityPlayer) damagesource.g();

		}
		super.a(damagesource);
	}

}
