// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Move-back-home task. The stand-in keeps no home area, so it never starts. */
public class nn extends nc {
	public nn(EntityLiving owner, float speed) {
		a(1);
	}

	@Override
	public boolean a() {
		return false;
	}
}
