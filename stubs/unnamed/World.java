// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The world: block id and metadata at any x, y (0-255), z, air (0) where nothing was set; tile
 * entities; entities; one biome for every column; seed, isRemote/I, difficulty s, terrain type
 * name, dimension. Drawing, sound and particles are no-ops.
 *
 * Stand-in use: new World(seed, biome); setDimension(d); terrainType = "flat"; tick().
 */
public class World {
    public static final int HEIGHT = 256;

    /** isRemote and I are the same flag (false: the server/logic side); set both with setRemote. */
    public boolean isRemote, I;
    /** Difficulty: 0 peaceful .. 3 hard. */
    public int s = 2;
    /** The world's random. */
    public final Random t;
    /** Its dimension id (0 overworld, -1 nether, 1 end) is set with setDimension. */
    public final WorldProvider worldProvider = new WorldProvider();
    /** Terrain type name, "default" or "flat" (read through getWorldInfo().getTerrainType()). */
    public String terrainType = "default";
    /** Whether u() (is it daytime) holds. */
    public boolean daytime = true;

    public final List loadedEntityList = new ArrayList();
    public final List loadedTileEntityList = new ArrayList();

    private final long seed;
    private final Biome biome;
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
    private final WorldInfo worldInfo = new WorldInfo(this);
    private final WorldChunkManager chunkManager = new WorldChunkManager(this);
    private final Vec3Pool vec3Pool = new Vec3Pool();

    /** A world whose every column has the given biome. */
    public World(long seed, Biome biome) {
        this.seed = seed;
        this.biome = biome;
        this.t = new Random(seed);
    }

    // ---- stand-in setup ----

    public void setRemote(boolean remote) {
        isRemote = remote;
        I = remote;
    }

    public void setDimension(int d) {
        worldProvider.dimension = d;
    }

    /** One tick: drop dead entities, update each live entity once, then each tile entity. */
    public void tick() {
        for (int i = loadedEntityList.size() - 1; i >= 0; i--) {
            if (((Entity) loadedEntityList.get(i)).L)
                loadedEntityList.remove(i);
        }
        for (Object o : new ArrayList(loadedEntityList)) {
            Entity e = (Entity) o;
            if (!e.L)
                e.onUpdate();
        }
        for (Object o : new ArrayList(loadedTileEntityList)) {
            TileEntity te = (TileEntity) o;
            if (!te.isInvalid())
                te.updateEntity();
        }
    }

    // ---- seed, info, biomes ----

    public long getSeed() {
        return seed;
    }

    /** getSeed */
    public long E() {
        return seed;
    }

    public WorldInfo getWorldInfo() {
        return worldInfo;
    }

    /** The biome source: t().a(x, z) is the biome of a column. */
    public WorldChunkManager t() {
        return chunkManager;
    }

    /** Pool of vectors: S().a(x, y, z) is a new Vec3. */
    public Vec3Pool S() {
        return vec3Pool;
    }

    /** isDaytime */
    public boolean u() {
        return daytime;
    }

    /** Biome of the column x, z. */
    public Biome a(int x, int z) {
        return biome;
    }

    public Biome getBiome(int x, int z) {
        return a(x, z);
    }

    public Biome getBiomeGenForCoords(int x, int z) {
        return a(x, z);
    }

    // ---- blocks ----

    /** getBlockId */
    public int a(int x, int y, int z) {
        if (y < 0 || y >= HEIGHT)
            return 0;
        Chunk c = chunks.get(column(x >> 4, z >> 4));
        return c == null ? 0 : c.ids[index(x, y, z)];
    }

    public int getBlockId(int x, int y, int z) {
        return a(x, y, z);
    }

    /** getBlockMetadata */
    public int h(int x, int y, int z) {
        if (y < 0 || y >= HEIGHT)
            return 0;
        Chunk c = chunks.get(column(x >> 4, z >> 4));
        return c == null ? 0 : c.meta[index(x, y, z)];
    }

    public int getBlockMetadata(int x, int y, int z) {
        return h(x, y, z);
    }

