// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * A block with a tile entity. The host calls createTileEntity(world, metadata) ->
 * createNewTileEntity(world) -> a(world); the base a(world) builds the tile entity class given
 * to the stand-in's own vanilla containers (chest, dispenser, furnace, spawner), else null.
 */
public class BlockContainer extends Block {
    private final Class<? extends TileEntity> tileEntityClass;

    protected BlockContainer(int id, Material material) {
        this(id, material, null);
    }

    BlockContainer(int id, Material material, Class<? extends TileEntity> tileEntityClass) {
        super(id, material);
        this.tileEntityClass = tileEntityClass;
    }

    public TileEntity createTileEntity(World world, int metadata) {
        return createNewTileEntity(world);
    }

    public TileEntity createNewTileEntity(World world) {
        return a(world);
    }

    public TileEntity a(World world) {
        if (tileEntityClass == null)
            return null;
        try {
            return tileEntityClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
