// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Bounding box from (a, b, c) to (d, maxY, f): minX a, minY b, minZ c, maxX d, maxY, maxZ f.
 * The factories and a(..)/b(..) return new boxes; setBounds changes this one.
 */
public class AxisAlignedBB {
    public double a, b, c, d, maxY, f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        setBounds(x1, y1, z1, x2, y2, z2);
    }

    /** New box from its low corner to its high corner. */
    public static AxisAlignedBB a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    public static AxisAlignedBB getBoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return a(x1, y1, z1, x2, y2, z2);
    }

    public AxisAlignedBB setBounds(double x1, double y1, double z1, double x2, double y2, double z2) {
        a = x1;
        b = y1;
        c = z1;
        d = x2;
        maxY = y2;
        f = z2;
        return this;
    }

    /** addCoord: a new box stretched by (x, y, z) on the side each sign points to. */
    public AxisAlignedBB a(double x, double y, double z) {
        return a(x < 0 ? a + x : a, y < 0 ? b + y : b, z < 0 ? c + z : c,
                x > 0 ? d + x : d, y > 0 ? maxY + y : maxY, z > 0 ? f + z : f);
    }

    public AxisAlignedBB addCoord(double x, double y, double z) {
        return a(x, y, z);
    }

    /** expand: a new box grown by (x, y, z) on both sides of each axis. */
    public AxisAlignedBB b(double x, double y, double z) {
        return a(a - x, b - y, c - z, d + x, maxY + y, f + z);
    }

    public AxisAlignedBB expand(double x, double y, double z) {
        return b(x, y, z);
    }

    /** Average edge length. */
    public double b() {
        return ((d - a) + (maxY - b) + (f - c)) / 3.0D;
    }

    /** Whether the boxes overlap (touching faces do not count). */
    public boolean intersectsWith(AxisAlignedBB o) {
        return o.d > a && o.a < d && o.maxY > b && o.b < maxY && o.f > c && o.c < f;
    }

    /** isVecInside */
    public boolean a(Vec3 v) {
        return v.c > a && v.c < d && v.d > b && v.d < maxY && v.e > c && v.e < f;
    }

    /**
     * calculateIntercept: the point nearest to start where the segment start-end meets a face of
     * the box (side 0 bottom, 1 top, 2 -z, 3 +z, 4 -x, 5 +x), or null.
     */
    public MovingObjectPosition a(Vec3 start, Vec3 end) {
        double dx = end.c - start.c, dy = end.d - start.d, dz = end.e - start.e;
        double best = Double.MAX_VALUE;
        int side = -1;
        double[] planes = {b, maxY, c, f, a, d};
        for (int s = 0; s < 6; s++) {
            double from = s < 2 ? start.d : s < 4 ? start.e : start.c;
            double delta = s < 2 ? dy : s < 4 ? dz : dx;
            if (delta * delta < 1.0E-14D)
                continue;
            double t = (planes[s] - from) / delta;
            if (t < 0.0D || t > 1.0D || t >= best)
                continue;
            double px = start.c + dx * t, py = start.d + dy * t, pz = start.e + dz * t;
            boolean in = (s < 2 || (py >= b && py <= maxY)) && (s >= 2 && s < 4 || (pz >= c && pz <= f))
                    && (s >= 4 || (px >= a && px <= d));
            if (in) {
                best = t;
                side = s;
            }
        }
        if (side < 0)
            return null;
        return new MovingObjectPosition(0, 0, 0, side, Vec3.a(start.c + dx * best, start.d + dy * best, start.e + dz * best));
    }

    public MovingObjectPosition calculateIntercept(Vec3 start, Vec3 end) {
        return a(start, end);
    }

    public String toString() {
        return "box[" + a + ", " + b + ", " + c + " -> " + d + ", " + maxY + ", " + f + "]";
    }
}