    /** The Block at x, y, z (null for air or an id with no block). */
    public Block getBlock(int x, int y, int z) {
        return Block.p[a(x, y, z)];
    }

    /** getBlockMaterial: air for air; rock for an id with no block. */
    public Material g(int x, int y, int z) {
        int id = a(x, y, z);
        if (id == 0)
            return Material.a;
        Block b = Block.p[id];
        return b == null ? Material.e : b.cB;
    }

    public Material getBlockMaterial(int x, int y, int z) {
        return g(x, y, z);
    }

    /** isAirBlock */
    public boolean c(int x, int y, int z) {
        return a(x, y, z) == 0;
    }

    /** blockExists: any cell in the height range. */
    public boolean f(int x, int y, int z) {
        return y >= 0 && y < HEIGHT;
    }

    public boolean blockExists(int x, int y, int z) {
        return f(x, y, z);
    }

    public boolean isBlockSolid(int x, int y, int z) {
        return g(x, y, z).isSolid();
    }

    /** Height of a column: one above its highest non-air block, 0 when the column is empty. */
    public int getHeightValue(int x, int z) {
        Chunk c = chunks.get(column(x >> 4, z >> 4));
        if (c == null)
            return 0;
        for (int y = HEIGHT - 1; y >= 0; y--) {
            if (c.ids[index(x, y, z)] != 0)
                return y + 1;
        }
        return 0;
    }

    /** canBlockSeeTheSky: no non-air block at y or above. */
    public boolean k(int x, int y, int z) {
        return y >= getHeightValue(x, z);
    }

    /** Light: 15 under the open sky, else 0. */
    public int getLightValue(int x, int y, int z) {
        return k(x, y, z) ? 15 : 0;
    }

    // Setting blocks. "Notify" variants also tell the neighbours (the stand-in's blocks do
    // nothing on that notice). Each returns whether the cell changed.

    /** setBlock (no notice) */
    public boolean b(int x, int y, int z, int id) {
        return setBlockAndMeta(x, y, z, id, 0, false);
    }

    public boolean setBlock(int x, int y, int z, int id) {
        return b(x, y, z, id);
    }

    /** setBlockWithNotify */
    public boolean e(int x, int y, int z, int id) {
        return setBlockAndMeta(x, y, z, id, 0, true);
    }

    /** setBlockAndMetadata (no notice) */
    public boolean c(int x, int y, int z, int id, int metadata) {
        return setBlockAndMeta(x, y, z, id, metadata, false);
    }

    public boolean setBlockAndMetadata(int x, int y, int z, int id, int metadata) {
        return c(x, y, z, id, metadata);
    }

    /** setBlockAndMetadataWithNotify */
    public boolean d(int x, int y, int z, int id, int metadata) {
        return setBlockAndMeta(x, y, z, id, metadata, true);
    }

    /** setBlockMetadata (no notice) */
    public boolean c(int x, int y, int z, int metadata) {
        return setMeta(x, y, z, metadata, false);
    }

    /** setBlockMetadataWithNotify */
    public boolean d(int x, int y, int z, int metadata) {
        return setMeta(x, y, z, metadata, true);
    }

    /** Number of neighbour notices sent so far (notify variants only). */
    public int neighbourNotices;

    private boolean setBlockAndMeta(int x, int y, int z, int id, int metadata, boolean notify) {
        if (y < 0 || y >= HEIGHT)
            return false;
        Chunk c = chunk(x, z);
        int i = index(x, y, z);
        int oldId = c.ids[i];
        int oldMeta = c.meta[i];
        int meta = metadata & 15;
        if (oldId == id && oldMeta == meta)
            return false;
        c.ids[i] = (char) id;
        c.meta[i] = (byte) meta;
        if (oldId != id)
            removeBlockTileEntity(x, y, z);
        Block block = id > 0 && id < Block.p.length ? Block.p[id] : null;
        if (block instanceof BlockContainer && q(x, y, z) == null) {
            TileEntity te = ((BlockContainer) block).createTileEntity(this, meta);
            if (te != null)
                a(x, y, z, te);
        }
        if (notify)
            neighbourNotices++;
        return true;
    }

