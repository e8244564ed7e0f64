// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * A ray or projectile hit: a block (blockX/b, blockY/c, blockZ/d, sideHit/e, hit point f) or an
 * entity (g, hit point f at its position).
 */
public class MovingObjectPosition {
    public final int b, c, d, e;
    public final int blockX, blockY, blockZ, sideHit;
    public Vec3 f;
    public Entity g;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit) {
        b = blockX = x;
        c = blockY = y;
        d = blockZ = z;
        e = sideHit = side;
        f = hit;
    }

    public MovingObjectPosition(Entity entity) {
        this(0, 0, 0, 0, Vec3.a(entity.t, entity.u, entity.v));
        g = entity;
    }
}
