/*
 * A small ball that flies through EntityBaseBall's tick but carries a block ID and replaces the
 * base onImpact. When it strikes a living entity, that entity takes 4 damage from a source naming
 * the shooter. When it strikes a block face, p.e gets the stored ID for the neighbouring cell, if
 * p.c accepts that cell. setBlock stores the block's cm under key 15 of ag, the same key that a()
 * seeds with 1 and getBlockID reads back.
 */
package chocolate.mods.BD;

import unnamed.Block;
import unnamed.MovingObjectPosition;
import unnamed.DamageSource;
import unnamed.EntityDamageSource;
import unnamed.EntityLiving;
import unnamed.World;

public class EntityBallBlock extends EntityBaseBall
{

    public EntityBallBlock(World par1World)
    {
        super(par1World);
        a(0.3F, 0.3F);
    }

    public EntityBallBlock(World par1World, EntityLiving par1EntityLiving, 
        double par2, double par3, double par4, Block par6Block)
    {
        super(par1World, par1EntityLiving);
        setBlock(par6Block);
        a(0.3F, 0.3F);
        b(par1EntityLiving.t, par1EntityLiving.u, par1EntityLiving.v, par1EntityLiving.z, par1EntityLiving.A);
        b(t, u, v);
        M = 0.0F;
        y = 0.0D;
        x = 0.0D;
        w = 0.0D;
        // The base tick adds w, x and y to t, u and v, so the given vector is used unscaled as the
        // first per-tick step.
        w = par2;
        x = par3;
        y = par4;
        // The X and Z acceleration follow the throw direction. The -0.1 on Y pulls the ball
        // down every tick, before the damping in the base tick.
        accelerationX = par2 * 0.01D;
        accelerationY = -0.1D;
        accelerationZ = par4 * 0.01D;
        canPassWater = true;
    }

    @Override
    public boolean L()
    {
        // Returning false makes other balls' entity scans in EntityBaseBall.j_ skip this one as a
        // target.
        return false;
    }

    @Override
	public void a()
    {
    	super.a();
        ag.a(15, Short.valueOf((short)1));
    }

    public short getBlockID()
    {
        return ag.b(15);
    }

    @Override
    public String O()
    {
        return "/bdimg/fireBall.png";
    }

    @Override
    protected void onImpact(MovingObjectPosition par1MovingObjectPosition)
    {
        if(par1MovingObjectPosition.g != null)
        {
            if(par1MovingObjectPosition.g != null && (par1MovingObjectPosition.g instanceof EntityLiving))
            {
    			DamageSource dmg = new EntityDamageSource("mob", shootingEntity);
                par1MovingObjectPosition.g.a(dmg, 4);
            }
        } else
        {
            int i = par1MovingObjectPosition.b;
            int j = par1MovingObjectPosition.c;
            int k = par1MovingObjectPosition.d;
            // step from the hit block to the neighbour on the struck side
            switch(par1MovingObjectPosition.e)
            {
            case 0:
                j--;
                break;

            case 1:
                j++;
                break;

            case 2:
                k--;
                break;

            case 3:
                k++;
                break;

            case 4:
                i--;
                break;

            case 5:
                i++;
                break;
            }
            // A side value outside 0 to 5 leaves i, j, k on the struck block itself; side 1 on a
            // hit at (4, 10, 7) checks (4, 11, 7).
            if(p.c(i, j, k))
            {
                p.e(i, j, k, getBlockID());
            }
        }
        x();
    }
    
    @Override
    public void j_()
    {
    	super.j_();
    }

    public void setBlock(Block par1Block)
    {
        block = par1Block;
        ag.b(15, Short.valueOf((short)block.cm));
    }
    public Block block;
    public int blockx;
    public int blocky;
    public int blockz;
}