    private boolean setMeta(int x, int y, int z, int metadata, boolean notify) {
        if (y < 0 || y >= HEIGHT)
            return false;
        Chunk c = chunk(x, z);
        int i = index(x, y, z);
        int meta = metadata & 15;
        if (c.meta[i] == meta)
            return false;
        c.meta[i] = (byte) meta;
        if (notify)
            neighbourNotices++;
        return true;
    }

    // ---- tile entities ----

    /** getBlockTileEntity */
    public TileEntity q(int x, int y, int z) {
        return tileEntities.get(pos(x, y, z));
    }

    public TileEntity getBlockTileEntity(int x, int y, int z) {
        return q(x, y, z);
    }

    /** setBlockTileEntity: places the given tile entity at x, y, z (replacing any there). */
    public void a(int x, int y, int z, TileEntity te) {
        removeBlockTileEntity(x, y, z);
        if (te == null)
            return;
        te.place(this, x, y, z);
        tileEntities.put(pos(x, y, z), te);
        loadedTileEntityList.add(te);
    }

    public void removeBlockTileEntity(int x, int y, int z) {
        TileEntity old = tileEntities.remove(pos(x, y, z));
        if (old != null) {
            old.invalidate();
            loadedTileEntityList.remove(old);
        }
    }

    // ---- entities ----

    /** spawnEntityInWorld: adds the entity (updated from the next tick on) and sets its world. */
    public boolean d(Entity e) {
        e.p = this;
        e.worldObj = this;
        if (!loadedEntityList.contains(e))
            loadedEntityList.add(e);
        return true;
    }

    public boolean spawnEntityInWorld(Entity e) {
        return d(e);
    }

    public boolean spawnEntity(Entity e) {
        return d(e);
    }

    /** Entities of the class (or a subclass) whose box meets the given box. */
    public List a(Class cls, AxisAlignedBB box) {
        List list = new ArrayList();
        for (Object o : loadedEntityList) {
            Entity e = (Entity) o;
            if (cls.isInstance(e) && e.D != null && e.D.intersectsWith(box))
                list.add(e);
        }
        return list;
    }

    public List getEntitiesWithinAABB(Class cls, AxisAlignedBB box) {
        return a(cls, box);
    }

    /** Entities other than the given one whose box meets the given box. */
    public List b(Entity except, AxisAlignedBB box) {
        List list = new ArrayList();
        for (Object o : loadedEntityList) {
            Entity e = (Entity) o;
            if (e != except && e.D != null && e.D.intersectsWith(box))
                list.add(e);
        }
        return list;
    }

    public List getEntitiesWithinAABBExcludingEntity(Entity except, AxisAlignedBB box) {
        return b(except, box);
    }

    public List getEntitiesWithinAABB(Entity except, AxisAlignedBB box) {
        return b(except, box);
    }

    /** checkNoEntityCollision: true when no live entity's box meets the box. */
    public boolean b(AxisAlignedBB box) {
        for (Object o : loadedEntityList) {
            Entity e = (Entity) o;
            if (!e.L && e.D != null && e.D.intersectsWith(box))
                return false;
        }
        return true;
    }

    /** getCollidingBoundingBoxes: collision boxes of the blocks that meet the box. */
    public List a(Entity entity, AxisAlignedBB box) {
        List list = new ArrayList();
        int x0 = MathHelper.floor_double(box.a), x1 = MathHelper.floor_double(box.d + 1.0D);
        int y0 = MathHelper.floor_double(box.b - 1.0D), y1 = MathHelper.floor_double(box.maxY + 1.0D);
        int z0 = MathHelper.floor_double(box.c), z1 = MathHelper.floor_double(box.f + 1.0D);
        for (int x = x0; x < x1; x++)
            for (int z = z0; z < z1; z++)
                for (int y = y0; y < y1; y++) {
                    int id = a(x, y, z);
                    if (id == 0)
                        continue;
                    Block b = Block.p[id];
                    AxisAlignedBB bb = b != null ? b.e(this, x, y, z) : AxisAlignedBB.a(x, y, z, x + 1, y + 1, z + 1);
                    if (bb != null && bb.intersectsWith(box))
                        list.add(bb);
                }
        return list;
    }

