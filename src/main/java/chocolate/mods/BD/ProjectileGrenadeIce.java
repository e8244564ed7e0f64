/*
 * Ice grenade on an EntityBaseBall. On impact, each EntityLiving except the shooter that lies in
 * the box around entity.D and within squared distance 16 gets a PotionEffect from Potion.d lasting
 * 200 at amplifier 1, then an lj-sourced call with amount 2. Event 2002 with particleEffect 2 and
 * entity.x() follow only for qualifying materials. When entity.p.I is true, impact is skipped.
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

public class ProjectileGrenadeIce extends ProjectileBase {
	
	int particleEffect = 2;
	
	public ProjectileGrenadeIce(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 66;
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
						
						// The effect is applied before the lj call, so it is already in place when
						// that call runs.
						target.d(new PotionEffect(Potion.d.H, 200, 1));
						target.a(new lj("generic", entity, entity.shootingEntity), 2);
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
