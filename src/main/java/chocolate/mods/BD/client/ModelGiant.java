package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityGiant;

import unnamed.Entity;
import unnamed.ModelBiped;
import unnamed.ayf;

/**
 * The giant ape: a biped with long arms that it raises over its head while attacking. Not a
 * ModelHuman, since the giant is not an EntityHuman.
 */
public class ModelGiant extends ModelBiped
{
	public ModelGiant()
	{
		f = new ayf(this, 40, 16);
		f.a(-3F, -2F, -2F, 4, 18, 4, 0.0F);
		f.a(-5F, 2.0F, 0.0F);
		g = new ayf(this, 40, 16);
		g.i = true;
		g.a(-1F, -2F, -2F, 4, 18, 4, 0.0F);
		g.a(5F, 2.0F, 0.0F);
	}

	@Override
	public void a(float f1, float f2, float f3, float f4, float f5, float f6, Entity entity)
	{
		super.a(f1, f2, f3, f4, f5, f6, entity);
		if (entity instanceof EntityGiant && ((EntityGiant) entity).isAttacking())
		{
			// -π: arms straight up.
			f.f = -3.141593F;
			g.f = -3.141593F;
		}
	}
}
