/*
 * Base class for the staves. It holds shared values and ray-cast helpers that find what a player
 * is looking at. getBlockMovingObjectPositionFromPlayer traces from the eye along the look
 * direction. getMovingObjectPositionFromPlayer shortens the reach to any block it hits, then tests
 * nearby entities against a segment. getTarget returns that result's entity or null. Both the
 * three-argument a() and a left-click call the stack's a(1, ...).
 */
package chocolate.mods.BD;

import java.util.List;

import unnamed.AxisAlignedBB;
import unnamed.MovingObjectPosition;
import unnamed.Vec3;
import unnamed.MathHelper;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.EnumToolMaterial;
import unnamed.ItemStack;
import unnamed.World;

public class ItemStaffBase extends Item {
	
	public static MovingObjectPosition getBlockMovingObjectPositionFromPlayer(World world, EntityPlayer player, double reachDistance,
	boolean liquidFlag) {
		// partialTicks is fixed at 1.0, so each blend below yields the current field; for example,
		// pitch = C + (A - C) = A.
		float partialTicks = 1.0F;
		float pitch = player.C + (player.A - player.C) * partialTicks;
		float yaw = player.B + (player.z - player.B) * partialTicks;
		double eyeX = player.q + (player.t - player.q) * partialTicks;
		// Eye height adds 1.62 and subtracts the M field.
		double eyeY = (player.r + (player.u - player.r) * partialTicks) + 1.62 - player.M;
		double eyeZ = player.s + (player.v - player.s) * partialTicks;
		Vec3 eyePos = world.S().a(eyeX, eyeY, eyeZ);
		// 0.017453292 is pi/180, which converts degrees to radians; the extra -pi offsets the yaw
		// angle before its sine and cosine are taken.
		float cosYaw = MathHelper.b(-yaw * 0.017453292F - (float) Math.PI);
		float sinYaw = MathHelper.a(-yaw * 0.017453292F - (float) Math.PI);
		float cosPitch = -MathHelper.b(-pitch * 0.017453292F);
		float sinPitch = MathHelper.a(-pitch * 0.017453292F);
		float lookX = sinYaw * cosPitch;
		float lookZ = cosYaw * cosPitch;
		// The end point is reachDistance along the look vector from the eye.
		Vec3 endPos = eyePos.c(lookX * reachDistance, sinPitch * reachDistance, lookZ * reachDistance);
		// liquidFlag is passed as the third argument and its negation as the fourth.
		return world.a(eyePos, endPos, liquidFlag, !liquidFlag);
	}
	
	public static MovingObjectPosition getMovingObjectPositionFromPlayer(EntityPlayer entityplayer, World world,
	double distance) {
		MovingObjectPosition movingobjectposition = getBlockMovingObjectPositionFromPlayer(world, entityplayer, distance,
				true);
		
		if (movingobjectposition != null) {
			Vec3 vec3d1 = Vec3.a(entityplayer.t - movingobjectposition.b, entityplayer.u
					- movingobjectposition.c, entityplayer.v - movingobjectposition.d);
			// Reach is cut to the distance from the player's position to the block hit, minus 1,
			// so entities past that block are not tested.
			distance = vec3d1.b() - 1.0D;
		}
		
		// The start height drops by 1.62 only when world.I is true.
		float f = !world.I ? 0.0F : 1.62F;
		Vec3 vec3d = Vec3
				.a(entityplayer.t, entityplayer.u - f, entityplayer.v);
		Vec3 vec3d2 = entityplayer.Z();
		Vec3 vec3d3 = vec3d.c(vec3d2.c * distance, vec3d2.d * distance, vec3d2.e * distance);
		float margin = 1.0F;
		// The candidates are entities in the player's box D, stretched along the look vector by
		// the reach and grown by 1.0 on every side.
		List list = world.b(entityplayer,
				entityplayer.D.a(entityplayer.Z().c * distance, entityplayer.Z().d * distance,
						entityplayer.Z().e * distance).b(margin, margin, margin));
		
		for (int j = 0; j < list.size(); j++) {
			Entity entity1 = (Entity) list.get(j);
			
			if (!entity1.L())
			{
				continue;
			}
			
			float f2 = 0.4F;
			// Grows each entity's box by N horizontally and by height vertically before testing
			// the segment from vec3d to vec3d3. The first entity in list order whose box meets the
			// segment is returned, whatever its distance.
			AxisAlignedBB axisalignedbb = entity1.D.b(entity1.N,
					entity1.height, entity1.N);
			MovingObjectPosition movingobjectposition1 = axisalignedbb.a(vec3d, vec3d3);
			
			if (movingobjectposition1 == null)
			{
				continue;
			}
			
			movingobjectposition1.g = entity1;
			return movingobjectposition1;
		}
		// If no entity is hit, the block result or null is returned; getTarget then reads its g
		// field.
		return movingobjectposition;
	}
	
	public static Entity getTarget(EntityPlayer player, World world, double range) {
		MovingObjectPosition hit = getMovingObjectPositionFromPlayer(player, world, range);
		
		if (hit != null) {
			return hit.g;
		} else {
			return null;
		}
	}
	
	public ItemStaffBase(int par1) {
		super(par1);
		this.b(7, 5);
	}
	public CreativeTabs w() {
		return CreativeTabs.j;
	}
	public int a(Entity entity) {
		return 2;
	}
	@Override
	public String l(ItemStack itemstack) {
		return "???? staff";
	}
	public int c() {
		return EnumToolMaterial.c.e();
	}
	public int m() {
		return 1024;
	}
	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	public boolean a(ItemStack stack, EntityLiving target, EntityLiving attacker) {
		stack.a(1, attacker);
		return true;
	}
	@Override
	public boolean n_(){
		return true;
	}
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		// The stack's a(1, player) runs before the base handler for every left-clicked entity.
		stack.a(1, player);
		return super.onLeftClickEntity(stack, player, entity);
	}
}
