/*
 * Block with four creative-menu variants whose icon indices on /bdimg/items.png come from a fixed
 * lookup rather than arithmetic; the side argument plays no part.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.Block;
import unnamed.CreativeTabs;
import unnamed.ItemStack;
import unnamed.Material;

public class BlockEditorChests extends Block
{
    protected BlockEditorChests(int id)
    {
        super(id, Material.d);
    }

    public int a(int side, int metadata)
    {
        // The order is not sequential: metadata 0, 1, 2 and 3 map to 138, 135, 137 and 136.
        switch (metadata)
        {
            case 0:
                return 138;

            case 1:
                return 135;

            case 2:
                return 137;

            case 3:
                return 136;

            // Only metadata outside 0 to 3 reaches 134, including negative values.
            default:
                return 134;
        }
    }

    @SideOnly(Side.CLIENT)
    public void getSubBlocks(int blockId, CreativeTabs tab, List list)
    {
        for (int i = 0; i < 4; ++i)
        {
            list.add(new ItemStack(blockId, 1, i));
        }
    }

    public String getTextureFile()
    {
        return "/bdimg/items.png";
    }
}
