/*
 * Block with sixteen creative-menu variants, metadata 0 to 15, each shown at icon index 96 plus
 * its metadata on /bdimg/items.png.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.Block;
import unnamed.CreativeTabs;
import unnamed.ItemStack;
import unnamed.Material;

public class BlockEditorMob extends Block
{
    protected BlockEditorMob(int id)
    {
        super(id, Material.d);
    }

    public int a(int side, int metadata)
    {
        // The sixteen variants cover 96 to 111, stopping just below the first index used by
        // BlockEditorBoss.
        return 96 + metadata;
    }

    @SideOnly(Side.CLIENT)
    public void getSubBlocks(int blockId, CreativeTabs tab, List list)
    {
        for (int i = 0; i < 16; ++i)
        {
            list.add(new ItemStack(blockId, 1, i));
        }
    }

    public String getTextureFile()
    {
        return "/bdimg/items.png";
    }
}
