/*
 * Uses the same target selection and pathing as AISpiderWebLaunch, but the attacker is an
 * EntityTurtle whose attacking flag suspends path updates, and it launches no projectile of its
 * own. a() stores the target and entityPathEntity, and c() applies that path unless the turtle is
 * attacking. Each e() call re-paths on a timer and passes the target, with attacker.e's value for
 * it, to attacker.a. e() and b() read entityTarget, which only a() sets and d() clears.
 */
package chocolate.mods.BD;

import unnamed.ahl;
import unnamed.MathHelper;
import unnamed.EntityLiving;
import unnamed.nc;
import unnamed.World;

public class AITurtleAttack extends nc
{
    World worldObj;
    EntityTurtle attacker;
    EntityLiving entityTarget;

    float moveSpeed;
    boolean field_48264_f;
    ahl entityPathEntity;
    Class classTarget;
	private int repathTimer;

    public AITurtleAttack(EntityTurtle ent, Class cl, float par3, boolean par4)
    {
        this(ent, par3, par4);
        classTarget = cl;
    }

    public AITurtleAttack(EntityTurtle entity, float par2, boolean par3)
    {
        attacker = entity;
        worldObj = entity.p;
        moveSpeed = par2;
        field_48264_f = par3;
        a(3);
    }

    public boolean b()
    {
    	EntityLiving target = attacker.aG();

        if (target == null)
        {
            return false;
        }
        else if (!entityTarget.S())
        {
            return false;
        }
        else if (!field_48264_f)
        {
            return !attacker.az().f();
        }
        else
        {
            return attacker.e(MathHelper.c(entityTarget.t), MathHelper.c(entityTarget.u), MathHelper.c(entityTarget.v));
        }
    }

    public void d()
    {
        entityTarget = null;
        attacker.az().g();
    }

    public boolean a()
    {
    	EntityLiving target = attacker.aG();

        if (target == null)
        {
            return false;
        }
        else if (classTarget != null && !classTarget.isAssignableFrom(target.getClass()))
        {
            return false;
        }
        else
        {
            entityTarget = target;
            entityPathEntity = attacker.az().a(entityTarget);
            return entityPathEntity != null ? true : false;
        }
    }

    public void c()
    {
    	// While attacking, the stored path is not applied and repathTimer is left unchanged, so
    	// the repath timer keeps whatever value it had.
    	if (!attacker.attacking)
    	{
    		attacker.az().a(entityPathEntity, moveSpeed);
    		repathTimer = 0;
    	}

           
    }

    public void e()
    {
        attacker.aw().a(entityTarget, 30F, 30F);
        if (field_48264_f || attacker.aA().a(entityTarget))
        {
            if (--repathTimer <= 0)
            {
            	// While attacking, az().a gets a null path and speed 0, and repathTimer is not
            	// reset. The timer keeps falling below 0, so this branch runs on every e() call.
            	// If it stands at -3 when attacking stops, the next call re-paths at once.
            	if (!attacker.attacking) {
            		repathTimer = 4 + attacker.aB().nextInt(7);
            		attacker.az().a(entityTarget, moveSpeed);
            	}
            	else
            		attacker.az().a((ahl)null, 0);
            }
        }
        // There is no cooldown in this class: the value is cast to float and passed with the
        // target to attacker.a on every e() call, whatever its size.
        double distance  = attacker.e(entityTarget.t, entityTarget.D.b, entityTarget.v);;
        attacker.a(entityTarget, (float)distance);
    }
}
