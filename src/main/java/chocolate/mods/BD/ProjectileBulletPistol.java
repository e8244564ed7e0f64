/*
 * Defines a small, non-bouncing pistol bullet. On the server, an impact handles the g field of the
 * hit result, acts on glass blocks and removes the bullet unless it hit one of five soft
 * materials. Size is 0.1 instead of the default 1.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Material;
import unnamed.MovingObjectPosition;

public class ProjectileBulletPistol extends ProjectileBase
{
	Random rand = new Random();

	public ProjectileBulletPistol(EntityBaseBall par1)
	{
		super(par1);
	}
	
	@Override
	public boolean canBounce()
	{
	    return false;
	}
	
	@Override
	public float getSize()
	{
	    return 0.1f;
	}

	@Override
	public int getTextureIndex()
	{

		return 242;
	}

	@Override
	public void onImpact(MovingObjectPosition par1MovingObjectPosition)
	{
		// The client skips all impact logic; only the server changes the world.
		if (!entity.worldObj.isRemote)
		{
			// When the hit result's g field is set, it calls g.a with a bullet damage source and
			// 8, then removes the bullet. The block checks below still run afterward.
			if (par1MovingObjectPosition.g != null)
			{
				par1MovingObjectPosition.g.a(HelperDamageSource.getBulletDamage(entity, entity.shootingEntity), 8);
				entity.setDead();
			}
			Material mat = entity.worldObj.getBlockMaterial(par1MovingObjectPosition.blockX, 
					par1MovingObjectPosition.blockY, 
					par1MovingObjectPosition.blockZ);
			// Glass is the only material passed to the world's e method, with the block position
			// and 0.
			if (mat == Material.glass) {
			    entity.worldObj.e(par1MovingObjectPosition.blockX, 
						par1MovingObjectPosition.blockY, 
						par1MovingObjectPosition.blockZ, 0);
			}
			// Air, leaves, plants, vine and web let the bullet carry on. Hitting leaves, for
			// example, keeps it alive, while any other material removes it.
			if (mat != Material.air &&
					mat != Material.leaves &&
					mat != Material.plants &&
					mat != Material.vine &&
					mat != Material.web) {
				entity.setDead();
			}
		}
	}

}
