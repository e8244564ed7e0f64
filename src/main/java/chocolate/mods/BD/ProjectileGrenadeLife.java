/*
 * Life grenade on an EntityBaseBall. On impact it gives every EntityLiving in the box around
 * entity.D and within squared distance 16 a PotionEffect from Potion.l for 100 at amplifier 1.
 * Event 2002 with particleEffect 1 and entity.x() run only when the hit material is none of five
 * listed ones.
 */
package chocolate.mods.BD;

import java.util.Iterator;
import java.util.List;

import unnamed.Material;
import unnamed.AxisAlignedBB;
import unnamed.MovingObjectPosition;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.EntityLiving;

public class ProjectileGrenadeLife extends ProjectileBase {
	
	
	int particleEffect = 1;
	
	public ProjectileGrenadeLife(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 71;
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
				// Unlike most grenades here, the shooter is not excluded, so a thrower inside the
				// radius receives the effect too.
				double dist = entity.e(target);
				if(dist < boxSize * boxSize){
					double div = 1D - Math.sqrt(dist) / boxSize;
					if(target == targetHit.g){
						div = 1D;
					}						
					target.d(new PotionEffect(Potion.l.H, 100, 1));
				}
				
			}
		}
		
		Material mat = entity.p.g(targetHit.b, targetHit.c, targetHit.d );
		if(mat != Material.a && mat != Material.o &&
				mat != Material.k && mat != Material.l &&
				mat != Material.E ){
			
			entity.p.f(2002,(int)Math.round(entity.t),
					(int)Math.round(entity.u),
					(int)Math.round(entity.v),
					particleEffect);
			entity.x();
		}		
	}

	@Override
	public void onUpdateInAir() {
		entity.x -= 0.1f;
	}

}
