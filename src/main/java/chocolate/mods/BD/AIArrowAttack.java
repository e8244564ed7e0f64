/*
 * Drives a human's ranged attack on the target it gets from aG(), but only when that target's e()
 * distance to the host is at least 5. Each e() call tracks how long the target has been visible,
 * stops or keeps pathing based on range and sight, and aims at the target. It then counts down the
 * host's aZ cooldown and fires when the target is in range and visible.
 */
package chocolate.mods.BD;

import unnamed.EntityLiving;
import unnamed.nc;
import unnamed.World;

public class AIArrowAttack extends nc {
    int rangedAttackID;
    int maxRangedAttackTime;

    World worldObj;
    EntityHuman entityHost;
    EntityLiving attackTarget;
    int rangedAttackTime;
    float moveSpeed;
    int targetSeenTicks; // ticks the target has stayed in sight

    public AIArrowAttack(EntityHuman entityLiving, float speed) {
        rangedAttackID = 0;
        rangedAttackTime = 0;
        targetSeenTicks = 0;
        entityHost = entityLiving;
        worldObj = entityLiving.p;
        moveSpeed = speed;
        a(3);
    }

    @Override
	public boolean b() {
        // Calling a() here also refreshes attackTarget, so continuing can switch targets mid-task.
        return a() || !entityHost.az().f();
    }

    @Override
	public void d() {
        attackTarget = null;
    }

    @Override
	public boolean a() {
        EntityLiving target = entityHost.aG();
        if(target == null) { 
        	return false;
        }
        if(target.e(entityHost) < 5) {
        	return false;
        }
        attackTarget = target;
        return true;
    }

    @Override
	public void e() {
        // maxRange is compared directly with e()'s result, unsquared: range 2 gives 20.
        double maxRange = 10*entityHost.range;
        double distanceSq = entityHost.e(attackTarget.t, attackTarget.D.b, attackTarget.v);
        boolean canSee = entityHost.aA().a(attackTarget);
        if (canSee) {
            targetSeenTicks++;
        } else {
            targetSeenTicks = 0;
        }
        // stand still once in range and the target has been seen long enough
        if (distanceSq <= maxRange && targetSeenTicks >= 20) {
            entityHost.az().g();
        } else {
            entityHost.az().a(attackTarget, moveSpeed * entityHost.bB());
        }
        entityHost.aw().a(attackTarget, 30F, 30F);

        // One shot at most per 60 calls, since aZ resets to 60 after firing.
        entityHost.aZ = Math.max(entityHost.aZ-1, 0);
        if(entityHost.aZ > 0) {
        	return;
        }
        if (distanceSq > maxRange || !canSee) {
            return;
        }
        // The second argument scales with distance, for example 15 gives 1.5.
        entityHost.attackEntityWithRangedAttack(attackTarget, (float) distanceSq / 10F);
        entityHost.aZ = 60;
    }
}
