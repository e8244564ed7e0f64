package chocolate.mods.BD.client;

import unnamed.Entity;
import unnamed.ModelBase;
import unnamed.ayf;

/**
 * The giant turtle's body: a domed shell over a flat belly, four legs that paddle with the walk
 * and a tail. Its head is a separate part entity, drawn with ModelTurtlePart.
 */
public class ModelTurtle extends ModelBase
{
	public ayf shell, shellTop, belly, tail;
	public ayf[] legs = new ayf[4];

	public ModelTurtle()
	{
		textureWidth = 128;
		textureHeight = 64;
		belly = new ayf(this, 0, 0);
		belly.a(-10F, 0.0F, -12F, 20, 4, 24, 0.0F);
		belly.a(0.0F, 16F, 0.0F);
		shell = new ayf(this, 0, 28);
		shell.a(-11F, -6F, -13F, 22, 6, 26, 0.0F);
		shell.a(0.0F, 16F, 0.0F);
		shellTop = new ayf(this, 48, 0);
		shellTop.a(-7F, -9F, -9F, 14, 3, 18, 0.0F);
		shellTop.a(0.0F, 16F, 0.0F);
		tail = new ayf(this, 0, 0);
		tail.a(-1F, -1F, 0.0F, 2, 2, 5, 0.0F);
		tail.a(0.0F, 18F, 12F);
		for (int n = 0; n < 4; n++)
		{
			legs[n] = new ayf(this, 96, 0);
			legs[n].a(-2.5F, 0.0F, -2.5F, 5, 6, 5, 0.0F);
			legs[n].a(n % 2 == 0 ? -8F : 8F, 18F, n < 2 ? -9F : 9F);
		}
	}

	@Override
	public void a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		a(f, f1, f2, f3, f4, f5, entity);
		belly.a(f5);
		shell.a(f5);
		shellTop.a(f5);
		tail.a(f5);
		for (ayf leg : legs)
			leg.a(f5);
	}

	@Override
	public void a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
	{
		float swing = (float) Math.cos(f * 0.6F) * 0.8F * f1;
		// Diagonal legs move together.
		legs[0].f = swing;
		legs[3].f = swing;
		legs[1].f = -swing;
		legs[2].f = -swing;
		tail.g = (float) Math.sin(f2 * 0.1F) * 0.2F;
	}
}
