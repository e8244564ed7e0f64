package chocolate.mods.BD;

import unnamed.EntityLiving;
import unnamed.MovingObjectPosition;
import unnamed.lj;

/**
 * The vampiric ball of the mages and the dark staff: 2 plus its level in damage, and the shooter
 * heals by its level when the hit lands.
 */
public class ProjectileVapiricBall extends ProjectileBase {

	public ProjectileVapiricBall(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 68;
	}

	@Override
	public void onImpact(MovingObjectPosition targetHit) {
		if (entity.p.I) return;

		if (targetHit.g instanceof EntityLiving && targetHit.g != entity.shootingEntity) {
			int lvl = entity.getlvl();
			boolean hit = targetHit.g.a(new lj("generic", entity, entity.shootingEntity), 2 + lvl);
			if (hit && entity.shootingEntity != null) {
				entity.shootingEntity.i(lvl);
			}
		}
		entity.x();
	}
}
