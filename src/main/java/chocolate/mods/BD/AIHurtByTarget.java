package chocolate.mods.BD;

import java.util.Iterator;
import java.util.List;

import unnamed.AxisAlignedBB;
import unnamed.EntityLiving;
import unnamed.om;

/**
 * Searches for a target to attack based on your previous attacker.
 */
public class AIHurtByTarget extends om {

    boolean callForHelp;

    /**
     * @param entityLiving The entity in question that is avenging
     * @param callForHelp Whether nearby entities of the same class without a target also go after the attacker.
     */
    public AIHurtByTarget(EntityLiving entityLiving, boolean callForHelp) {
        super(entityLiving, 16F, false);
        this.callForHelp = callForHelp;
        a(1);
    }
    
    @Override
    public boolean a() {
        // Starts only when a(...) accepts d.aC() with true as the second argument.
        return a(d.aC(), true);
    }
    
    /**
     * Targets the last attacker and, if enabled, makes nearby entities of the same class that have
     * no target go after it too.
     */
    @Override
	public void c() {
        d.b(d.aC());
        if (callForHelp) {
            // Looks up only entities of exactly d's runtime class, in a box built from d's
            // position and widened by e, 4 and e.
            List list = d.p.a(d.getClass(), (AxisAlignedBB.a(
                    d.t, d.u, d.v, d.t + 1.0D, d.u + 1.0D,
                    d.v + 1.0D)).b(e, 4D, e));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                EntityLiving entity = (EntityLiving) iterator.next();
                // Skips d itself and any entity that already has a target, so existing targets are
                // never replaced.
                if (d != entity && entity.aG() == null) {
                    entity.b(d.aC());
                }
            }
        }

        // super.c() runs after all targets have been set.
        super.c();
    }
}
