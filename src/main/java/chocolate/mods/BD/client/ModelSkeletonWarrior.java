package chocolate.mods.BD.client;

import unnamed.ayf;

/** Armoured skeleton: the human model with thin skeleton arms and legs. */
public class ModelSkeletonWarrior extends ModelHuman
{
	public ModelSkeletonWarrior()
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
}
