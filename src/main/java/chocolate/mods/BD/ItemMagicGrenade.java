/*
 * Defines a throwable item with eight variants, 0 through 7, named by the stack's j() value.
 * Right-click passes the stack and the 72000 from c_() to the player's a(). The four-argument a()
 * callback then spawns an EntityBaseBall that carries the same j() value, so the variant picked in
 * the creative list reaches the projectile.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.EnumAction;
import unnamed.World;

public class ItemMagicGrenade extends Item {
	
	protected ItemMagicGrenade(int par1) {
		super(par1);
	}
	
	public CreativeTabs w() {
		return CreativeTabs.j;
	}
	
	public boolean l() {
		return true;
	}
	
	public int b(int par1) {
		// Offsets the argument by 64, so the values 0 to 7 give 64 to 71; for example, 5 gives 69.
		return 64 + par1;
	}
	
	@Override
	public String l(ItemStack par1ItemStack) {
		switch (par1ItemStack.j()) {
		case 0:
			return "Water grenade";
		case 1:
			return "Poison grenade";
		case 2:
			return "Ice grenade";
		case 3:
			return "Fire grenade";
		case 4:
			return "Darkness grenade";
		case 5:
			return "Electric grenade";
		case 6:
			return "Wind grenade";
		case 7:
			return "Life grenade";
		}
		// Any value outside 0 to 7 falls through to this placeholder name.
		return "????";
	}
	
	public EnumAction b_(ItemStack par1ItemStack) {
		return EnumAction.e;
	}
	
	public int c_(ItemStack par1ItemStack) {
		return 72000;
	}
	
	@SideOnly(Side.CLIENT)
	public void a(int par1, CreativeTabs par2CreativeTabs, List par3List) {
		// The bound of 8 matches the cases in l(ItemStack); a higher bound would list entries
		// named "????".
		for (int damage = 0; damage < 8; ++damage) {
			par3List.add(new ItemStack(par1, 1, damage));
		}
	}
	
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	@Override
	public ItemStack a(ItemStack stack, World world, EntityPlayer player) {
		player.a(stack, this.c_(stack));
		return stack;
	}
	
	@Override
	public void a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer,
			int par4) {
		int usedTicks = this.c_(par1ItemStack) - par4;
		
		// The projectile is created only when world.I is false, and it takes the stack's j() value
		// as its kind.
		if (!par2World.I) {
			par2World.d(new EntityBaseBall(par2World, par3EntityPlayer, par1ItemStack.j()));
		}
		
		// Runs whether or not world.I is set, unlike the spawn above.
		par3EntityPlayer.bJ.a(par3EntityPlayer.bJ.c, 1);
	}
}
