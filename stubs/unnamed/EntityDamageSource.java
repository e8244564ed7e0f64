// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Damage from an entity (name, entity). */
public class EntityDamageSource extends DamageSource {
	protected final Entity entity;

	public EntityDamageSource(String type, Entity entity) {
		super(type);
		this.entity = entity;
	}

	public Entity g() {
		return entity;
	}
}
