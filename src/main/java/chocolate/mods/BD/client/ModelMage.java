package chocolate.mods.BD.client;

import unnamed.Entity;
import unnamed.ModelBase;
import unnamed.ayf;

/**
 * The mages (necromancer, liche, pig mage): a robed figure with a big nose, arms folded in front
 * and two legs. Not a ModelHuman, since the mages are not EntityHuman. grow enlarges every box.
 */
public class ModelMage extends ModelBase
{
	public ayf head, nose, body, robe, arms, legRight, legLeft;

	public ModelMage(float grow)
	{
		textureHeight = 64;
		head = new ayf(this, 0, 0);
		head.a(-4F, -10F, -4F, 8, 10, 8, grow);
		nose = new ayf(this, 24, 0);
		nose.a(-1F, -3F, -6F, 2, 4, 2, grow);
		body = new ayf(this, 16, 20);
		body.a(-4F, 0.0F, -3F, 8, 12, 6, grow);
		robe = new ayf(this, 0, 38);
		robe.a(-4F, 0.0F, -3F, 8, 18, 6, grow + 0.5F);
		arms = new ayf(this, 44, 22);
		arms.a(-8F, -2F, -2F, 16, 4, 4, grow);
		arms.a(0.0F, 3F, -1F);
		legRight = new ayf(this, 0, 22);
		legRight.a(-2F, 0.0F, -2F, 4, 12, 4, grow);
		legRight.a(-2F, 12F, 0.0F);
		legLeft = new ayf(this, 0, 22);
		legLeft.i = true;
		legLeft.a(-2F, 0.0F, -2F, 4, 12, 4, grow);
		legLeft.a(2.0F, 12F, 0.0F);
	}

	@Override
	public void a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		a(f, f1, f2, f3, f4, f5, entity);
		head.a(f5);
		nose.a(f5);
		body.a(f5);
		robe.a(f5);
		arms.a(f5);
		legRight.a(f5);
		legLeft.a(f5);
	}

	@Override
	public void a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
	{
		float toRad = (float) Math.PI / 180F;
		head.g = nose.g = f3 * toRad;
		head.f = nose.f = f4 * toRad;
		// Folded arms tilt slightly forward.
		arms.f = -0.75F;
		float swing = (float) Math.cos(f) * 1.4F * f1 * 0.5F;
		legRight.f = swing;
		legLeft.f = -swing;
	}
}
