/*
 * Subclass of aki built with the fixed icon index 133, Material.f and false, and drawing from the
 * shared /bdimg/items.png sheet.
 */
package chocolate.mods.BD;

import unnamed.Material;
import unnamed.aki;

public class BlockEditorVoid extends aki
{
    static final int texture = 133;
    int t1;
    int t2;
    int t3;
    int t4;
    int t5;

    protected BlockEditorVoid(int id)
    {
        // Texture index 133, next to the chests' 134–138.
        super(id, texture, Material.f, false);
    }

    public String getTextureFile()
    {
        return "/bdimg/items.png";
    }
}
