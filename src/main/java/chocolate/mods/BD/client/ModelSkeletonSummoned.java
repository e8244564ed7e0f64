package chocolate.mods.BD.client;

import unnamed.Entity;
import unnamed.ModelBiped;
import unnamed.ayf;

/**
 * Skeleton of the summoned undead: the biped with thin arms and legs, both arms held forward. Not a
 * ModelHuman, since the summoned undead are not EntityHuman.
 */
public class ModelSkeletonSummoned extends ModelBiped
{
	public ModelSkeletonSummoned()
	{
		f = new ayf(this, 40, 16);
		f.a(-1F, -2F, -1F, 2, 12, 2, 0.0F);
		f.a(-5F, 2.0F, 0.0F);
		g = new ayf(this, 40, 16);
		g.i = true;
		g.a(-1F, -2F, -1F, 2, 12, 2, 0.0F);
		g.a(5F, 2.0F, 0.0F);
		h = new ayf(this, 0, 16);
		h.a(-1F, 0.0F, -1F, 2, 12, 2, 0.0F);
		h.a(-2F, 12F, 0.0F);
		i = new ayf(this, 0, 16);
		i.i = true;
		i.a(-1F, 0.0F, -1F, 2, 12, 2, 0.0F);
		i.a(2.0F, 12F, 0.0F);
	}

	@Override
	public void a(float f1, float f2, float f3, float f4, float f5, float f6, Entity entity)
	{
		super.a(f1, f2, f3, f4, f5, f6, entity);
		// -π/2: both arms straight forward.
		f.f = -1.570796F;
		g.f = -1.570796F;
	}
}
