/*
 * Places editor blocks chosen by the item's damage value. damage/16 picks the block: 0-15 give
 * editorMob, 16-31 give editorBoss and 32-47 give editorChests. damage%16 becomes the block's
 * metadata. onItemUse makes that choice and hands it to placeBlockAt. placeBlockAt picks the
 * target cell from the clicked face and places the block with world.d. The icon method follows the
 * same grouping, while display names are keyed by the raw damage.
 */
package chocolate.mods.BD;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemEditorBlockDispenser extends Item {

	protected ItemEditorBlockDispenser(int i) {
		super(i);
		setHasSubtypes(true);
		iconIndex = itemRand.nextBoolean()?14:46;
	}
	
	
	public int getIconFromDamageForRenderPass(int i, int j)
	{
		// Examples: damage 19 gives group 1 and icon 112+3 = 115, and damage 34 gives group 2,
		// case 2, icon 137. Chest damages past 35, and any damage of 48 or more, fall through to
		// 0.
		if (i / 16 <= 0)
			return 96 + i % 16;
		if (i / 16 <= 1)
			return 112 + i % 16;
		if (i / 16 <= 2)
			switch (i % 16) {
			case 0:
				return 138;
			case 1:
				return 135;
			case 2:
				return 137;
			case 3:
				return 136;
			}
	
		return 0;
	}
	
	@Override
	public String getItemDisplayName(ItemStack itemstack)
	{
		int i = itemstack.getItemDamage();
		// Damage values without a case here fall back to the superclass name.
		switch (i) {
		case 0:
			return "Leather warrior block";
		case 1:
			return "Chain warrior block";
		case 2:
			return "Iron warrior block";
		case 3:
			return "Gold warrior block";
		case 4:
			return "Diamond warrior block";
		case 5:
			return "Leather archer";
		case 6:
			return "Chain archer";
		case 7:
			return "Iron archer";
		case 8:
			return "Gold archer";
		case 9:
			return "Diamond archer";
		case 10:
			return "Leather";
		case 11:
			return "Chain";
		case 12:
			return "Iron";
		case 13:
			return "Gold";
		case 14:
			return "Diamond";
				case 15:
			return "Boss";
		case 16:
			return "Spider boss";
		case 17:
			return "Slime boss";
		case 18:
			return "Monkey";
		case 19:
			return "Turtle";
		case 20:
			return "Bull";
		case 21:
			return "Special unit";
		case 22:
			return "Mounted unit";
		case 23:
			return "Ice bull";

		case 32:
			return "Treasure";
		case 33:
			return "Food chest";
		case 34:
			return "Mineral chest";
		case 35:
			return "Tools chest";

		}

		return super.getItemDisplayName(itemstack);

	}

	public boolean hasEffect(ItemStack itemstack) {

		return false;
	}
	@Override
	public String getTextureFile()
	{
		return "/bdimg/items.png";
	}
	
	@Override
	public boolean onItemUse(ItemStack itemStack
			, EntityPlayer entityPlayer,
			World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		int damage = itemStack.getItemDamage();

		int blockid = 0, metadata = 0;
		
		
		// Example: damage 33 gives editorChests with metadata 1. Damage 48 or more leaves blockid
		// at 0, so the use returns false.
		if (damage / 16 <= 0) {
			blockid = BetterDungeons.editorMob.blockID;
		} else if (damage / 16 <= 1) {

			blockid = BetterDungeons.editorBoss.blockID;

		} else if (damage / 16 <= 2) {

			blockid = BetterDungeons.editorChests.blockID;

		}

		if (blockid != 0) {

			return placeBlockAt(world, x, y, z, side, blockid,(damage%16));
		}

		return false;
	}
	
	public boolean placeBlockAt(World world, int x, int y, int z, int side, int blockID, int metadata) {

		int targetId = world.getBlockId(x, y, z);

		// Snow, vine, tall grass and dead bush are replaced in place. Other targets shift to the
		// neighbour across the clicked face, so a click on the top (side 1) of a block at y=64
		// places at y=65.
		if (targetId == Block.snow.blockID) {
			side = 1;
		} else
			if (targetId != Block.vine.blockID
					&& targetId != Block.tallGrass.blockID
					&& targetId != Block.deadBush.blockID) {
				
				if (side == 0)
					y--;
				if (side == 1)
					y++;
				if (side == 2)
					z--;
				if (side == 3)
					z++;
				if (side == 4)
					x--;
				if (side == 5)
					x++;
			}

		if (world.d(x, y, z, blockID, metadata))
			return true;

		return false;

	}
	@Override
	public boolean b() {
        return true;
    }

}
