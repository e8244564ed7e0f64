// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Golem: base of EntityGolemBoss and EntitySmallGolem. */
public class pi extends mi {
	public pi(World world) {
		super(world);
		a(1.4F, 2.9F);
	}

	/** Golems run their AI task lists (isAIEnabled -> be()). */
	@Override
	protected boolean be() {
		return true;
	}

	/** Marks the golem as made by a player or not (not kept: nothing reads it). */
	public void g(boolean flag) {
	}

	/** The arm swing timer shown by the renderer (the subclasses keep their own). */
	public int n() {
		return 0;
	}
}
