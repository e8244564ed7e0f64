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
				double dist = entity.e(target);
				if(dist < boxSize * boxSize){
					double div = 1D - Math.sqrt(dist) / boxSize;
					if(target == targetHit.g){
						div = 1D;
					}						
					
					// Everyone in range gets ll.k.H, including the thrower. While a target has it,
					// the Electric grenade deals 8 instead of 3 and removes it.
					target.d(new lm(ll.k.H, 60, 0));
					// Runs for every target in range, thrower included.
					target.B();
					// everyone but the thrower also takes damage
					if (target != entity.shootingEntity)
					{
						target.a(new lj("generic", entity, entity.shootingEntity), 4);
					}
				}
				
			}
		}
		
		

		agi mat = entity.p.g(targetHit.b, targetHit.c, targetHit.d );
		if(mat != agi.a && mat != agi.o &&
				mat != agi.k && mat != agi.l &&
				mat != agi.E ){
			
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
