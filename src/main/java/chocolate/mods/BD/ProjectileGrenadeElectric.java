/*
 * Electric grenade on an EntityBaseBall. On impact, each EntityLiving other than the shooter that
 * is in the box around entity.D and within squared distance 16 takes indirect magic damage.
 * Targets carrying Potion.k follow a heavier path. Afterwards event 2002 and entity.x() run only
 * for qualifying materials. Impact handling is skipped entirely when entity.p.I is true.
 */
package chocolate.mods.BD;

import java.util.Iterator;
import java.util.List;

import unnamed.Material;
import unnamed.AxisAlignedBB;
import unnamed.MovingObjectPosition;
import unnamed.Potion;
import unnamed.EntityLiving;

public class ProjectileGrenadeElectric extends ProjectileBase {
	
	int particleEffect = 6;
	
	public ProjectileGrenadeElectric(EntityBaseBall entity) {
		super(entity);
	}


	@Override
	public int getTextureIndex() {
		return 69;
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
					if(dist < boxSize * boxSize){
						double div = 1D - Math.sqrt(dist) / boxSize;
						if(target == targetHit.g){
							div = 1D;
						}						
						int damage = 3;
						
						//electric deals more damage against water based targets
						if (target.b(Potion.k) != null)
						{
							damage = 8;
							target.o(Potion.k.H); //remove the potion effect
						}
						// The damage source names both the projectile entity and its shooter.
						target.a(HelperDamageSource.causeIndirectMagicDamage(entity, entity.shootingEntity), damage);
					}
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
