package chocolate.mods.BD;

import unnamed.EntityLiving;
import unnamed.MovingObjectPosition;
import unnamed.Potion;
import unnamed.PotionEffect;

/**
 * The water staff's bubble: puts out a burning target and marks it wet (ll.k.H, the mark the
 * electric grenade looks for), as the water arrow does, then bursts.
 */
public class ProjectileBubble extends ProjectileBase {

	public ProjectileBubble(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 64;
	}

	@Override
	public void onImpact(MovingObjectPosition targetHit) {
		if (entity.p.I) return;

		if (targetHit.g instanceof EntityLiving) {
			EntityLiving target = (EntityLiving) targetHit.g;
			target.d(new PotionEffect(Potion.k.H, 200, 0));
			target.B();
		}
		entity.x();
	}
}
