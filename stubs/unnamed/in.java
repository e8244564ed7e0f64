// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Server world; p() is its entity tracker, which sends packets about an entity to players. */
public class in extends World {
    private final EntityTracker tracker = new EntityTracker(this);

    public in(long seed, Biome biome) {
        super(seed, biome);
    }

    public EntityTracker p() {
        return tracker;
    }
}
