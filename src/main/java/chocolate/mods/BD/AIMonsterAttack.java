package chocolate.mods.BD;

import unnamed.ahl;
import unnamed.MathHelper;
import unnamed.EntityLiving;
import unnamed.nc;
import unnamed.EntityMob;
import unnamed.World;

//Follows a path to the target and lets the boss attack it every tick.
public class AIMonsterAttack extends nc {

	World worldObj;
    EntityBaseBoss attacker;
    EntityLiving entityTarget;
    float moveSpeed;
    boolean field_48264_f;
    ahl entityPathEntity;
    Class classTarget;
    private int repathTimer;

    public AIMonsterAttack(EntityMob entityLiving, Class targetClass, float speed, boolean checkSight) {
        this(entityLiving, speed, checkSight);
        classTarget = targetClass;
    }
    
    /**
     * @param entityLiving The boss
     * @param speed
     * @param checkSight
     */
    public AIMonsterAttack(EntityMob entityLiving, float speed, boolean checkSight) {
        // The cast means the qj passed in must be an EntityBaseBoss. Any other type throws
        // ClassCastException here.
        attacker = (EntityBaseBoss)entityLiving;
        worldObj = entityLiving.p;
        moveSpeed = speed;
        field_48264_f = checkSight;
        a(3);
    }
    
    @Override
    public boolean b() {
        EntityLiving entityliving = attacker.aG();
        if(entityliving == null) {
            return false;
        }
        if(!entityTarget.S()) {
            return false;
        }
        // Without field_48264_f the task runs until az().f() is true. With it, the task runs only
        // while attacker.e(...) accepts the target's coordinates after ke.c.
        if(!field_48264_f) {
            return !attacker.az().f();
        } else {
            return attacker.e(MathHelper.c(entityTarget.t), MathHelper.c(entityTarget.u),
                    MathHelper.c(entityTarget.v));
        }
    }
    
    // Clears the target and the path
    @Override
    public void d() {
        entityTarget = null;
        attacker.az().g();
    }
    
    // Making sure it has a target to latch onto
    @Override
    public boolean a() {
        EntityLiving entityliving = attacker.aG();
        if(entityliving == null) {
            return false;
        }
        if(classTarget != null && !classTarget.isAssignableFrom(entityliving.getClass())) {
            return false;
        } else {
            entityTarget = entityliving;
            entityPathEntity = attacker.az().a(entityTarget);
            return entityPathEntity != null;
        }
    }
    
    // Starts following the path unless the boss is attacking
    @Override
    public void c() {
        // While isAttacking() is true, the path from a() is not followed and the repath counter is
        // left unchanged.
        if(!attacker.isAttacking()) {
            attacker.az().a(entityPathEntity, moveSpeed);
            repathTimer = 0;
        }
    }
    
    // Keeps chasing the target; while the boss is attacking, its path is cleared instead
    @Override
    public void e() {
        attacker.aw().a(entityTarget, 30F, 30F);
        // While attacking, repathTimer is not refreshed, so the path is cleared on every call
        // that passes the sight check. Otherwise a new path is requested every 4 to 10 calls.
        if((field_48264_f || attacker.aA().a(entityTarget)) && --repathTimer <= 0) {
            if(!attacker.isAttacking()) {
                repathTimer = 4 + attacker.aB().nextInt(7);
                attacker.az().a(entityTarget, moveSpeed);
            } else {
                attacker.az().a((ahl) null, 0.0F);
            }
        }
        double distanceSq = attacker.e(entityTarget.t, entityTarget.D.b, entityTarget.v);
        // This runs on every call with no cooldown in this class. distanceSq is passed as a float.
        attacker.a(entityTarget, (float)distanceSq);
    }
}
