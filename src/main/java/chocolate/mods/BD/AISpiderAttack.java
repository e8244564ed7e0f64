package chocolate.mods.BD;

import unnamed.ahl;
import unnamed.MathHelper;
import unnamed.EntityLiving;
import unnamed.nc;
import unnamed.World;

/**
 * Chase-and-hit task for any md. Hits come with a fixed 15-call cooldown, only when very close.
 */
public class AISpiderAttack extends nc {

    World worldObj;
    EntityLiving attacker;
    EntityLiving entityTarget;
    int attackTick;
    float moveSpeed;
    boolean field_75437_f;
    ahl entityPathEntity;
    Class classTarget;
    private int repathTimer;

    public AISpiderAttack(EntityLiving entityLiving, Class targetClass, float speed, boolean checkSight) {
        this(entityLiving, speed, checkSight);
        classTarget = targetClass;
    }

    public AISpiderAttack(EntityLiving entityLiving, float speed, boolean checkSight) {
        attackTick = 0;
        attacker = entityLiving;
        worldObj = entityLiving.p;
        moveSpeed = speed;
        field_75437_f = checkSight;
        a(3);
    }

    // Keep going while there is a living target in reach
    public boolean b() {
        EntityLiving target = attacker.aG();
        // Continues while entityTarget.S() holds and az().f() is false. Once f() is true, it
        // continues only if field_75437_f is set and attacker.e(...) accepts the target's
        // coordinates after ke.c.
        return target == null ? false
                : !entityTarget.S() ? false
                        : !attacker.az().f() ? true
                                : !field_75437_f ? false : attacker.e(
                                        MathHelper.c(entityTarget.t),
                                        MathHelper.c(entityTarget.u),
                                        MathHelper.c(entityTarget.v)); // basic proximity check
    }

    public void d() {
        entityTarget = null;
        attacker.az().g();
    }

    public boolean a() {
        EntityLiving target = attacker.aG();
        if (target == null) {
            return false;
        }
        // Is the class valid
        if (classTarget != null && !classTarget.isAssignableFrom(target.getClass())) {
            return false;
        }

        entityTarget = target;
        entityPathEntity = attacker.az().a(entityTarget);
        // If az().a(entityTarget) returns no path, the task does not start.
        return entityPathEntity != null;
    }

    public void c() {
        attacker.az().a(entityPathEntity, moveSpeed);
        // Zero makes the first e() call request a new path at once.
        repathTimer = 0;
    }

    // Chases the target and hits it when close
    public void e() {
        attacker.aw().a(entityTarget, 30F, 30F);
        if ((field_75437_f || attacker.aA().a(entityTarget))
                && --repathTimer <= 0) {
            // A new path is requested every 4 to 10 calls, since nextInt(7) yields 0 to 6.
            repathTimer = 4 + attacker.aB().nextInt(7);
            attacker.az().a(entityTarget, moveSpeed);
        }
        attacker.aZ = Math.max(attacker.aZ-1, 0);
        double bbDist = attacker.N * 2F * attacker.N * 2F;
        double dist = attacker.e(entityTarget.t, entityTarget.D.b, entityTarget.v);
        // Hits happen only with dist at most bbDist. With bbDist 1.44, a dist of 1.0 hits and 2.0
        // does not.
        if(dist <= bbDist) {
            if(attacker.aZ <= 0) {
                // The cooldown is a fixed 15 calls, not the host's own attack speed.
                attacker.aZ = 15;
                attacker.bH();
                attacker.m(entityTarget);
            }
        }
    }
}
