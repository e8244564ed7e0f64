// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** What a living entity can see (aA()). */
public class EntitySenses {
	private final EntityLiving owner;

	public EntitySenses(EntityLiving owner) {
		this.owner = owner;
	}

	/** Can the owner see the entity. */
	public boolean a(Entity target) {
		return target != null && owner.n(target);
	}
}
