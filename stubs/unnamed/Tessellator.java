// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Vertex drawer. Every call is a no-op: the stand-in draws nothing. */
public class Tessellator {
    public static final Tessellator instance = new Tessellator();
    public static final Tessellator a = instance;

    public void startDrawingQuads() {}
    public void b() { startDrawingQuads(); }
    public void startDrawing(int mode) {}
    public void setNormal(float x, float y, float z) {}
    public void b(float x, float y, float z) { setNormal(x, y, z); }
    public void addVertexWithUV(double x, double y, double z, double u, double v) {}
    public void a(double x, double y, double z, double u, double v) { addVertexWithUV(x, y, z, u, v); }
    public void addVertex(double x, double y, double z) {}
    public void setColorOpaque_I(int color) {}
    public void setTranslation(double x, double y, double z) {}
    public int draw() { return 0; }
    public int a() { return draw(); }
}
