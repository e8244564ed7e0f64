/*
 * A swamp worm, sized 4 by 3 by 3 and tinted at random, that calls init again so the smaller sizes
 * replace those the parent constructor used.
 */
package chocolate.mods.BD;

import unnamed.Entity;
import unnamed.Item;
import unnamed.World;

public class EntityWormSwamp extends EntityWorm
{

    public EntityWormSwamp(World par1World)
    {
        super(par1World);
        mount = false;
        sizeX = 4F;
        sizeY = 3F;
        sizeZ = 3F;
        // Green falls in (0.8, 0.9] and red and blue in about (0.27, 0.6].
        colorG = 0.9F - aa.nextFloat() / 10F;
        colorR = 0.6F - aa.nextFloat() / 3F;
        colorB = 0.6F - aa.nextFloat() / 3F;
        bH = 1.2F;
        // Width becomes 0.3 × 3.5 = 1.05 and height 0.7 × 3 × 0.5 = 1.05.
        init();
    }

    public int c(Entity par1Entity)
    {
        return 1;
    }

    public boolean bs()
    {
        // True only when p.s is nonzero and u is below 50.
        if(super.p.s != 0)
        {
            if (u < 50D)
            {
                return true;
            } 
        }
        return false;
    }

    protected int bb()
    {
        return Item.bv.cj;
    }

    public void c()
    {
        super.c();
    }

    boolean mount;
}
