// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Slime: base of EntitySecretBoss. Its size is the byte in data watcher slot 16 (1 at start). */
public class EntitySlime extends EntityLiving implements IMob {
	public EntitySlime(World world) {
		super(world);
	}

	@Override
	protected void a() {
		super.a();
		ag.a(16, Byte.valueOf((byte) 1));
	}
}
