package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityHuman;

import unnamed.Entity;

/** Walker: the human model walking with both arms held forward, unless it aims or defends. */
public class ModelWalker extends ModelHuman
{
	@Override
	public void a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
	{
		super.a(f, f1, f2, f3, f4, f5, entity);
		EntityHuman human = (EntityHuman) entity;
		if (!human.isAiming() && !human.isDefending())
		{
			this.f.f = -1.570796F;
			g.f = -1.570796F;
		}
	}
}
