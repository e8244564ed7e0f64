package chocolate.mods.BD;

import unnamed.MovingObjectPosition;
import unnamed.lj;

/**
 * The mages' fire ball: burns and sets alight what it hits, then is gone.
 */
public class ProjectileFireBall extends ProjectileBase {

	public ProjectileFireBall(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public float getSize() {
		return 0.5F;
	}

	@Override
	public int getTextureIndex() {
		return 67;
	}

	@Override
	public void onImpact(MovingObjectPosition targetHit) {
		if (entity.p.I) return;

		if (targetHit.g != null) {
			// 4 damage plus 1 per level, and 5 seconds of fire.
			targetHit.g.a(new lj("fireball", entity, entity.shootingEntity), 4 + entity.getlvl());
			targetHit.g.c(5);
		}
		entity.x();
	}
}
