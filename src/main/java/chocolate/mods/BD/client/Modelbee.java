/*
 * Builds the bee's five boxes once, in the constructor. Each render call poses them through the
 * seven-argument a, then draws them all at scale f5. The head follows two angles converted from
 * degrees, and the wings beat with f2.
 */
package chocolate.mods.BD.client;

import unnamed.Entity;
import unnamed.ModelBase;
import unnamed.ayf;

/** The bee: body, head, stinger and two wings that beat with the entity's age. */
public class Modelbee extends ModelBase
{
	public ayf body, head, stinger, wingRight, wingLeft;

	public Modelbee()
	{
		body = new ayf(this, 0, 0);
		body.a(-3F, -3F, -4F, 6, 6, 8, 0.0F);
		body.a(0.0F, 18F, 0.0F);
		head = new ayf(this, 0, 14);
		head.a(-2.5F, -2.5F, -5F, 5, 5, 5, 0.0F);
		head.a(0.0F, 18F, -4F);
		stinger = new ayf(this, 20, 14);
		stinger.a(-0.5F, -0.5F, 0.0F, 1, 1, 3, 0.0F);
		stinger.a(0.0F, 19F, 4F);
		// The wings are flat boxes of zero height, reaching 8 units outward from pivots one unit
		// either side of the middle.
		wingRight = new ayf(this, 28, 0);
		wingRight.a(-8F, 0.0F, -2F, 8, 0, 4, 0.0F);
		wingRight.a(-1F, 15F, 0.0F);
		wingLeft = new ayf(this, 28, 0);
		wingLeft.i = true;
		wingLeft.a(0.0F, 0.0F, -2F, 8, 0, 4, 0.0F);
		wingLeft.a(1F, 15F, 0.0F);
	}

	@Override
	public void a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		a(f, f1, f2, f3, f4, f5, entity);
		body.a(f5);
		head.a(f5);
		stinger.a(f5);
		wingRight.a(f5);
		wingLeft.a(f5);
	}

	@Override
	public void a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
	{
		float toRad = (float) Math.PI / 180F;
		head.g = f3 * toRad;
		head.f = f4 * toRad;
		// beat stays between -0.6 and 0.6. At f2 0, the right wing takes 0.6 and the left -0.6, so
		// the two mirror each other.
		float beat = (float) Math.cos(f2 * 1.3F) * 0.6F;
		wingRight.h = beat;
		wingLeft.h = -beat;
	}
}
