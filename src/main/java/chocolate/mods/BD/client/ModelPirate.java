package chocolate.mods.BD.client;

import unnamed.Entity;
import unnamed.ayf;

/** Pirate: the human model with a wide hat that turns with the head. */
public class ModelPirate extends ModelHuman
{
	public ayf hat;

	public ModelPirate()
	{
		hat = new ayf(this, 0, 0);
		hat.a(-5F, -10F, -5F, 10, 2, 10, 0.0F);
	}

	@Override
	public void a(Entity entity, float f, float f2, float f3, float f4, float f5, float f6)
	{
		super.a(entity, f, f2, f3, f4, f5, f6);
		hat.f = c.f;
		hat.g = c.g;
		hat.a(f6);
	}
}
