/*
 * Renders the human model only while the pirate boss is visible. Otherwise the whole render is
 * skipped, and the cast requires an EntityPirateBoss.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityPirateBoss;

import unnamed.Entity;

public class ModelPirateBoss extends ModelHuman
{
	@Override
	public void a(Entity entity, float f, float f2, float f3, float f4,
			float f5, float f6) {
		if(!((EntityPirateBoss)entity).isInvisible())
			super.a(entity, f, f2, f3, f4, f5, f6);
	}

    @Override
    public void c(float f)
    {
    	k.a(f);
    }

    @Override
    public void b(float f)
    {
    	j.g = c.g;
    	j.f = c.f;
    	j.c = 0;
    	j.d = 0;
    	j.a(f);
    }
}
