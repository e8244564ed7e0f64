package chocolate.mods.BD;

import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;

public class ItemStaffHeal extends ItemStaffBase {
	
	public ItemStaffHeal(int par1) {
		super(par1);
		this.b(7, 5);
	}
	
	@Override
	public int a(Entity entity) {
		return 2;
	}
	
	@Override
	public String l(ItemStack itemstack) {
		return "Heal staff";
	}
	
	@Override
	public int m() {
		return 1024;
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		if (entity instanceof EntityLiving) {
			((EntityLiving) entity).i(2);
			stack.a(1, (EntityLiving) null);
			if (entity.p.I) {
				for (int i = 0; i < 5; ++i) {
					entity.p.a("heart", entity.t + Item.d.nextFloat() - 0.5D,
							entity.u + 1.0D + Item.d.nextFloat(), entity.v + Item.d.nextFloat() - 0.5D,
							Item.d.nextFloat() - 0.5F, Item.d.nextFloat() - 0.5F, Item.d.nextFloat() - 0.5F);
				}
			}
			// Returning true without calling super means ItemStaffBase's left-click handler, and
			// its a(1, player), does not run.
			return true;
		}
		return false;
	}
}
