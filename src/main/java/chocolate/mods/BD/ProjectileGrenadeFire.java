/*
 * Fire grenade on an EntityBaseBall. On impact it calls c(8) on each EntityLiving except the
 * shooter that is in the box around entity.D and within squared distance 16. It then runs event
 * 2002 with particleEffect 3 and entity.x() when the hit block's material is none of the five
 * excluded ones. When entity.p.I is true, impact does nothing.
 */
package chocolate.mods.BD;

import java.util.Iterator;
import java.util.List;

import unnamed.Material;
import unnamed.AxisAlignedBB;
import unnamed.MovingObjectPosition;
import unnamed.EntityLiving;

public class ProjectileGrenadeFire extends ProjectileBase {
	
	int particleEffect = 3;
	
	public ProjectileGrenadeFire(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 67;
	}


	@Override
	public void onImpact(MovingObjectPosition targetHit) {
		if (entity.p.I) return;	
		
		double boxSize = 4;

		AxisAlignedBB axisalignedbb = entity.D.b(boxSize, 2D, boxSize);
		List targets = entity.p.a(EntityLiving.class, axisalignedbb);
		if(targets != null && !targets.isEmpty()){
			Iterator it = targets.iterator();
			while(it.hasNext()){
				EntityLiving target = (EntityLiving) it.next(); 
				// The shooter is skipped, so a thrower standing in the blast is not touched by
				// c(8).
				if(target != entity.shootingEntity){
					double dist = entity.e(target);
					if(dist < boxSize * boxSize){
						double div = 1D - Math.sqrt(dist) / boxSize;
						if(target == targetHit.g){
							div = 1D;
						}						
						target.c(8);
					}
				}
			}
		}

		int x = targetHit.b;
		int y = targetHit.c;
		int z = targetHit.d;
		switch(targetHit.e){
		case 0: y = targetHit.c - 1; break;
		case 1: y = targetHit.c + 1; break;
		case 2: z = targetHit.d - 1; break;
		case 3: z = targetHit.d + 1; break;		
		case 4: x = targetHit.b - 1; break;
		case 5: x = targetHit.b + 1; break;		
		default:			
		}

		Material mat = entity.p.g(targetHit.b, targetHit.c, targetHit.d );
		if(mat != Material.a && mat != Material.o &&
				mat != Material.k && mat != Material.l &&
				mat != Material.E){
			entity.p.f(2002,(int)Math.round(entity.t),
					(int)Math.round(entity.u),
					(int)Math.round(entity.v),
					particleEffect);			
			entity.x();
		}		

	}

	@Override
	public void onUpdateInAir() {
		// Each call lowers entity.x by 0.1, so ten calls lower it by 1.0.
		entity.x -= 0.1f;
	}

}
