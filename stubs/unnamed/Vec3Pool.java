// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Vector source (Vec3.a, World.S()): a(x, y, z) returns a new Vec3, never reused. */
public class Vec3Pool {
    public Vec3 a(double x, double y, double z) {
        return new Vec3(x, y, z);
    }
}
