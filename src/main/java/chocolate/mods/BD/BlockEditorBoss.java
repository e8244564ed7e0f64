/*
 * Block with five creative-menu variants, metadata 0 to 4, whose icons come from /bdimg/items.png
 * at consecutive indices starting at 112; the side argument is ignored.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.Block;
import unnamed.CreativeTabs;
import unnamed.ItemStack;
import unnamed.Material;

public class BlockEditorBoss extends Block
{
    protected BlockEditorBoss(int id)
    {
        super(id, Material.d);
    }

    public int a(int side, int metadata)
    {
        // Metadata 3 gives index 115; the five listed variants cover 112 to 116.
        return 112 + metadata;
    }

    @SideOnly(Side.CLIENT)
    public void getSubBlocks(int blockId, CreativeTabs tab, List list)
    {
        for (int i = 0; i < 5; ++i)
        {
            list.add(new ItemStack(blockId, 1, i));
        }
    }

    public String getTextureFile()
    {
        return "/bdimg/items.png";
    }
}
