/*
 * Arcane grenade logic for an EntityBaseBall: onImpact acts on living things near the entity, then
 * fires event 2002 with particleEffect 12 and calls entity.x() when the struck block's material
 * qualifies. onUpdateInAir lowers entity.x on every call. When entity.p.I is true, impact does
 * nothing.
 */
package chocolate.mods.BD;

import java.util.Iterator;
import java.util.List;

import unnamed.Material;
import unnamed.AxisAlignedBB;
import unnamed.MovingObjectPosition;
import unnamed.lj;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.EntityLiving;

public class ProjectileGrenadeArcane extends ProjectileBase {
	
	int particleEffect = 12;
	
	public ProjectileGrenadeArcane(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 68;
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
				if(target != entity.shootingEntity){
					double dist = entity.e(target);
					// dist is compared with boxSize squared (16) and its square root is taken
					// below, so it is handled as a squared distance: dist 9 passes, while dist 16
					// is skipped.
					if(dist < boxSize * boxSize){
						double div = 1D - Math.sqrt(dist) / boxSize;
						if(target == targetHit.g){
							div = 1D;
						}			
						
						target.d(new PotionEffect(Potion.q.H, 100, 1));
						target.a(new lj("generic", entity, entity.shootingEntity), 8);
					}
				}
			}
		}

		Material mat = entity.p.g(targetHit.b, targetHit.c, targetHit.d );
		// The event and the entity.x() call run only when the material is none of these five.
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
		entity.x -= 0.1f;
	}

}
