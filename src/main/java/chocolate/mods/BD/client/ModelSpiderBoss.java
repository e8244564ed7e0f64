package chocolate.mods.BD.client;

import unnamed.Entity;
import unnamed.ModelBase;
import unnamed.ayf;

/** The giant spider: head, neck, body and eight legs, four on each side, that step with the walk. */
public class ModelSpiderBoss extends ModelBase
{
	public ayf head, neck, body;
	public ayf[] legs = new ayf[8];

	public ModelSpiderBoss()
	{
		head = new ayf(this, 32, 4);
		head.a(-4F, -4F, -8F, 8, 8, 8, 0.0F);
		head.a(0.0F, 15F, -3F);
		neck = new ayf(this, 0, 0);
		neck.a(-3F, -3F, -3F, 6, 6, 6, 0.0F);
		neck.a(0.0F, 15F, 0.0F);
		body = new ayf(this, 0, 12);
		body.a(-5F, -4F, -6F, 10, 8, 12, 0.0F);
		body.a(0.0F, 15F, 9F);
		for (int n = 0; n < 8; n++)
		{
			// Even legs on the right (-x), odd on the left, from front (z -1) to back (z 2).
			boolean right = n % 2 == 0;
			legs[n] = new ayf(this, 18, 0);
			legs[n].a(right ? -15F : -1F, -1F, -1F, 16, 2, 2, 0.0F);
			legs[n].a(right ? -4F : 4F, 15F, 2F - n / 2);
		}
	}

	@Override
	public void a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		a(f, f1, f2, f3, f4, f5, entity);
		head.a(f5);
		neck.a(f5);
		body.a(f5);
		for (ayf leg : legs)
			leg.a(f5);
	}

	@Override
	public void a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
	{
		float toRad = (float) Math.PI / 180F;
		head.g = f3 * toRad;
		head.f = f4 * toRad;
		for (int n = 0; n < 8; n++)
		{
			float side = n % 2 == 0 ? 1F : -1F;
			// Legs spread fan-wise (front forward, back backward) and droop; neighbours step in turn.
			legs[n].g = side * (0.6F - 0.4F * (n / 2));
			legs[n].h = side * 0.6F;
			float step = (float) Math.cos(f * 0.6F + (n / 2) * 1.570796F) * 0.4F * f1;
			legs[n].g += n / 2 % 2 == 0 ? step : -step;
		}
	}
}
