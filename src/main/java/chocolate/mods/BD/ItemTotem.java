/*
 * Defines a single item id whose damage value, from 0 to 8, selects one of nine elemental
 * essences. The constants name those values. getItemDisplayName maps them to names,
 * getIconFromDamage maps them to icon indices, and getSubItems lists one stack per value for the
 * creative menu. hasSubtypes returning true keeps the damage value as a variant rather than as
 * wear.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemTotem extends Item
{
	/**
	 * These values must stay 0 to 8 and contiguous. They match the display-name switch and the
	 * icon offset, and magic, as the highest, is the loop bound in getSubItems.
	 */
	public static final int water = 0;
	public static final int poison = 1;
	public static final int ice = 2;
	public static final int fire = 3;
	public static final int dark = 4;
	public static final int electric = 5;
	public static final int wind = 6;
	public static final int life = 7;
	public static final int magic = 8;

	protected ItemTotem(int par1)
	{
		super(par1);
	}
	
	public CreativeTabs getCreativeTab()
	{
		return CreativeTabs.tabMisc;
	}

	public boolean hasSubtypes()
	{
		return true;
	}

	public int getIconFromDamage(int par1)
	{
		// Magic is the one exception to the offset rule. The rule would give 32 + 8 = 40, but
		// magic uses 1. Every other value maps to 32 + value, for example fire (3) to 35.
		if (par1 == magic)
		{
			return 1;
		}
		return 32 + par1;
	}

	@Override
	public String getItemDisplayName(ItemStack par1ItemStack)
	{

		// Any damage value outside 0 to 8 shows "????" instead of throwing.
		switch(par1ItemStack.getItemDamage()){
		case 0:
			return "Water essence";
		case 1:
			return "Poison essence";
		case 2:
			return "Ice essence";
		case 3:
			return "Fire essence";
		case 4:
			return "Darkness essence";
		case 5:
			return "Electric essence";
		case 6:
			return "Wind essence";
		case 7:
			return "Life essence";
		case 8:
			return "Magic essence";
		default:
			return "????";
		}

	}

	/**
	 * adds one item of this ID for each essence meta value to the list
	 */
	@SideOnly(Side.CLIENT)
	public void getSubItems(int par1, CreativeTabs par2CreativeTabs, List par3List)
	{
		// The bound is inclusive, so values 0 to 8 each give one stack of size 1: nine entries in
		// all.
		for (int i = 0; i <= magic; i++)
		{
			par3List.add(new ItemStack(par1, 1, i));
		}
	}

	@Override
	public String getTextureFile()
	{
		return "/bdimg/items.png";
	}

	@Override
	public boolean onItemUse(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int par7, float par8, float par9, float par10)
	{
		
		// Adds no behaviour of its own and returns the parent's result.
		return super.onItemUse(itemStack, entityPlayer, world, x, y, z, par7, par8, par9, par10);
	}
}
