// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Animal (a target class of EntityDragonChinese). */
public class EntityAnimal extends qu {
	public EntityAnimal(World world) {
		super(world);
	}
}
