// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Biome constants with id and name. Names for one biome are one object
 * (Biome.w == Biome.jungle, Biome.h == Biome.swampland == Biome.swamp, ...).
 */
public class Biome {
    public static final Biome b = new Biome(0, "Ocean");
    public static final Biome ocean = b;
    public static final Biome c = new Biome(1, "Plains");
    public static final Biome plains = c;
    public static final Biome d = new Biome(2, "Desert");
    public static final Biome DESERT = d;
    public static final Biome e = new Biome(3, "Extreme Hills");
    public static final Biome extremeHills = e;
    public static final Biome f = new Biome(4, "Forest");
    public static final Biome forest = f;
    public static final Biome g = new Biome(5, "Taiga");
    public static final Biome taiga = g;
    public static final Biome h = new Biome(6, "Swampland");
    public static final Biome swampland = h, swamp = h;
    public static final Biome i = new Biome(7, "River");
    public static final Biome j = new Biome(8, "Hell");
    public static final Biome hell = j;
    public static final Biome k = new Biome(9, "Sky");
    public static final Biome sky = k;
    public static final Biome l = new Biome(10, "FrozenOcean");
    public static final Biome frozenOcean = l;
    public static final Biome m = new Biome(11, "FrozenRiver");
    public static final Biome frozenRiver = m;
    public static final Biome n = new Biome(12, "Ice Plains");
    public static final Biome icePlains = n, ICE_PLAINS = n;
    public static final Biome o = new Biome(13, "Ice Mountains");
    public static final Biome iceMountains = o;
    public static final Biome p = new Biome(14, "MushroomIsland");
    public static final Biome q = new Biome(15, "MushroomIslandShore");
    public static final Biome r = new Biome(16, "Beach");
    public static final Biome s = new Biome(17, "DesertHills");
    public static final Biome v = new Biome(20, "Extreme Hills Edge");
    public static final Biome w = new Biome(21, "Jungle");
    public static final Biome jungle = w;
    public static final Biome x = new Biome(22, "JungleHills");
    // The empty cave's biome field (unused there); the other cave builders use the jungle.
    public static final Biome caveBiome = w;

    public final int biomeID;
    public final String biomeName;

    /**
     * The game's biome base class files each new biome in a shared list by its id. This
     * constructor only stores the id and name, so no biome can be looked up by id here.
     */
    public Biome(int id, String name) {
        biomeID = id;
        biomeName = name;
    }

    public String toString() {
        return biomeName;
    }
}
