/*
 * A worm mob whose collision size comes from sizeX, sizeY and sizeZ through init, and whose target
 * is the player p.a returns for range 60. It strikes a player it touches when its cooldown aZ has
 * run out, then waits 20 before striking again.
 */
package chocolate.mods.BD;

import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.qm;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.World;

public class EntityWorm extends qm
{
    public EntityWorm(World par1World)
    {
        super(par1World);
        bH = 0.8F;
        af = true;
        init();
    }

    public boolean g_()
    {
        return F;
    }

    protected void a(Entity par1Entity, float par2)
    {
        // Needs a player closer than 2 whose D.b to D.maxY span overlaps this worm's own span
        // vertically.
        if(par1Entity instanceof EntityPlayer && aZ <= 0 && par2 < 2.0F && par1Entity.D.maxY > D.b && par1Entity.D.b < D.maxY)
        {
            aZ = 20;
            m(par1Entity);
        }
    }

    public boolean a(DamageSource par1DamageSource, int par2)
    {
        boolean flag = false;
        par1DamageSource.g();
        // The parent's result is dropped and true is returned in every case.
        super.a(par1DamageSource, par2);
        return true;
    }

    protected Entity j()
    {
        EntityPlayer entityplayer = p.a(this, 60D);
        if(entityplayer != null)
        {
            return entityplayer;
        } else
        {
            return null;
        }
    }

    protected int bb()
    {
        return Item.K.cj;
    }

    public int aT()
    {
        return 10;
    }

    protected void init()
    {
        // With the default sizes of 4 this passes a width of 0.3 × 4 = 1.2 and a height of 0.7 × 4
        // × 0.5 = 1.4.
        a(0.3F * ((sizeX + sizeZ) / 2.0F), 0.7F * sizeY * 0.5F);
    }

    protected void a(double par1, boolean par3)
    {
    }

    public void am()
    {
    }

    public float spiderScaleAmount()
    {
        return 1.0F;
    }

    int minY;
    public float sizeX = 4F;
    public float sizeY = 4F;
    public float sizeZ = 4F;
    public float colorR = 1.0F;
    public float colorG = 1.0F;
    public float colorB = 1.0F;
}
