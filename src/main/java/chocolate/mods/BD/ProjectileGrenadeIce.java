package chocolate.mods.BD;

import java.util.Iterator;
import java.util.List;

import unnamed.agi;
import unnamed.aoe;
import unnamed.aoh;
import unnamed.lj;
import unnamed.ll;
import unnamed.lm;
import unnamed.md;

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
	public void onImpact(aoh targetHit) {
		// Returns before any effect when entity.p.I is set.
		if (entity.p.I) return;	
		
		double boxSize = 4;

		aoe axisalignedbb = entity.D.b(boxSize, 2D, boxSize);
		List targets = (List)entity.p.a(md.class, axisalignedbb);
		if(targets != null && !targets.isEmpty()){
			Iterator it = targets.iterator();
			while(it.hasNext()){
				md target = (md) it.next(); 
				// The thrower is skipped, so it gets neither the effect nor the damage.
				if(target != entity.shootingEntity){
					double dist = entity.e(target);
					if(dist < boxSize * boxSize){
						double div = 1D - Math.sqrt(dist) / boxSize;
						if(target == targetHit.g){
							div = 1D;
						}						
						
						// Applies ll.d.H with 200 and 1, then 2 damage credited to the grenade and
						// its shooter.
						target.d(new lm(ll.d.H, 200, 1));
						target.a(new lj("generic", entity, entity.shootingEntity), 2);
					}
				}
			}
		}

		agi mat = entity.p.g(targetHit.b, targetHit.c, targetHit.d );
		if(mat != agi.a && mat != agi.o &&
				mat != agi.k && mat != agi.l &&
				mat != agi.E ){
			
			// The call takes int coordinates, so 3.5 becomes 4.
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
