// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Spider: mob base of EntitySpiderBoss, and the mount EntityHuman.getMount() makes. */
public class qp extends EntityMob {
	public qp(World world) {
		super(world);
		a(1.4F, 0.9F);
	}

	/** Render scale of the spider. */
	public float m() {
		return 1.0F;
	}
}
