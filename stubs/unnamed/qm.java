// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Small mob base of EntityWorm. */
public class qm extends EntityMob {
	public qm(World world) {
		super(world);
		a(0.3F, 0.7F);
	}
}
