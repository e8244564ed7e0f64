package chocolate.mods.BD;

import java.util.Iterator;
import java.util.List;

import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemStaffFire extends ItemStaffBase {
	
	public ItemStaffFire(int par1) {
		super(par1);
		this.b(3, 5);
	}
	
	@Override
	public int a(lq entity) {
		return 2;
	}
	
	@Override
	public String l(ur itemstack) {
		return "Fire staff";
	}
	
	@Override
	public int m() {
		return 1024;
	}
	
	// Sets fire to every entity in front of the player and shows flame particles on the client.
	@Override
	public ur a(ur itemstack, yc world, qx entityPlayer) {
		// Facing from yaw z, used only to aim the flame particles.
		float x = (float) -Math.sin(Math.toRadians(entityPlayer.z));
		float z = (float) Math.cos(Math.toRadians(entityPlayer.z));
		int dist = 4;
		// Searches the player's box extended 4 along Z() and grown by 1 per axis. Each listed
		// entity gets c(4) and a(lh.b, 1) and costs one point, so 3 targets cost 3.
		List list = world.b(entityPlayer,
				entityPlayer.D.a(entityPlayer.Z().c * dist, entityPlayer.Z().d
						* dist, entityPlayer.Z().e * dist).b(1.0D, 1.0D, 1.0D));
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			lq target = (lq) iterator.next();
			
			target.c(4);
			target.a(lh.b, 1);
			itemstack.a(1, entityPlayer);
		}
		// Only when world.I; 24 flames with x and z velocity spread in [-0.5, 0.5) around the
		// facing and y velocity -0.3.
		if (world.I) {
			for (int i = 0; i < 24; ++i) {
				world.a("flame", entityPlayer.t, entityPlayer.u + up.d.nextFloat() - 0.3D,
						entityPlayer.v, x + up.d.nextFloat() - 0.5D, -0.3D, z + up.d.nextFloat() - 0.5D);
			}
		}
		return super.a(itemstack, world, entityPlayer);
	}
	
	@Override
	public boolean onLeftClickEntity(ur stack, qx player, lq entity) {
		// Only md targets get c(3), cost a point and show 6 flames; others get nothing, and both
		// paths end in super.
		if (entity instanceof md) {
			md elb = (md) entity;
			elb.c(3);
			stack.a(1, player);
			if (entity.p.I) {
				for (int i = 0; i < 6; ++i) {
					entity.p.a("flame", entity.t + up.d.nextFloat() - 0.5D,
							entity.u + 1.0D + up.d.nextFloat(), entity.v + up.d.nextFloat() - 0.5D,
							up.d.nextFloat() - 0.5F, up.d.nextFloat() - 0.5F, up.d.nextFloat() - 0.5F);
				}
			}
			return super.onLeftClickEntity(stack, player, entity);
		}
		return super.onLeftClickEntity(stack, player, entity);
	}
	
	/**
	 * Empty body: nothing from super runs for this call.
	 */
	@Override
	public void a(ur itemstack, yc world, qx entityplayer, int ticks) {
		
	}
	
	/**
	 * Empty body: nothing from super runs for this call.
	 */
	@Override
	public void a(ur par1ItemStack, yc par2World, lq par3Entity, int par4, boolean par5) {
		
	}
}
