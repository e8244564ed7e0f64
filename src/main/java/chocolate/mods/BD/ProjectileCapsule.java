/*
 * Defines a thrown capsule. On the server, an impact rebuilds a structure stored in the item's NBT
 * at the hit point, plays a world effect and removes the projectile. On the client, the same
 * impact spawns three bursts of 15 particles. While the capsule is airborne, onUpdateInAir lowers
 * the ball's x field a little on each call.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.MovingObjectPosition;
import unnamed.NBTTagCompound;

public class ProjectileCapsule extends ProjectileBase
{
    /**
     * Passed as the data argument to playAuxSFX on impact.
     */
    int particleEffect = 2;
    
    public ProjectileCapsule(EntityBaseBall par1)
    {
	super(par1);
    }

    @Override
    public int getTextureIndex()
    {
	return 24;
    }

    @Override
    public void onImpact(MovingObjectPosition mop)
    {
	if (!entity.worldObj.isRemote)
	{
	    // Without an item or a tag, nothing is built, but the effect still plays and the
	    // projectile is still removed.
	    if (entity.item != null && entity.item.stackTagCompound != null)
	    {
		NBTTagCompound nbtc = 
			(NBTTagCompound)entity.item.stackTagCompound.getTag("data");
		// Integer halving centres the build on the hit block. For example, sx = 9 becomes 4, so
		// building starts at blockX - 4. Odd sizes lean one block toward the positive side.
		int sx = nbtc.getInteger("sx") / 2;
		int sy = nbtc.getInteger("sy") / 2;
		int sz = nbtc.getInteger("sz") / 2;
		BuilderHelper builder = new BuilderHelper(entity.worldObj);
		// fillMap receives the whole stack compound, not just the "data" tag read above. Building
		// starts one block above the hit.
		builder.fillMap(entity.worldObj, 
			new Random(),
			entity.item.stackTagCompound,
			mop.blockX - sx,
			mop.blockY + 1,
			mop.blockZ - sz, 1);
	    }
	    
	    entity.worldObj.playAuxSFX(2002, 
		    (int)Math.round(entity.t), 
		    (int)Math.round(entity.u), 
		    (int)Math.round(entity.v), 
		    particleEffect);
	    entity.setDead();
	}
	else
	{
	    // With nextInt(16) - 10, offsets run from -10 to 5. The particle spread therefore sits
	    // mostly on the negative side of the hit block.
	    int sx = 10;
	    int sz = 10;
	    Random rand = new Random();
	    for (int v = 0; v < 15; v++)
	    {
		// The "explode" particles start at the block's own height, with upward speed in [0, 1).
		// The two later bursts start one block higher, with speeds in [-0.5, 0.5) on every axis.
		entity.worldObj.spawnParticle("explode", 
			mop.blockX + rand.nextInt(16) - sx, 
			mop.blockY, 
			mop.blockZ + rand.nextInt(16) - sz, 
			rand.nextDouble() - 0.5D,
			rand.nextDouble(), 
			rand.nextDouble() - 0.5D);
	    }
	    
	    for (int v = 0; v < 15; v++)
	    {
		entity.worldObj.spawnParticle("largesmoke", 
			mop.blockX + rand.nextInt(16) - sx, 
			mop.blockY + 1, 
			mop.blockZ + rand.nextInt(16) - sz, 
			rand.nextDouble() - 0.5D, 
			rand.nextDouble() - 0.5D,
			rand.nextDouble() - 0.5D);
	    }
	    
	    for (int v = 0; v < 15; v++)
	    {
		entity.worldObj.spawnParticle("hugeexplosion", 
			mop.blockX + rand.nextInt(16) - sx, 
			mop.blockY + 1, 
			mop.blockZ + rand.nextInt(16) - sz, 
			rand.nextDouble() - 0.5D, 
			rand.nextDouble() - 0.5D,
			rand.nextDouble() - 0.5D);
	    }
	}
    }
    
    @Override
    public void onUpdateInAir()
    {
	// The float literal 0.1 widens to this double. It is subtracted each time the hook runs, so
	// the change builds up over the flight.
	entity.x -= 0.10000000149011612D;
    }
}
