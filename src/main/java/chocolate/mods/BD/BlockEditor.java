/*
 * Defines the exporter block, which BetterDungeons creates only when exporting is enabled. Each
 * call to a(World) returns a new BlockEditorTileEntity, and the nine-argument a(...) opens the
 * mod's editor GUI at the block's coordinates. a(side, metadata) chooses its value by side alone
 * and never reads metadata.
 */
package chocolate.mods.BD;

import unnamed.Material;
import unnamed.BlockContainer;
import unnamed.TileEntity;
import unnamed.EntityPlayer;
import unnamed.World;

public class BlockEditor extends BlockContainer{

	protected BlockEditor(int par1) {
		super(par1, Material.D);
	}

	@Override
    public TileEntity a(World par1World)
    {
		BlockEditorTileEntity entity = new BlockEditorTileEntity();
		
        return entity;
    }
	@Override
	public int a(int side, int metadata)
	{
		switch (side)
		{
		case 0:
			return 132;
		case 2:
			return 129;
		case 4:
			return 128;
		default:
			return 130;
		}
	}
	
	@Override
	public int d()
	{
		return 0;
	}

    public String getTextureFile()
    {
        return "/bdimg/items.png";
    }
    
    @Override
    public boolean a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
    {
    	BlockEditorTileEntity entity = (BlockEditorTileEntity) par1World.q(par2, par3, par4);
    	// bd is the FML-injected mod instance, so the GUI handler registered in load() receives ID
    	// 3 and these coordinates; the super call's result is still returned.
    	par5EntityPlayer.openGui(BetterDungeons.bd, BetterDungeons.bd.GUIEditor,par1World,par2,par3,par4);
    	
        return super.a(par1World,par2,par3,par4,par5EntityPlayer,par6,par7,par8,par9);
    }
    
    public void a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer)
    {
    }

    public boolean b()
    {
        return false;
    }
    
}