    public List getCollidingBoundingBoxes(Entity entity, AxisAlignedBB box) {
        return a(entity, box);
    }

    /** isAnyLiquid: a liquid block inside the box. */
    public boolean d(AxisAlignedBB box) {
        int x0 = MathHelper.floor_double(box.a), x1 = MathHelper.floor_double(box.d + 1.0D);
        int y0 = MathHelper.floor_double(box.b), y1 = MathHelper.floor_double(box.maxY + 1.0D);
        int z0 = MathHelper.floor_double(box.c), z1 = MathHelper.floor_double(box.f + 1.0D);
        for (int x = x0; x < x1; x++)
            for (int y = y0; y < y1; y++)
                for (int z = z0; z < z1; z++)
                    if (g(x, y, z).isLiquid())
                        return true;
        return false;
    }

    public boolean isAnyLiquid(AxisAlignedBB box) {
        return d(box);
    }

    /** Closest player to the entity within the distance (any distance when negative), or null. */
    public EntityPlayer a(Entity entity, double distance) {
        return a(entity.t, entity.u, entity.v, distance);
    }

    public EntityPlayer getClosestPlayerToEntity(Entity entity, double distance) {
        return a(entity, distance);
    }

    /** Closest player to the entity that can be attacked (not in creative mode), or null. */
    public EntityPlayer b(Entity entity, double distance) {
        return closestPlayer(entity.t, entity.u, entity.v, distance, true);
    }

    /** Closest player to the point within the distance (any distance when negative), or null. */
    public EntityPlayer a(double x, double y, double z, double distance) {
        return closestPlayer(x, y, z, distance, false);
    }

    private EntityPlayer closestPlayer(double x, double y, double z, double distance, boolean vulnerable) {
        EntityPlayer best = null;
        double bestSq = -1.0D;
        for (Object o : loadedEntityList) {
            if (!(o instanceof EntityPlayer))
                continue;
            EntityPlayer pl = (EntityPlayer) o;
            if (pl.L || vulnerable && pl.capabilities != null && pl.capabilities.isCreativeMode)
                continue;
            double dx = pl.t - x, dy = pl.u - y, dz = pl.v - z;
            double sq = dx * dx + dy * dy + dz * dz;
            if ((distance < 0.0D || sq < distance * distance) && (bestSq < 0.0D || sq < bestSq)) {
                best = pl;
                bestSq = sq;
            }
        }
        return best;
    }

    // ---- block ray trace ----

    /** rayTraceBlocks: first non-liquid block on the segment from start to end, or null. */
    public MovingObjectPosition a(Vec3 start, Vec3 end) {
        return a(start, end, false, false);
    }

    public MovingObjectPosition rayTraceBlocks(Vec3 start, Vec3 end) {
        return a(start, end);
    }

