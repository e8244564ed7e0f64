package chocolate.mods.BD;

import unnamed.EntityLiving;
import unnamed.nc;
import unnamed.World;

/**
 * Lets a human throw balls at its attack target once it is close enough and can see it.
 */
public class AIGrenadeAttack extends nc {
	
	/**
	 * Current world
	 */
    World worldObj;
    /**
     * The human in question
     */
    EntityHuman entityHost;
    /**
     * The target being aimed at
     */
    EntityLiving attackTarget;
    
    int rangedAttackTime;
    
    float moveSpeed;
    
    /**
     * Ticks the target has stayed in sight
     */
    int targetSeenTicks;
    
    int rangedAttackID = 0;
    int maxRangedAttackTime;
    
    /**
     * Ticks until the next throw
     */
    int attackTime = 0;
    
    /**
     * Squared distance within which the AI stops and throws.
     */
    final int range = 30;
    
    /**
     * @param entityHuman The human in question
     * @param speed
     */
	public AIGrenadeAttack(EntityHuman entityHuman, float speed) {
		entityHost = entityHuman;
        worldObj = entityHuman.p;
        moveSpeed = speed;
        a(3);
	}
	
	@Override
	/** Whether the task should keep running.*/
	public boolean b() {
		// a() runs first and refreshes attackTarget when it returns true. The task also continues
		// while az().f() is false, or while e(...) to the target is above 10.
		return a() || !entityHost.az().f()
				|| entityHost.e(attackTarget.t, attackTarget.D.b,
						attackTarget.v) > 10;
	}
	
	@Override
	/**
	 * Clears the target.
	 */
	public void d() {
		attackTarget = null;
	}
	
	@Override
	/**
	 * Returns whether the task should begin execution.
	 */
	public boolean a() {
		EntityLiving target = entityHost.aG();
        if(target == null) { 
        	return false;
        }
        // Targets at 10 or less by target.e(entityHost) do not start this task.
        if(target.e(entityHost) <= 10) {
        	return false;
        }
        attackTarget = target;
		return true;
	}
	
	@Override
	/**
	 * Moves toward the target, looks at it and throws a ball when it is in range and visible.
	 */
	public void e() {
        double distanceSq = entityHost.e(attackTarget.t, attackTarget.D.b, attackTarget.v);
        boolean canSee = entityHost.aA().a(attackTarget);
        if (canSee) {
            targetSeenTicks++;
        } else {
            // Resets on any tick out of sight, so the 20 below counts consecutive ticks in view.
            targetSeenTicks = 0;
        }
        // The human stops only after 20 straight ticks in sight within range 30. Otherwise it
        // keeps closing in.
        if (distanceSq <= range && targetSeenTicks >= 20) {
            entityHost.az().g();
        } else {
            entityHost.az().a(attackTarget, moveSpeed * entityHost.bB());
        }
        entityHost.aw().a(attackTarget, 30F, 30F);
        // attackTime starts at 0, so the first throw can come on the first call that is in range
        // and in sight. After each throw the human waits 50 calls.
        attackTime = Math.max(attackTime-1, 0);
        if(attackTime > 0) {
        	return;
        }
        if (distanceSq > range || !canSee) {
            return;
        }
        // With no second-hand item the ball type is 0. Otherwise it is that item's j() value.
        int type = 0;
        if(entityHost.getSecondHandItem() != null)
        	type = entityHost.getSecondHandItem().j();
        entityHost.p.d(new EntityBaseBall(entityHost.p, entityHost, type));
        attackTime = 50;
	}
}
