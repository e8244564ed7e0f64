package chocolate.mods.BD;

import unnamed.lq;
import unnamed.md;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;

public class ItemStaffHeal extends ItemStaffBase {
	
	public ItemStaffHeal(int par1) {
		super(par1);
		this.b(7, 5);
	}
	
	@Override
	public int a(lq entity) {
		return 2;
	}
	
	@Override
	public String l(ur itemstack) {
		return "Heal staff";
	}
	
	@Override
	public int m() {
		return 1024;
	}
	
	@Override
	public boolean onLeftClickEntity(ur stack, qx player, lq entity) {
		// Only md targets get i(2), cost one point and show 5 hearts when world.I; others return
		// false and super is never called.
		if (entity instanceof md) {
			((md) entity).i(2);
			// The (md) cast on null selects the overload taking md.
			stack.a(1, (md) null);
			if (entity.p.I) {
				for (int i = 0; i < 5; ++i) {
					entity.p.a("heart", entity.t + up.d.nextFloat() - 0.5D,
							entity.u + 1.0D + up.d.nextFloat(), entity.v + up.d.nextFloat() - 0.5D,
							up.d.nextFloat() - 0.5F, up.d.nextFloat() - 0.5F, up.d.nextFloat() - 0.5F);
				}
			}
			return true;
		}
		return false;
	}
}
