/*
 * Keeps an attacker on a target and repeatedly launches an EntityBaseBall built with
 * EnumProjectile.WEB.id at it. a() takes the target from attacker.aG(), filters it by classTarget
 * and stores the entityPathEntity that attacker.az().a returns for it. c() hands that path to
 * attacker.az() and zeroes repathTimer. Each e() call then refreshes the path on a timer and fires
 * when in range, at most once per 50 calls. e() and b() dereference entityTarget, which only a()
 * sets and d() nulls, so they need a successful a() with no d() since.
 */
package chocolate.mods.BD;

import unnamed.ahl;
import unnamed.MathHelper;
import unnamed.EntityLiving;
import unnamed.nc;
import unnamed.World;

public class AISpiderWebLaunch extends nc
{
    World worldObj;
    EntityLiving attacker;
    EntityLiving entityTarget;

    /**
     * Shot cooldown counted in e() calls, where 0 means ready; it starts at 0, so the first
     * in-range call fires at once.
     */
    int attackCountDown = 0;

    float moveSpeed;
    boolean field_48264_f;
    ahl entityPathEntity;
    Class classTarget;
	private int repathTimer;

    public AISpiderWebLaunch(EntityLiving ent, Class cl, float par3, boolean par4)
    {
        this(ent, par3, par4);
        classTarget = cl;
    }

    public AISpiderWebLaunch(EntityLiving entity, float par2, boolean par3)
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

    /**
     * Succeeds only when attacker.aG() is non-null, is an instance of classTarget (any class when
     * classTarget is null, as the three-argument constructor leaves it) and yields a non-null
     * path; entityTarget is replaced even when the path lookup then fails.
     */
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
        attacker.az().a(entityPathEntity, moveSpeed);
        // Zeroing the timer makes the first e() call decrement it to -1 and re-path at once.
        repathTimer = 0;
    }

    public void e()
    {
        attacker.aw().a(entityTarget, 30F, 30F);
        if (field_48264_f || attacker.aA().a(entityTarget))
        {
            if (--repathTimer <= 0)
            {
                repathTimer = 4 + attacker.aB().nextInt(7);
                attacker.az().a(entityTarget, moveSpeed);
            }
        }
        // Clamped at zero. A shot sets it to 50, and the 50th following e() call brings it back to
        // 0 and may fire in that same call, so shots are at least 50 calls apart.
        attackCountDown = Math.max(attackCountDown - 1, 0);
        // squared distance within which a projectile is launched
        double range = 150;

           if (attacker.e(entityTarget.t, entityTarget.D.b, entityTarget.v) <= range)
           {
               if (attackCountDown == 0)
               {
                   attackCountDown = 50;
                   attacker.p.d(new EntityBaseBall(worldObj,attacker,EnumProjectile.WEB.id));
              }
           }
    }
}
