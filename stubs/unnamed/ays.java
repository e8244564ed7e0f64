// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** The client's own player (type of Minecraft.g / thePlayer). */
public class ays extends EntityPlayer {
    public ays(World world) {
        super(world);
    }
}
