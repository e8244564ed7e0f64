// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Terrain type: "default" or "flat". getName() is interned (the project compares with ==). */
public class WorldType {
    private final String name;

    public WorldType(String name) {
        this.name = name == null ? null : name.intern();
    }

    public String getName() {
        return name;
    }
}
