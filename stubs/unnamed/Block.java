// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Block base. Every block made registers itself in blocksList/p under its id cm/blockID.
 * The static blocks are the vanilla blocks the project names, each a plain instance with its
 * own id (the project compares ids with literals such as 52, 54, 75, 76: the usual ids).
 * Names for one block are one object (Block.z == Block.cobblestone == Block.COBBLESTONE).
 */
public class Block {
    public static final Block[] p = new Block[4096];
    public static final Block[] blocksList = p;

    public static final Block w = new Block(1, Material.e);                  // stone
    public static final Block x = new Block(2, Material.ground);             // grass
    public static final Block GRASS = x;
    public static final Block y = new Block(3, Material.ground);             // dirt
    public static final Block z = new Block(4, Material.e);                  // cobblestone
    public static final Block cobblestone = z, COBBLESTONE = z;
    public static final Block planks = new Block(5, Material.d);
    public static final Block PLANKS = planks;
    public static final Block sapling = new BlockFlower(6);
    public static final Block C = new Block(7, Material.e);                  // bedrock
    public static final Block waterMoving = new Block(8, Material.h);
    public static final Block E = new Block(9, Material.h);                  // still water
    public static final Block water = E, WATER = E;
    public static final Block G = new Block(11, Material.i);                 // still lava
    public static final Block I = new Block(13, Material.ground);            // gravel
    public static final Block gravel = I;
    public static final Block N = new Block(18, Material.j);                 // leaves
    public static final Block O = new Block(19, Material.ground);            // sponge
    public static final Block glass = new Block(20, Material.r);
    public static final Block S = new BlockContainer(23, Material.e, TileEntityDispenser.class);
    public static final Block T = new Block(24, Material.e);                 // sandstone
    public static final Block Z = new Block(30, Material.E);                 // web
    public static final Block tallGrass = new BlockFlower(31);
    public static final Block deadBush = new BlockFlower(32);
    public static final Block ag = new BlockFlower(37);                      // yellow flower
    public static final Block ah = new BlockFlower(38);                      // red flower
    public static final Block ai = new BlockFlower(39);                      // brown mushroom
    public static final Block aj = new BlockFlower(40);                      // red mushroom
    public static final Block ao = new Block(45, Material.e);                // brick
    public static final Block as = new Block(49, Material.e);                // obsidian
    public static final Block at = new Block(50, Material.circuits);         // torch
    public static final Block TORCH = at;
    public static final Block av = new BlockContainer(52, Material.e, TileEntityMobSpawner.class);
    public static final Block MOB_SPAWNER = av;
    public static final Block OAK_STAIRS = new Block(53, Material.d);
    public static final Block ax = new BlockContainer(54, Material.d, TileEntityChest.class);
    public static final Block ay = new Block(55, Material.circuits);         // redstone wire
    public static final Block aE = new BlockContainer(61, Material.e, TileEntityFurnace.class);
    public static final Block aF = new BlockContainer(62, Material.e, TileEntityFurnace.class);
    public static final Block aH = new Block(64, Material.d);                // wooden door
    public static final Block door = aH;
    public static final Block aI = new Block(65, Material.circuits);         // ladder
    public static final Block RAIL = new Block(66, Material.circuits);
    public static final Block aM = new Block(69, Material.circuits);         // lever
    public static final Block aO = new Block(71, Material.f);                // iron door
    public static final Block aS = new Block(75, Material.circuits);         // redstone torch off
    public static final Block aT = new Block(76, Material.circuits);         // redstone torch on
    public static final Block aU = new Block(77, Material.circuits);         // stone button
    public static final Block snow = new Block(78, Material.snow);           // snow layer
    public static final Block aW = new Block(79, Material.ice);              // ice
    public static final Block aX = new Block(80, Material.ground);           // snow block
    public static final Block aZ = new Block(82, Material.ground);           // clay
    public static final Block FENCE = new Block(85, Material.d);
    public static final Block be = new Block(87, Material.e);                // netherrack
    public static final Block NETHERRACK = be;
    public static final Block bi = new Block(91, Material.ground);           // jack o'lantern
    public static final Block bp = new Block(98, Material.e);                // stone brick
    public static final Block fenceIron = new Block(101, Material.f);
    public static final Block bx = new Block(106, Material.l);               // vine
    public static final Block vine = bx;
    public static final Block bB = new Block(110, Material.ground);          // mycelium
    public static final Block bD = new Block(112, Material.e);               // nether brick
    public static final Block bT = new Block(128, Material.e);               // sandstone stairs
    public static final Block ci = new Block(143, Material.circuits);        // wooden button

    // Readable names of the cave and dungeon builders, read from how they are used there:
    // the dungeon and ice cave put a chest (base) with a spawner (top), fillMap turns those ids
    // into loot chests and spawners; the caves grow the two mushrooms, an ice floor, snow walls
    // and a grass ground like the other cave builders.
    public static final Block baseDecoration = ax;
    public static final Block topDecoration = av;
    public static final Block caveGrowth = aj;
    public static final Block caveGrowthAlt = ai;
    public static final Block iceFloor = aW;
    public static final Block caveWall = aX;
    public static final Block caveGround = x;

    public final int cm;
    public final int blockID;
    public final Material cB;
    public final Material blockMaterial;
    public int blockIndexInTexture;

    public Block(int id, Material material) {
        cm = id;
        blockID = id;
        cB = material;
        blockMaterial = material;
        p[id] = this;
    }

    // Builder-style setters: hardness, resistance, name, creative tab (the values are not kept).
    public Block c(float hardness) {
        return this;
    }

    public Block b(float resistance) {
        return this;
    }

    public Block b(String name) {
        return this;
    }

    public Block a(CreativeTabs tab) {
        return this;
    }

    /** Texture index for a side and metadata. */
    public int a(int side, int metadata) {
        return blockIndexInTexture;
    }

    public String getTextureFile() {
        return "/terrain.png";
    }

    /** isOpaqueCube */
    public boolean c() {
        return true;
    }

    /** renderAsNormalBlock */
    public boolean b() {
        return true;
    }

    /** render type */
    public int d() {
        return 0;
    }

    public int idDropped(int metadata, Random random, int fortune) {
        return cm;
    }

    public int quantityDropped(Random random) {
        return 1;
    }

    public void getSubBlocks(int blockId, CreativeTabs tab, List list) {
        list.add(new ItemStack(blockId, 1, 0));
    }

    /** onBlockActivated (right click); false = nothing done. */
    public boolean a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** onBlockClicked (left click). */
    public void a(World world, int x, int y, int z, EntityPlayer player) {
    }

    /** dropBlockAsItem: drops quantityDropped items of idDropped as item entities. */
    public void c(World world, int x, int y, int z, int metadata, int fortune) {
        if (world.isRemote)
            return;
        int n = quantityDropped(world.t);
        for (int i = 0; i < n; i++) {
            int id = idDropped(metadata, world.t, fortune);
            if (id > 0)
                world.spawnEntityInWorld(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(id, 1, 0)));
        }
    }

    /** setBlockBoundsBasedOnState: the stand-in's blocks are full cubes. */
    public void a(World world, int x, int y, int z) {
    }

    /** Collision box at x, y, z: the unit cube for solid materials, else null. */
    public AxisAlignedBB e(World world, int x, int y, int z) {
        if (!cB.isSolid())
            return null;
        return AxisAlignedBB.a(x, y, z, x + 1, y + 1, z + 1);
    }
}
