/*
 * A hostile mob with a random size, whose health and bH scale with p.s. j returns p.a(this, 20D),
 * bs is true only below u of 60 with p.s nonzero, and c() updates the destPos and field_752_b
 * counters each tick.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Entity;
import unnamed.EnumCreatureAttribute;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.World;

public class EntityBee extends EntityMob
{
    public float modelSize;
    public final int maxHealth;
	
    public EntityBee(World par1World)
    {
        super(par1World);
        this.modelSize = 2.0F;
        this.texture = ("/bdimg/bee.png");
        if(this.p != null){
	        if (this.p.s != 0)
	            this.bH = (0.3F + this.p.s / 10F);
	        // This uses modelSize 2.0, before the random size replaces it: 7 + p.s, so p.s of 2
	        // gives 9 (with bH 0.5).
	        maxHealth = (int) (1 + modelSize * 3) + p.s;
	        this.aR = maxHealth;
        }	
        else
        {
            this.bH = 0.2F;
	        maxHealth = 5;
        }
        this.X = 4F;
        // nextFloat is below 1, so modelSize lies in [0.5, 1.5).
        modelSize = (new Random()).nextFloat() + 0.5f;
        a(modelSize, modelSize * 2);
        aO = 0.1F;
	}
	
	protected void a(float par1){}
    
    @Override
    protected Entity j()
    {
        EntityPlayer entityplayer = p.a(this, 20D);

        if (entityplayer != null)
        {
            return entityplayer;
        }
        else
        {
            return null;
        }
    }
    
    @Override
    public boolean bs()
    {
        if (this.u < 60D && this.p.s != 0)
        {
            return true;
        }
        return false;
    }

    public EnumCreatureAttribute bC()
    {
        return EnumCreatureAttribute.c;
    }
    
    protected String ba()
    {
        return "mob.creeperdeath";
    }
    
	  protected int bb()
	  {
	    // From nextInt(10): 0 to 4 give Item.aY, 5 to 6 give Item.j, 7 gives Item.bh, and 8 to 9
	    // give Item.bg.
	    int i = this.aa.nextInt(10);
	
	    if (i < 5)return Item.aY.cj;
	    if (i < 7)return Item.j.cj;
	    if (i < 8)return Item.bh.cj;
	    return Item.bg.cj;
	  }

    protected String aZ()
    {
        return "mob.creeperdeath";
    }

    protected String aY()
    {
        return "mob.creeperdeath";
    }
    
   @Override
   public int aT()
   {
        return maxHealth;
    }
   
    public boolean field_753_a;
    public float field_752_b;
    public float destPos;
    public float field_757_d;
    public float field_756_e;
    public float field_755_h;
   
    @Override
    public void c()
    {
        float f = c(1.0F);

        if (f > 0.5F)
            bB += 2;
        super.c();
        this.field_756_e = this.field_752_b;
        this.field_757_d = this.destPos;
        // With E false, destPos gains 1.2 and clamps to 1 at once. With E true it loses 0.3 per
        // tick: 1, 0.7, 0.4, 0.1, 0.
        this.destPos = (float)(this.destPos + (this.E ? -1 : 4) * 0.3D);

        if (this.destPos < 0.0F)
            this.destPos = 0.0F;

        if (this.destPos > 1.0F)
            this.destPos = 1.0F;

        if ((!this.E) && (this.field_755_h < 1.0F))
            this.field_755_h = 1.0F;

        this.field_755_h = ((float)(this.field_755_h * 0.9D));

        if ((!this.E) && (this.x < 0.0D))
            this.x *= 0.19999999999999998D;

        this.field_752_b += this.field_755_h * 2.0F;
    }
    
    @Override
    protected void bn()
    {
        super.bn();

        if (this.E)
            bi();
    }
}
