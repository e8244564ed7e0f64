// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Door task of EntityHuman. The stand-in has no doors to use, so it never starts. */
public class mt extends nc {
	public mt(EntityLiving owner) {
	}

	@Override
	public boolean a() {
		return false;
	}
}
