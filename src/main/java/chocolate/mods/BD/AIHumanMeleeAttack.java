package chocolate.mods.BD;

import unnamed.ahl;
import unnamed.MathHelper;
import unnamed.EntityLiving;
import unnamed.nc;
import unnamed.World;

/**
 * Melee attack task for humans, optionally limited to one target class.
 */
public class AIHumanMeleeAttack extends nc {

    World worldObj;
    /**
     * The human that is attacking
     */
    EntityHuman attacker;
    
    /**
     * The entity being targeted
     */
    EntityLiving entityTarget;
    int attackTick;
    float moveSpeed;
    /**
     * Keep chasing even when the target is out of sight
     */
    boolean field_75437_f;
    /**
     * The path to the target
     */
    ahl entityPathEntity;
    /**
     * The class a target must have
     */
    Class classTarget;
    private int repathTimer;

    public AIHumanMeleeAttack(EntityHuman entityLiving, Class targetClass, float speed, boolean checkSight) {
        this(entityLiving, speed, checkSight);
        classTarget = targetClass;
    }

    public AIHumanMeleeAttack(EntityHuman entityLiving, float speed, boolean checkSight) {
        attackTick = 0;
        attacker = entityLiving;
        worldObj = entityLiving.p;
        moveSpeed = speed;
        field_75437_f = checkSight;
        a(3);
    }
    
    // Keep going while there is a living target in reach
    @Override
	public boolean b() {
        EntityLiving target = attacker.aG();
        // Continues while entityTarget.S() holds and az().f() is false. Once f() is true, it
        // continues only if field_75437_f is set and attacker.e(...) accepts the target's
        // coordinates after ke.c.
        return target == null ? false
                : !entityTarget.S() ? false
                : !attacker.az().f() ? true : !field_75437_f ? false : attacker.e(
                        MathHelper.c(entityTarget.t), MathHelper.c(entityTarget.u),
                        MathHelper.c(entityTarget.v)); // basic proximity check
    }

    @Override
    public void d() {
        // Resets target, path and defending state together.
        entityTarget = null;
        attacker.az().g();
        attacker.setDefending(false);
    }

    @Override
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

    @Override
    public void c() {
        attacker.az().a(entityPathEntity, moveSpeed);
        // Zero makes the first e() call request a new path at once.
        repathTimer = 0;
    }

    // Chases the target and hits it when in reach
    @Override
    public void e() {
        attacker.aw().a(entityTarget, 30F, 30F);
        if ((field_75437_f || attacker.aA().a(entityTarget))
                && --repathTimer <= 0) {
            // A new path is requested every 4 to 10 calls, since nextInt(7) yields 0 to 6.
            repathTimer = 4 + attacker.aB().nextInt(7);
            attacker.az().a(entityTarget, moveSpeed);
        }
        attacker.aZ = Math.max(attacker.aZ-1, 0);
        // reach is (N*2) squared. For example, an N of 0.6 gives 1.44.
        double reach = attacker.N * 2F * attacker.N * 2F;
        double dist = attacker.e(entityTarget.t, entityTarget.D.b, entityTarget.v);
        // Defending ends once dist is within twice the reach value.
        if(attacker.isDefending() && dist <= reach * 2d)
        {
            attacker.setDefending(false);
        }
        if (dist <= reach && attacker.aZ <= 0)
        {
            // attackSpeed sets how many calls must pass before the next hit. bH() runs only when
            // bD() is non-null.
            attacker.aZ = attacker.attackSpeed;
            if(attacker.bD() != null)
            {
                attacker.bH();
            }
            attacker.m(entityTarget);
        }
    }
}
