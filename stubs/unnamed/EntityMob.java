// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Hostile mob: on the older path it targets the nearest player within 16 blocks (j()), and its
 * attack hook hits in melee when the attack timer is out, the target is closer than 2 and the
 * boxes overlap in height (then the timer is set to 20).
 */
public class EntityMob extends mi implements IMob {

	public EntityMob(World world) {
		super(world);
		bd = 5;
	}

	protected Entity j() {
		return p.a(this, 16.0D);
	}

	protected void a(Entity target, float distance) {
		if (aZ <= 0 && distance < 2.0F && target.D.maxY > D.b && target.D.b < D.maxY) {
			aZ = 20;
			m(target);
		}
	}
}
