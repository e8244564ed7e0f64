/*
 * A segment of a turtle that keeps its head flag in slot 10 of ag and its hit points in slot 11,
 * both registered by a() with 0 and 100. Damage is taken off the stored hit points and, while p.I
 * is false, passed on to the EntityTurtle linked by setBody. setHead marks a head and raises hit
 * points to 300, the value aT reports for heads, against 100 for other parts. Each tick, while p.I
 * is false, the part calls x() when it has no turtle or the turtle's L is set.
 */
package chocolate.mods.BD;

import unnamed.NBTTagCompound;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.World;

public class EntityTurtlePart extends Entity
{

    public EntityTurtlePart(World par1World)
    {
        super(par1World);
        af = true;
        super.a(1.0F, 1.0F);
        setHeartsLife(100);
        Y = true;
    }

    public boolean a(DamageSource par1DamageSource, int par2)
    {
        // Hit points drop before any forwarding; e.g. 100 minus a hit of 30 leaves 70, and a hit
        // that brings them to 0 or below leads to x().
        setHeartsLife(getHeartsLife() - par2);
        if(getHeartsLife() <= 0)
        {
            x();
        }
        // The answer is the turtle's own result, so the part reports whatever the body decides, or
        // false while p.I is true.
        if(!p.I)
        {
            return turtle.a(par1DamageSource, par2);
        } else
        {
            return false;
        }
    }

    protected void a(NBTTagCompound nbttagcompound)
    {
    }

    protected void b(NBTTagCompound nbttagcompound)
    {
    }

    public boolean L()
    {
        return true;
    }

    protected void a()
    {
        super.ag.a(10, Byte.valueOf((byte)0));
        super.ag.a(11, Short.valueOf((short)100));
    }

    public int getHeartsLife()
    {
        return super.ag.b(11);
    }

    public int aT()
    {
        return !isHead() ? 100 : 300;
    }

    public void setAttacking(boolean par1)
    {
        super.ag.b(10, Byte.valueOf((byte)(par1 ? 1 : 0)));
    }

    public void setBody(EntityTurtle body)
    {
        turtle = body;
    }

    public void setHead()
    {
        super.ag.b(10, Byte.valueOf((byte)1));
        setHeartsLife(300);
    }

    public void setHeartsLife(int par1)
    {
        // The value is stored as a short, so numbers above 32767 wrap around.
        super.ag.b(11, Short.valueOf((short)par1));
    }

    public String O()
    {
        return "/bdimg/turtle.png";
    }

    public boolean i(Entity par1Entity)
    {
        // A part treats itself and its linked turtle alike, so it matches either one.
        return this == par1Entity || turtle == par1Entity;
    }

    public boolean isHead()
    {
        return super.ag.a(10) == 1;
    }

    public void j_()
    {
        if(!p.I)
        {
            if(turtle == null)
            {
                x();
            } else
            if(turtle.L)
            {
                x();
            }
        }
        super.j_();
    }

    int maxHealth = 100;
    EntityTurtle turtle;
}
