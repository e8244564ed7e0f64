/*
 * Block that attaches a new BlockTileEntityMobSpawner to every placement and drops nothing, since
 * both idDropped and quantityDropped return 0.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Block;
import unnamed.BlockContainer;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

public class BlockMobSpawner extends BlockContainer
{
    protected BlockMobSpawner(int id)
    {
        super(id, Material.e);
    }

    /**
     * A separate instance is returned on each call, so spawner settings and delay are never shared
     * between blocks.
     */
    public TileEntity createNewTileEntity(World world)
    {
        return new BlockTileEntityMobSpawner();
    }

    // Borrows the texture of the vanilla spawner block
    public int a(int side, int metadata)
    {
        return Block.av.a(side, metadata);
    }

    public int idDropped(int metadata, Random random, int fortune)
    {
        return 0;
    }

    public boolean c()
    {
        return false;
    }

    public int quantityDropped(Random random)
    {
        return 0;
    }
}
