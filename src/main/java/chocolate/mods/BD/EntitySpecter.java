package chocolate.mods.BD;

import unnamed.lh;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class EntitySpecter extends EntityHuman {

	public EntitySpecter(yc world) {
		super(world);
	}

	public EntitySpecter(yc world, int lvl) {
		super(world, lvl);
	}

	public EntitySpecter(yc world, int lvl, boolean shied, boolean horse) {
		super(world, lvl);
	}

	@Override
	public boolean a(lh damageSource, int damage) {
		boolean ret = super.a(damageSource, damage);
		return ret;

	}

	@Override
	protected void configRaze() {
		renderEars = false;
		sneak = false;
		attackStrength = 3;
		attackSpeed = 20;
		// bd grows with level, so level 3 gives 8.
		bd = 5 + lvl;
		baseMoveSpeed = .25F;
		canMount = true;
		aG = "/mob/char.png";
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
	public ur getSecondHandItem() {
		return new ur(BetterDungeons.egg, 1, 8);
	}

	@Override
	protected void init() {
		// Without a shield the strength rises from 3 to 8, and it is set before super.init() runs.
		if (!haveShied())
			attackStrength = 8;

		super.init();
		bH = .25F;
		// Unshielded specters that cannot mount change attackSpeed from 20 to 10 and bH from .25
		// to .27.
		if (!haveShied() && !canMount) {
			attackSpeed = 10;
			bH = .27F;
		}
	}

	@Override
	public void a(lh damagesource) {
		if (damagesource.g() instanceof qx && lvl >= 4) {
			qx player = (qx) damagesource.g();

		}
		super.a(damagesource);
	}

}
