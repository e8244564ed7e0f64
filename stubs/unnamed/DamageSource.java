// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * What hurt an entity: a type name (l(), compared with == by the project, so the names are
 * literals), whether it is fire (k()) or a projectile (a()), and for entity sources who is behind
 * it (g()/getEntity()) and what hit directly (getSourceOfDamage()).
 */
public class DamageSource {
	/** In fire. */
	public static final DamageSource a = new DamageSource("inFire").fire();
	/** Burning. */
	public static final DamageSource b = new DamageSource("onFire").fire();
	/** A fall. */
	public static final DamageSource j = new DamageSource("fall");
	/** Magic. */
	public static final DamageSource m = new DamageSource("magic");

	public final String type;
	private boolean projectile;
	private boolean fireDamage;

	public DamageSource(String type) {
		this.type = type;
	}

	/** A mob's melee hit. */
	public static DamageSource a(EntityLiving mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource causeMobDamage(EntityLiving mob) {
		return a(mob);
	}

	/** Marks it as a projectile and returns it. */
	public DamageSource b() {
		projectile = true;
		return this;
	}

	private DamageSource fire() {
		fireDamage = true;
		return this;
	}

	/** Is it a projectile. */
	public boolean a() {
		return projectile;
	}

	/** Is it fire. */
	public boolean k() {
		return fireDamage;
	}

	/** The type name. */
	public String l() {
		return type;
	}

	/** The entity behind the damage (the shooter for a projectile), or null. */
	public Entity g() {
		return null;
	}

	public Entity getEntity() {
		return g();
	}

	/** The entity that hit directly (the projectile), or null. */
	public Entity getSourceOfDamage() {
		return g();
	}
}
