/*
 * Builds the bull's boxes once, in the constructor. Each render call first poses them through the
 * seven-argument a, then draws all eight at scale f5. The head and horns get the same two angles,
 * and the legs swing in diagonal pairs.
 */
package chocolate.mods.BD.client;

import unnamed.Entity;
import unnamed.ModelBase;
import unnamed.ayf;

/** The ice bull: head with two horns, body and four legs that swing with the walk. */
public class ModelBull extends ModelBase
{
	public ayf head, hornRight, hornLeft, body, leg1, leg2, leg3, leg4;

	public ModelBull()
	{
		head = new ayf(this, 0, 0);
		head.a(-4F, -4F, -6F, 8, 8, 6, 0.0F);
		head.a(0.0F, 4F, -8F);
		// Both horns share the head's pivot at 0, 4, -8, so giving them the head's angles keeps
		// them fixed on it.
		hornRight = new ayf(this, 22, 0);
		hornRight.a(-6F, -6F, -4F, 2, 4, 2, 0.0F);
		hornRight.a(0.0F, 4F, -8F);
		hornLeft = new ayf(this, 22, 0);
		hornLeft.i = true;
		hornLeft.a(4F, -6F, -4F, 2, 4, 2, 0.0F);
		hornLeft.a(0.0F, 4F, -8F);
		body = new ayf(this, 18, 4);
		body.a(-6F, -10F, -7F, 12, 18, 10, 0.0F);
		body.a(0.0F, 5F, 2.0F);
		leg1 = leg(-4F, 7F);
		leg2 = leg(4F, 7F);
		leg3 = leg(-4F, -6F);
		leg4 = leg(4F, -6F);
	}

	/**
	 * Each leg is a 4×12×4 box hanging down from a pivot at y 12, placed at the given x and z.
	 */
	private ayf leg(float x, float z)
	{
		ayf leg = new ayf(this, 0, 16);
		leg.a(-2F, 0.0F, -2F, 4, 12, 4, 0.0F);
		leg.a(x, 12F, z);
		return leg;
	}

	@Override
	public void a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		a(f, f1, f2, f3, f4, f5, entity);
		head.a(f5);
		hornRight.a(f5);
		hornLeft.a(f5);
		body.a(f5);
		leg1.a(f5);
		leg2.a(f5);
		leg3.a(f5);
		leg4.a(f5);
	}

	@Override
	public void a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
	{
		float toRad = (float) Math.PI / 180F;
		head.f = hornRight.f = hornLeft.f = f4 * toRad;
		head.g = hornRight.g = hornLeft.g = f3 * toRad;
		// π/2: the body lies along z.
		body.f = 1.570796F;
		// With f 0 and f1 0.5, swing is 0.7: leg1 and leg4, at opposite corners, take 0.7 and the
		// other two take -0.7.
		float swing = (float) Math.cos(f) * 1.4F * f1;
		leg1.f = swing;
		leg2.f = -swing;
		leg3.f = -swing;
		leg4.f = swing;
	}
}
