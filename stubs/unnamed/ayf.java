// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Model part: boxes around a rotation point (c, d, e) turned by angles f (x), g (y), h (z) in
 * radians; i mirrors the texture. Drawing is a no-op.
 */
public class ayf {
    public float c, d, e;
    public float f, g, h;
    public boolean i;
    /** Each box as {x, y, z, width, height, depth, grow}. */
    public final List<float[]> cubeList = new ArrayList<float[]>();

    public ayf(ModelBase model, int u, int v) {
        model.boxList.add(this);
    }

    /** Adds a box from x, y, z of the given size, grown by grow on each side. */
    public void a(float x, float y, float z, int width, int height, int depth, float grow) {
        cubeList.add(new float[] { x, y, z, width, height, depth, grow });
    }

    /** Sets the rotation point. */
    public void a(float x, float y, float z) {
        c = x;
        d = y;
        e = z;
    }

    /** Draws the part at this scale; no-op. */
    public void a(float scale) {}
}
