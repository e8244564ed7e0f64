/*
 * Web projectile on an EntityBaseBall that does not bounce and has size 0.5. On impact it picks
 * the block beside the struck face and calls entity.p.b there with Block.Z.cm if entity.p.c
 * allows, then always calls entity.x(). Each onUpdateInAir call invokes entity.p.a with "portal" 1
 * + getlvl() times.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Block;
import unnamed.MovingObjectPosition;

public class ProjectileSpiderWeb extends ProjectileBase {
	Random rand = new Random();

	public ProjectileSpiderWeb(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public boolean canBounce() {
		return false;
	}
	
	@Override
	public float getSize() {
		return 0.5F;
	}

	@Override
	public int getTextureIndex() {
		return 241;
	}

	@Override
	public void onImpact(MovingObjectPosition targetHit) {
		if (entity.p.I) return;	
		
		int x = targetHit.b;
		int y = targetHit.c;
		int z = targetHit.d;

		// targetHit.e values 0 to 5 move one coordinate by one, e.g. 1 takes (4, 10, 7) to (4, 11,
		// 7); any other value leaves the hit block itself.
		switch(targetHit.e){
		case 0: y = targetHit.c - 1; break;
		case 1: y = targetHit.c + 1; break;
		case 2: z = targetHit.d - 1; break;
		case 3: z = targetHit.d + 1; break;		
		case 4: x = targetHit.b - 1; break;
		case 5: x = targetHit.b + 1; break;		
		default:			
		}
		
		if (entity.p.c(x, y, z))
		{
			entity.p.b(x, y, z, Block.Z.cm);			
		}
	    entity.x();
	}

	@Override
	public void onUpdateInAir() {
		// Level 2 gives three calls; each nextFloat() - 0.5 offset lies in [-0.5, 0.5).
		for (int index = 0; index < 1 + entity.getlvl(); index++) { 
			entity.p.a("portal",                                    
					entity.t + rand.nextFloat() - 0.5D,             
					entity.u + rand.nextFloat() - 0.5D,             
					entity.v + rand.nextFloat() - 0.5D,             
					rand.nextFloat() - 0.5F,                        
					rand.nextFloat() - 0.5F,                        
					rand.nextFloat() - 0.5F);                       
		}
		
	};

}
