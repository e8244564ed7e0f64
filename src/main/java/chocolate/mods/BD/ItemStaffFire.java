/*
 * Defines a staff with two attacks. Right-click calls c(4) and deals 1 of DamageSource.b to each
 * entity in a box stretched 4 along the look vector. Left-click on an EntityLiving calls c(3) on
 * it. Each affected entity costs one through the stack's a(1, player). Flame particles appear only
 * where world.I is true. Two callbacks are overridden with empty bodies.
 */
package chocolate.mods.BD;

import java.util.Iterator;
import java.util.List;

import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemStaffFire extends ItemStaffBase {
	
	public ItemStaffFire(int par1) {
		super(par1);
		this.b(3, 5);
	}
	
	@Override
	public int a(Entity entity) {
		return 2;
	}
	
	@Override
	public String l(ItemStack itemstack) {
		return "Fire staff";
	}
	
	@Override
	public int m() {
		return 1024;
	}
	
	// Sets fire to every entity in front of the player and shows flame particles on the client.
	@Override
	public ItemStack a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
		// x and z hold only the horizontal yaw direction and are used for particle velocity, not
		// for the entity search.
		float x = (float) -Math.sin(Math.toRadians(entityPlayer.z));
		float z = (float) Math.cos(Math.toRadians(entityPlayer.z));
		int dist = 4;
		// Uses the same box as getMovingObjectPositionFromPlayer, but with a fixed reach of 4 and
		// no segment test, so every entity in the box is affected.
		List list = world.b(entityPlayer,
				entityPlayer.D.a(entityPlayer.Z().c * dist, entityPlayer.Z().d
						* dist, entityPlayer.Z().e * dist).b(1.0D, 1.0D, 1.0D));
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			Entity target = (Entity) iterator.next();
			
			target.c(4);
			target.a(DamageSource.b, 1);
			// Called once per entity, so three entities in range cost 3 and an empty box costs
			// nothing.
			itemstack.a(1, entityPlayer);
		}
		if (world.I) {
			for (int i = 0; i < 24; ++i) {
				// Each flame moves along the yaw direction plus nextFloat() - 0.5 on x and z, with
				// a fixed vertical speed of -0.3.
				world.a("flame", entityPlayer.t, entityPlayer.u + Item.d.nextFloat() - 0.3D,
						entityPlayer.v, x + Item.d.nextFloat() - 0.5D, -0.3D, z + Item.d.nextFloat() - 0.5D);
			}
		}
		return super.a(itemstack, world, entityPlayer);
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		if (entity instanceof EntityLiving) {
			EntityLiving elb = (EntityLiving) entity;
			elb.c(3);
			stack.a(1, player);
			if (entity.p.I) {
				for (int i = 0; i < 6; ++i) {
					entity.p.a("flame", entity.t + Item.d.nextFloat() - 0.5D,
							entity.u + 1.0D + Item.d.nextFloat(), entity.v + Item.d.nextFloat() - 0.5D,
							Item.d.nextFloat() - 0.5F, Item.d.nextFloat() - 0.5F, Item.d.nextFloat() - 0.5F);
				}
			}
			return super.onLeftClickEntity(stack, player, entity);
		}
		return super.onLeftClickEntity(stack, player, entity);
	}
	
	/**
	 * Empty body: neither the ItemStaffBase nor the Item version runs for this callback.
	 */
	@Override
	public void a(ItemStack itemstack, World world, EntityPlayer entityplayer, int ticks) {
		
	}
	
	/**
	 * Also left empty, so the per-tick base behaviour is skipped.
	 */
	@Override
	public void a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {
		
	}
}
