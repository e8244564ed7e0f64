package chocolate.mods.BD;

import unnamed.agi;
import unnamed.amq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemPickaxeMagic extends up {
	
	protected ItemPickaxeMagic(int par1) {
		super(par1);
		this.b(9, 3);
		this.d(1);
	}
	
	public boolean a(amq block) {
		// Returns false only for amq.C, compared by cm; every other block passes.
		return block.cm != amq.C.cm;
	}
	
	private void destroyAndDropItem(yc world, int x, int y, int z, int level) {
		int blockId = world.a(x, y, z);
		
		// Cells holding amq.C or amq.bp are never touched; everything else is dropped and then set
		// to 0.
		if (blockId == 0 || blockId != 0 && blockId != amq.C.cm && blockId != amq.bp.cm)
		{
			// Drops run before the cell is cleared, so world.h still reads the original value.
			amq.p[blockId].c(world, x, y, z, world.h(x, y, z), level);
			world.e(x, y, z, 0);
		}
	}
	
	@Override
	public String l(ur stack) {
		return "Magic pickaxe";
	}
	
	@Override
	public float a(ur stack, amq block) {
		// 3.0F for blocks whose cB is agi.e, agi.f or agi.g; null and all others defer to super.
		return block != null
				&& (block.cB == agi.f || block.cB == agi.g || block.cB == agi.e)
				? 3.0F : super.a(stack, block);
	}
	
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	// Breaks a 3x3 area in the plane of the clicked face.
	@Override
	public boolean a(ur stack, qx player, yc world, int i, int j, int k, int side,
	float hitX,
	float hitY, float hitZ) {
		// Sides 0 and 1 sweep x and z at fixed j, 2 and 3 sweep x and y at fixed k, 4 and 5 sweep
		// y and z at fixed i. Any other side breaks nothing yet still returns true.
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
