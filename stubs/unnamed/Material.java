// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

// Block material: plain constants. Names as the project writes them; a name pair is one object.
public class Material {
    public static final Material a = new Material(false, false);   // air
    public static final Material air = a, AIR = a;
    public static final Material d = new Material(true, false);    // wood
    public static final Material e = new Material(true, false);    // rock
    public static final Material ROCK = e;
    public static final Material f = new Material(true, false);    // iron
    public static final Material g = new Material(true, false);    // anvil
    public static final Material h = new Material(false, true);    // water
    public static final Material water = h;
    public static final Material i = new Material(false, true);    // lava
    public static final Material j = new Material(true, false);    // leaves
    public static final Material leaves = j;
    public static final Material k = new Material(false, false);   // plants
    public static final Material plants = k;
    public static final Material l = new Material(false, false);   // vine
    public static final Material vine = l;
    public static final Material o = new Material(false, false);   // fire
    public static final Material r = new Material(true, false);    // glass
    public static final Material glass = r;
    public static final Material D = new Material(true, false);    // editor block
    public static final Material E = new Material(false, false);   // web
    public static final Material web = E;
    // Not named by the project; materials of the stand-in's own vanilla blocks.
    public static final Material ground = new Material(true, false);
    public static final Material circuits = new Material(false, false);
    public static final Material ice = new Material(true, false);
    public static final Material snow = new Material(false, false);

    private final boolean solid;
    private final boolean liquid;

    public Material(boolean solid, boolean liquid) {
        this.solid = solid;
        this.liquid = liquid;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean isLiquid() {
        return liquid;
    }
}
