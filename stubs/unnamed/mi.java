// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Creature: a living entity that can be given a target (b(Entity) old path, b(EntityLiving) AI). */
public class mi extends EntityLiving {
	public mi(World world) {
		super(world);
	}
}
