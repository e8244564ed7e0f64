// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Indirect damage (name, projectile, shooter): g()/getEntity() is the shooter. */
public class lj extends EntityDamageSource {
	private final Entity shooter;

	public lj(String type, Entity projectile, Entity shooter) {
		super(type, projectile);
		this.shooter = shooter;
	}

	public Entity g() {
		return shooter;
	}

	public Entity getSourceOfDamage() {
		return entity;
	}
}
