/*
 * Wind grenade on an EntityBaseBall. On impact it scans EntityLiving targets near entity.D, and at
 * the first one within squared distance 16 it calls repel once and stops, because repel works on
 * everything around the projectile itself. repel collects entities in a cube about the projectile
 * and calls g on each one except the shooter, using its offset from the projectile. It then calls
 * a with DamageSource.j and 2. Event 2002 and entity.x() follow only for qualifying materials.
 */
package chocolate.mods.BD;

import java.util.Iterator;
import java.util.List;

import unnamed.Material;
import unnamed.AxisAlignedBB;
import unnamed.MovingObjectPosition;
import unnamed.Vec3;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.World;

public class ProjectileGrenadeWind extends ProjectileBase {
	
	
	int particleEffect = 2;
	
	public ProjectileGrenadeWind(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 70;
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
					
					// repel is not given the target; with no target in range the loop never
					// reaches this line and nothing is repelled.
					repel(entity.p, entity);
					break;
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
	
	/**
	 * Repels nearby entities away from the given entity and damages them.
	 * @param world
	 * @param e
	 */
	public void repel(World world, Entity e) {
		double explosionSize = 3;
		double knockBackStrength = 2D;
        // Bounds reach explosionSize + 1 = 4 past the projectile on each axis; with e.t = 10.5 the
        // x range runs from MathHelper.c(6.5) to MathHelper.c(14.5).
        int minX = MathHelper.c(e.t - explosionSize - 1.0D);
        int maxX = MathHelper.c(e.t + explosionSize + 1.0D);
        int minY = MathHelper.c(e.u - explosionSize - 1.0D);
        int maxY = MathHelper.c(e.u + explosionSize + 1.0D);
        int minZ = MathHelper.c(e.v - explosionSize - 1.0D);
        int maxZ = MathHelper.c(e.v + explosionSize + 1.0D);

        List list = world.b(e, AxisAlignedBB.a(minX, minY, minZ, maxX, maxY, maxZ));

        for (int k1 = 0; k1 < list.size(); ++k1)
        {
            // This local entity shadows the field, so the shooter check below must use
            // this.entity.
            Entity entity = (Entity)list.get(k1);

            if (entity != this.entity.shootingEntity)
            {
                // The vector is e's position minus entity's. Its c and e parts are negated and
                // multiplied by knockBackStrength 2 before going to g, with 0 as the middle
                // argument.
                Vec3 vec31 = Vec3.a(e.t - entity.t, e.u - entity.u, e.v - entity.v);

                    entity.g(-vec31.c * knockBackStrength, -0, -vec31.e * knockBackStrength);
                    entity.a(DamageSource.j, 2);
            }
        }   
	}

}
