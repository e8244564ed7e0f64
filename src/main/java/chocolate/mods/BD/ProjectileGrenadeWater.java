/*
 * Water grenade on an EntityBaseBall. On impact, every EntityLiving in the box around entity.D and
 * within squared distance 16, thrower included, gets a PotionEffect from Potion.k lasting 60 and a
 * B() call. All targets but the thrower also take an lj-sourced amount of 4. Event 2002 with
 * particleEffect 0 and entity.x() follow only for qualifying materials. When entity.p.I is true,
 * impact is skipped.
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

public class ProjectileGrenadeWater extends ProjectileBase {
	
	
	int particleEffect = 0;
	
	public ProjectileGrenadeWater(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 64;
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
				double dist = entity.e(target);
				if(dist < boxSize * boxSize){
					double div = 1D - Math.sqrt(dist) / boxSize;
					if(target == targetHit.g){
						div = 1D;
					}						
					
					// The electric grenade checks for this Potion.k effect and deals 8 instead of
					// 3 to targets carrying it, so a follow-up throw within the effect's 60
					// duration hits harder.
					target.d(new PotionEffect(Potion.k.H, 60, 0));
					target.B();
					// everyone but the thrower also takes damage
					if (target != entity.shootingEntity)
					{
						target.a(new lj("generic", entity, entity.shootingEntity), 4);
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
