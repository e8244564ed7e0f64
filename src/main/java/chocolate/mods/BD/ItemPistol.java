/*
 * Defines a revolver that fires an EntityBaseBall when two conditions hold: the player holds the
 * bullet item or cd.d is set, and the stack's j() value is 0. Firing sets that value to 60, and
 * the per-tick a() lowers it by one per call, so the next shot must wait 60 calls. When cd.d is
 * not set, one bullet is also taken from the inventory.
 */
package chocolate.mods.BD;

import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.vb;
import unnamed.World;

public class ItemPistol extends Item {
	
	protected ItemPistol(int par1) {
		super(par1);
		this.b(9, 2);
		this.d(1);
	}
	
	public CreativeTabs w() {
		return CreativeTabs.j;
	}
	
	@Override
	public String l(ItemStack stack) {
		return "Revolver";
	}
	
	public int m() {
		return 80;
	}
	
	public vb f(ItemStack itemstack) {
		return vb.c;
	}
	
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	public boolean n() {
        return true;
    }
	
	@Override
	public ItemStack a(ItemStack stack, World world, EntityPlayer player) {
		if ((player.bJ.e(BetterDungeons.bullet.cj) || player.cd.d)
				&& stack.j() == 0) {
			if (!world.I) {
				world.d(new EntityBaseBall(world, player, EnumProjectile.BULLETPISTOL.id));
			}
			// Plays two sounds: one at the player's coordinates using a file path, and one tied to
			// the player using a dotted name.
			world.a(player.t, player.u, player.v, "/bdsounds/handgun.wav", 1.0F, 1.0F);
			world.a(player, "bdsounds.handgun", 1.0F, 1.0F);
			stack.b(60);

			// Only the first slot holding a bullet loses one; the break stops any further slots
			// from being reduced.
			if(!player.cd.d){
				for (int i = 0; i < player.bJ.k_(); i++){
					ItemStack item = player.bJ.a(i);
					if (item != null && item.b() == BetterDungeons.bullet){
						player.bJ.a(i, 1);
						break;
					}
				}
			}
		}
		
		return super.a(stack, world, player);
	}

	@Override
	public void a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5){
		// Counts the value down toward 0 and never below it.
		if (par1ItemStack.j() > 0){
			par1ItemStack.b(par1ItemStack.j()-1);
		}
		super.a(par1ItemStack, par2World, par3Entity, par4, par5);
	}
	
}
