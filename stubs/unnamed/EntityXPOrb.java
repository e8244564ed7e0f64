// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** An experience orb worth xpValue points. */
public class EntityXPOrb extends Entity {
	public int xpValue;

	public EntityXPOrb(World world) {
		super(world);
		a(0.5F, 0.5F);
	}

	public EntityXPOrb(World world, double x, double y, double z, int value) {
		this(world);
		b(x, y, z);
		xpValue = value;
	}
}
