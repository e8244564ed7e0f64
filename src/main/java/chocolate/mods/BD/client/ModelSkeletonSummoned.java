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
		skeletonLimbs(this);
	}

	/** Thin skeleton arms and legs in place of the biped's; the armoured skeleton has them too. */
	static void skeletonLimbs(ModelBiped m)
	{
		m.f = new ayf(m, 40, 16);
		m.f.a(-1F, -2F, -1F, 2, 12, 2, 0.0F);
		m.f.a(-5F, 2.0F, 0.0F);
		m.g = new ayf(m, 40, 16);
		m.g.i = true;
		m.g.a(-1F, -2F, -1F, 2, 12, 2, 0.0F);
		m.g.a(5F, 2.0F, 0.0F);
		m.h = new ayf(m, 0, 16);
		m.h.a(-1F, 0.0F, -1F, 2, 12, 2, 0.0F);
		m.h.a(-2F, 12F, 0.0F);
		m.i = new ayf(m, 0, 16);
		m.i.i = true;
		m.i.a(-1F, 0.0F, -1F, 2, 12, 2, 0.0F);
		m.i.a(2.0F, 12F, 0.0F);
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
