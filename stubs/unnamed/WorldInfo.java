// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** World settings as the project reads them: getTerrainType().getName(). */
public class WorldInfo {
    private final World world;

    public WorldInfo(World world) {
        this.world = world;
    }

    /** The world's terrain type (its name follows World.terrainType). */
    public WorldType getTerrainType() {
        return new WorldType(world.terrainType);
    }
}
