/*
 * Defines a pickaxe-like item that, when used on a block, clears a 3x3 square centred on that
 * block and lying flat against the clicked face. destroyAndDropItem does the work for each cell.
 * a(ItemStack, Block) returns 3.0 for Materials f, g and e, and falls back to the Item value
 * otherwise.
 */
package chocolate.mods.BD;

import unnamed.Material;
import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemPickaxeMagic extends Item {
	
	protected ItemPickaxeMagic(int par1) {
		super(par1);
		this.b(9, 3);
		this.d(1);
	}
	
	public boolean a(Block block) {
		// Returns true for every block except Block.C, comparing the cm ids.
		return block.cm != Block.C.cm;
	}
	
	private void destroyAndDropItem(World world, int x, int y, int z, int level) {
		int blockId = world.a(x, y, z);
		
		// Air and cells holding amq.C or amq.bp are never touched; everything else is dropped and
		// then set to 0.
		if (blockId != 0 && blockId != Block.C.cm && blockId != Block.bp.cm)
		{
			// The drop must come before e() writes 0, because after that the cell no longer holds
			// this block; the value read by world.h for the cell is passed along, and level is 1
			// at every call site.
			Block.p[blockId].c(world, x, y, z, world.h(x, y, z), level);
			world.e(x, y, z, 0);
		}
	}
	
	@Override
	public String l(ItemStack stack) {
		return "Magic pickaxe";
	}
	
	@Override
	public float a(ItemStack stack, Block block) {
		// A null block skips the cB checks and goes to the super call.
		return block != null
				&& (block.cB == Material.f || block.cB == Material.g || block.cB == Material.e)
				? 3.0F : super.a(stack, block);
	}
	
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	// Breaks a 3x3 area in the plane of the clicked face.
	@Override
	public boolean a(ItemStack stack, EntityPlayer player, World world, int i, int j, int k, int side,
	float hitX,
	float hitY, float hitZ) {
		// Faces 0 and 1 sweep x and z at a fixed j; faces 2 and 3 sweep x and y at a fixed k;
		// faces 4 and 5 sweep y and z at a fixed i. For example, side 2 at (10, 64, 5) clears x 9
		// to 11 and y 63 to 65 at z 5. Any other side value clears nothing but still returns true.
		if (side == 0) {
			for (int first = -1; first < 2; ++first) {
				for (int second = -1; second < 2; ++second) {
					destroyAndDropItem(world, i + first, j, k + second, 1);
				}
			}
		}
		
		if (side == 1) {
			for (int first = -1; first < 2; ++first) {
				for (int second = -1; second < 2; ++second) {
					destroyAndDropItem(world, i + first, j, k + second, 1);
				}
			}
		}
		
		if (side == 2) {
			for (int first = -1; first < 2; ++first) {
				for (int second = -1; second < 2; ++second) {
					destroyAndDropItem(world, i + first, j + second, k, 1);
				}
			}
		}
		
		if (side == 3) {
			for (int first = -1; first < 2; ++first) {
				for (int second = -1; second < 2; ++second) {
					destroyAndDropItem(world, i + first, j + second, k, 1);
				}
			}
		}
		
		if (side == 4) {
			for (int first = -1; first < 2; ++first) {
				for (int second = -1; second < 2; ++second) {
					destroyAndDropItem(world, i, j + first, k + second, 1);
				}
			}
		}
		
		if (side == 5) {
			for (int first = -1; first < 2; ++first) {
				for (int second = -1; second < 2; ++second) {
					destroyAndDropItem(world, i, j + first, k + second, 1);
				}
			}
		}
		
		return true;
	}
}
