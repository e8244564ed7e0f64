/*
 * Poison grenade on an EntityBaseBall. On impact, unless entity.p.I is true, every EntityLiving
 * other than the shooter in the box around entity.D and within squared distance 16 gets a
 * PotionEffect from Potion.u lasting 250 at amplifier 0. Event 2002 with particleEffect 4 and
 * entity.x() then run only for qualifying hit materials.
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

public class ProjectileGrenadePoison extends ProjectileBase {
	
	int particleEffect = 4;
	
	public ProjectileGrenadePoison(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 65;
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
						
						// Amplifier 0 is the lowest level, unlike the amplifier 1 used by the
						// arcane and ice grenades.
						target.d(new PotionEffect(Potion.u.H, 250, 0));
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
		// Lowered by 0.1 on every call.
		entity.x -= 0.1f;
	}

}
