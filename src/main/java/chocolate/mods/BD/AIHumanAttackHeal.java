package chocolate.mods.BD;

import java.util.Random;

import unnamed.ahl;
import unnamed.in;
import unnamed.MathHelper;
import unnamed.EntityLiving;
import unnamed.nc;
import unnamed.World;

/**
 * Works like the melee attack task, but heals the target human instead of hitting it.
 * Stops once the target is within 1 of its max health.
 */
public class AIHumanAttackHeal extends nc {

    World worldObj;
    /**
     * The human that is healing
     */
    EntityHuman attacker;

    /**
     * The entity being targeted
     */
    EntityLiving entityTarget;
    int attackTick = 0;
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

    Random rand = new Random();

    /**
     * The world given here replaces the one taken from the human. It decides whether the heal
     * packet is sent.
     */
    public AIHumanAttackHeal(EntityHuman entityLiving, Class targetClass, float speed, boolean checkSight, World world) {
        this(entityLiving, speed, checkSight);
        classTarget = targetClass;
        worldObj = world;
    }

    public AIHumanAttackHeal(EntityHuman entityLiving, float speed, boolean checkSight) {
        attacker = entityLiving;
        worldObj = entityLiving.p;
        moveSpeed = speed;
        field_75437_f = checkSight;
        a(3);
    }

    // Keep going while the target is a human that still needs health
    @Override
    public boolean b() {
        EntityLiving target = attacker.aG();
        
        // Are we still in heal mode?
        if(!(target instanceof EntityHuman))
        	return false;
        
        // If the target is full health and no longer needs healing, stop.
        if(this.entityTarget.aU() >= (this.entityTarget.aT() - 1)) {
        	this.attacker.b((EntityLiving) null);
        	return false;
        }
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
        // Clears the attacker's target, the path and the defending state together.
        attacker.b((EntityLiving) null);
        entityTarget = null;
        attacker.az().g();
        attacker.setDefending(false);
    }

    @Override
    public boolean a() {
        EntityLiving target = attacker.aG();
        System.out.println(attacker.isHealer());
        // Only humans whose isHealer() is true ever start this task.
        if(!attacker.isHealer()) {
        	return false;
        }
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

    // Chases the target and heals it when in reach
    @Override
    public void e() {
        attacker.aw().a(entityTarget, 30F, 30F);
        if ((field_75437_f || attacker.aA().a(entityTarget))
                && --repathTimer <= 0) {
            // A new path is requested every 4 to 10 calls, since nextInt(7) yields 0 to 6.
            repathTimer = 4 + attacker.aB().nextInt(7);
            attacker.az().a(entityTarget, moveSpeed);
        }
        attacker.aZ = Math.max(attacker.aZ - 1, 0);
        // reach is (N*2) squared. For example, an N of 0.6 gives 1.44.
        double reach = attacker.N * 2F * attacker.N * 2F;
        double dist = attacker
                .e(entityTarget.t, entityTarget.D.b, entityTarget.v);
        // Defending ends once dist is within twice the reach value.
        if (attacker.isDefending() && dist <= reach * 2D) {
            attacker.setDefending(false);
        }
        if (dist <= reach && attacker.aZ <= 0) {
            // attackSpeed sets how many calls must pass before the next heal. bH() runs only when
            // bD() is non-null.
            attacker.aZ = attacker.attackSpeed;
            if (attacker.bD() != null) {
                attacker.bH();
            }
            // healing
            entityTarget.i(2);
            // The packet is sent only when worldObj is an in. The position is truncated to ints.
            if (worldObj instanceof in) {
                ((in) worldObj).p().a(entityTarget,
                        new PacketHealEntity((int) entityTarget.t, (int) entityTarget.u, (int) entityTarget.v));
            }
        }
    }
}