    /**
     * First block on the segment from start to end: liquids count only when liquids is true;
     * with skipNoCollision, blocks without a collision box (plants, vines, webs...) are passed.
     * The result carries the cell, the side it was entered by (0 -y, 1 +y, 2 -z, 3 +z, 4 -x,
     * 5 +x) and the hit point.
     */
    public MovingObjectPosition a(Vec3 start, Vec3 end, boolean liquids, boolean skipNoCollision) {
        double sx = start.c, sy = start.d, sz = start.e;
        double dx = end.c - sx, dy = end.d - sy, dz = end.e - sz;
        int x = MathHelper.floor_double(sx), y = MathHelper.floor_double(sy), z = MathHelper.floor_double(sz);
        int ex = MathHelper.floor_double(end.c), ey = MathHelper.floor_double(end.d), ez = MathHelper.floor_double(end.e);
        int stepX = dx > 0 ? 1 : dx < 0 ? -1 : 0;
        int stepY = dy > 0 ? 1 : dy < 0 ? -1 : 0;
        int stepZ = dz > 0 ? 1 : dz < 0 ? -1 : 0;
        // segment fraction at which the next x, y, z cell border is crossed, and per cell
        double tMaxX = stepX == 0 ? Double.MAX_VALUE : ((stepX > 0 ? x + 1 - sx : sx - x) / Math.abs(dx));
        double tMaxY = stepY == 0 ? Double.MAX_VALUE : ((stepY > 0 ? y + 1 - sy : sy - y) / Math.abs(dy));
        double tMaxZ = stepZ == 0 ? Double.MAX_VALUE : ((stepZ > 0 ? z + 1 - sz : sz - z) / Math.abs(dz));
        double tDeltaX = stepX == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dx);
        double tDeltaY = stepY == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dy);
        double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dz);
        // the start cell: entered "against" the main direction of travel
        int side;
        double adx = Math.abs(dx), ady = Math.abs(dy), adz = Math.abs(dz);
        if (adx >= ady && adx >= adz)
            side = stepX > 0 ? 4 : 5;
        else if (ady >= adz)
            side = stepY > 0 ? 0 : 1;
        else
            side = stepZ > 0 ? 2 : 3;
        double tHit = 0.0D;
        for (int n = 0; n < 10000; n++) {
            if (hits(x, y, z, liquids, skipNoCollision))
                return new MovingObjectPosition(x, y, z, side, Vec3.a(sx + dx * tHit, sy + dy * tHit, sz + dz * tHit));
            if (x == ex && y == ey && z == ez)
                return null;
            if (tMaxX <= tMaxY && tMaxX <= tMaxZ) {
                if (tMaxX > 1.0D)
                    return null;
                tHit = tMaxX;
                x += stepX;
                tMaxX += tDeltaX;
                side = stepX > 0 ? 4 : 5;
            } else if (tMaxY <= tMaxZ) {
                if (tMaxY > 1.0D)
                    return null;
                tHit = tMaxY;
                y += stepY;
                tMaxY += tDeltaY;
                side = stepY > 0 ? 0 : 1;
            } else {
                if (tMaxZ > 1.0D)
                    return null;
                tHit = tMaxZ;
                z += stepZ;
                tMaxZ += tDeltaZ;
                side = stepZ > 0 ? 2 : 3;
            }
        }
        return null;
    }

    private boolean hits(int x, int y, int z, boolean liquids, boolean skipNoCollision) {
        int id = a(x, y, z);
        if (id == 0)
            return false;
        Material m = g(x, y, z);
        if (m.isLiquid())
            return liquids;
        if (skipNoCollision) {
            Block b = Block.p[id];
            return b == null || b.e(this, x, y, z) != null;
        }
        return true;
    }

    // ---- sound, particles, effects: no-ops ----

    /** playSoundAtEntity */
    public void a(Entity entity, String sound, float volume, float pitch) {
    }

    public void playSoundAtEntity(Entity entity, String sound, float volume, float pitch) {
    }

    /** playSoundEffect at a point */
    public void a(double x, double y, double z, String sound, float volume, float pitch) {
    }

    public void playSoundEffect(double x, double y, double z, String sound, float volume, float pitch) {
    }

    /** playAuxSFX */
    public void f(int type, int x, int y, int z, int data) {
    }

    public void playAuxSFX(int type, int x, int y, int z, int data) {
    }

    /** spawnParticle */
    public void a(String name, double x, double y, double z, double mx, double my, double mz) {
    }

    public void spawnParticle(String name, double x, double y, double z, double mx, double my, double mz) {
    }

    /** setEntityState: a status byte for the clients; nothing in the stand-in. */
    public void a(Entity entity, byte state) {
    }

    // ---- storage ----

    private static final class Chunk {
        final char[] ids = new char[16 * HEIGHT * 16];
        final byte[] meta = new byte[16 * HEIGHT * 16];
    }

    private Chunk chunk(int x, int z) {
        long key = column(x >> 4, z >> 4);
        Chunk c = chunks.get(key);
        if (c == null) {
            c = new Chunk();
            chunks.put(key, c);
        }
        return c;
    }

    private static int index(int x, int y, int z) {
        return ((x & 15) << 12) | ((z & 15) << 8) | y;
    }

    private static long column(int x, int z) {
        return ((long) x << 32) | (z & 0xFFFFFFFFL);
    }

    private static long pos(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }
}
