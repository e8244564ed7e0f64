/*
 * A boss spider that leaps at targets, places a block under them and applies a potion effect on
 * hit when p.s is 2 or 3. Its health is kept in watcher slot 15. a() registers that slot at aT(),
 * which grows with p.s, and every hit copies aR back into the slot so that b() reports it. The
 * constructor calls initTasks once, which sets up AI including custom web-launch and attack tasks
 * that share bH as their speed. When p.s is 0, x() removes the spider only once aR is zero or
 * below.
 */
package chocolate.mods.BD;

import unnamed.Block;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.Entity;
import unnamed.EntityXPOrb;
import unnamed.EntityLiving;
import unnamed.EntityAISwimming;
import unnamed.ng;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityAIWander;
import unnamed.EntityAIHurtByTarget;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.pl;
import unnamed.EntityItem;
import unnamed.qp;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class EntitySpiderBoss extends qp implements pl{

    public EntitySpiderBoss(World world) {
    	super(world);
    	a(1.8F, 1.0F);
        bH = 0.23F;
        this.af = true;
        initTasks();
        texture = "/bdimg/spiderBoss.png";
    }
    
    @Override
    protected void a(Entity entity, float distance) {
        // A leap needs a distance above 2 and below 6 and a 1-in-10 roll from nextInt(10); in
        // every other case the superclass method runs.
        if (distance > 2.0f && distance < 6.0f && this.aa.nextInt(10) == 0) {
            // leap at the target and sometimes leave a web under it
            if (E) {
                double dx = ((entity.t - t));
                double dz = ((entity.v - v));
                float dist = MathHelper.a(dx * dx + dz * dz);
                // Horizontal speed is 0.4 along the unit vector to the target plus a fifth of the
                // current speed, and the vertical speed is set to 0.5.
                w = ((dx / dist) * 0.5D * 0.800000011920929D + w * 0.20000000298023224D);
                y = ((dz / dist) * 0.5D * 0.800000011920929D + y * 0.20000000298023224D);
                x = (0.5000000059604645D);
                // When nextInt(2) gives 1, the block is placed in the target's column, at its
                // height or one lower.
                if(aa.nextInt(2) == 1)
                    p.e(MathHelper.c(entity.t), (int)entity.u - aa.nextInt(2), MathHelper.c(entity.v), Block.Z.cm);
            }
        } else {
            super.a(entity, distance);
        }
    }

    @Override
    public boolean m(Entity entity) {
        if (super.m(entity)) {
            if (entity instanceof EntityLiving) {
                // The effect length depends on p.s: 2 gives 7 and 3 gives 15, which becomes 140
                // and 300 when multiplied by 20 for PotionEffect. Any other value applies no
                // effect.
                int seconds = 0;
                if (p.s > 1){
                	if(p.s == 2)
                		seconds = 7;
                	else if(p.s == 3)
                		seconds = 15;
                }
                if(seconds > 0)
                	((EntityLiving) entity).d(new PotionEffect(Potion.u.H, seconds * 20, 1));
            }
            return true;
        }
        return false;
    }    
    
    
    @Override
	public boolean a(DamageSource damageSource, int damage) {
		// The superclass result is returned unchanged. On the side where p.I is false, slot 15 is
		// then overwritten with aR.
		boolean ret = super.a(damageSource, damage);
		if (!p.I) {
			setHealth(aR);
		}
		return ret;
	}    

	protected boolean bj() {
		return false;
	}

	@Override
	protected void a(boolean flag, int looting) {
		super.a(flag, looting);
		// With flag set, the item drops if nextInt(3) is 0 or, failing that, nextInt(1 + looting)
		// is above 0. With looting 0 only the first roll can pass.
		if (flag)
			if (aa.nextInt(3) == 0 || aa.nextInt(1 + looting) > 0)
				this.b(Item.bu.cj, 1);

		// The loop runs nextInt(5) + 1 times, at least once, calling b(Item.n.cj, 2) on each pass.
		for (int k = aa.nextInt(5) + 1; k > 0; k--)
			this.b(Item.n.cj, 2);

		// An orb worth 150 is spawned on every call, whatever flag is.
		p.d(new EntityXPOrb(p, t, u, v, 150));
		if (aa.nextInt(10) == 0) {
			// The stack's damage value is nextInt(12) + 1, so it is never 0.
			p.d(new EntityItem(p, t, u, v, new ItemStack(
					Item.bs, 1, aa.nextInt(12) + 1)));
		}
	}
    
    @Override
    protected void a() {
        super.a();
        // health is kept in data watcher slot 15
        ag.a(15, Integer.valueOf(aT()));
    }

    protected Entity j()
    {
        c(1.0F);
        // The target lookup passes a fixed range of 18 to p.b, after calling c(1.0F).
        double range = 18d;
        return p.b(this, range);
    }

	public int b() {
        return ag.c(15);
	}
    
    protected int bb() {
        return Item.n.cj;
    }

    @Override
    public int aT() {
        // Example: p.s at 3 gives 300 + 150 = 450.
        return 300 + (this.p.s * 50);
    }    
    
    private void initTasks() {
        bn.a(0, new EntityAISwimming(this));
        bn.a(1, new ng(this, 0.4f));
        bn.a(3, new AISpiderAttack(this, EntityLiving.class, bH, false));
        // Web launch at priority 2 is tried ahead of the attack task at priority 3.
        bn.a(2, new AISpiderWebLaunch(this, EntityLiving.class, bH, false));
        bn.a(4, new EntityAIWander(this, bH));
        bn.a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        bo.a(1, new EntityAIHurtByTarget(this, false));
        bo.a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16, 0, true));
    }    

    protected boolean be() {
        return true;
    }

    @Override
    public void j_() {
        if (F) {
            // While F is set, the vertical speed is forced to 0.3 before the normal tick.
            x = 0.3;
        }
        super.j_();
    }
    
    @Override
    public void x() {
    	if(p.s == 0){
    	if(this.aR <= 0)
    		super.x();
    	}else{
    		super.x();
    	}
    }

	public void setHealth(int health) {
		ag.b(15, Integer.valueOf(health));
	}

	@Override
	public float m() {
		return 1.5f;
	}    
    
	 

}
