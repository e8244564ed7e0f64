// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.List;

/** Target task: the owner's revenge target (aC(), who hurt it last) becomes its attack target. */
public class EntityAIHurtByTarget extends om {
	private final boolean callHelp;

	/** With callHelp, entities of the owner's class nearby without a target go after it too. */
	public EntityAIHurtByTarget(EntityLiving owner, boolean callHelp) {
		super(owner, 16.0F, false);
		this.callHelp = callHelp;
		a(1);
	}

	@Override
	public boolean a() {
		return a(d.aC(), true);
	}

	@Override
	public void c() {
		EntityLiving attacker = d.aC();
		d.b(attacker);
		if (callHelp) {
			List list = d.p.getEntitiesWithinAABB(d.getClass(),
					AxisAlignedBB.a(d.t - e, d.u - 4.0D, d.v - e, d.t + e, d.u + 4.0D, d.v + e));
			for (Object o : list) {
				EntityLiving other = (EntityLiving) o;
				if (other != d && other.aG() == null) {
					other.b(attacker);
				}
			}
		}
		super.c();
	}
}
