// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Swim task. The stand-in has no water physics, so it never starts. */
public class EntityAISwimming extends nc {
	public EntityAISwimming(EntityLiving owner) {
		a(4);
	}

	@Override
	public boolean a() {
		return false;
	}
}
