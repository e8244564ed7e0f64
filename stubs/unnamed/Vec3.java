// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Vector; xCoord/c, yCoord/d, zCoord/e are set together when built. Never reused. */
public class Vec3 {
    /** The vector pool: Vec3.a.a(x, y, z) makes a new vector. */
    public static final Vec3Pool a = new Vec3Pool();

    public final double c, d, e;
    public final double xCoord, yCoord, zCoord;

    public Vec3(double x, double y, double z) {
        c = xCoord = x;
        d = yCoord = y;
        e = zCoord = z;
    }

    /** New vector. */
    public static Vec3 a(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    public static Vec3 createVectorHelper(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    /** normalize (the zero vector stays zero) */
    public Vec3 a() {
        double len = b();
        return len < 1.0E-4D ? new Vec3(0.0D, 0.0D, 0.0D) : new Vec3(c / len, d / len, e / len);
    }

    /** length */
    public double b() {
        return Math.sqrt(c * c + d * d + e * e);
    }

    /** dot product */
    public double b(Vec3 v) {
        return c * v.c + d * v.d + e * v.e;
    }

    /** this plus (x, y, z) */
    public Vec3 c(double x, double y, double z) {
        return new Vec3(c + x, d + y, e + z);
    }

    /** distance to v */
    public double d(Vec3 v) {
        double dx = v.c - c, dy = v.d - d, dz = v.e - e;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public String toString() {
        return "(" + c + ", " + d + ", " + e + ")";
    }
}
