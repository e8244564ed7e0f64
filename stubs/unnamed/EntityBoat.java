// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** A boat (EntityPirate rides one). */
public class EntityBoat extends Entity {
	public EntityBoat(World world) {
		super(world);
		a(1.5F, 0.6F);
	}
}
