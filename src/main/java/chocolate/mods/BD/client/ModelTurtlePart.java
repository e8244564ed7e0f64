package chocolate.mods.BD.client;

import unnamed.Entity;
import unnamed.ModelBase;
import unnamed.ayf;

/** One part of the giant turtle (its head or another piece): a single block-sized box. */
public class ModelTurtlePart extends ModelBase
{
	public ayf box;

	public ModelTurtlePart()
	{
		textureWidth = 128;
		textureHeight = 64;
		box = new ayf(this, 0, 0);
		box.a(-8F, 8F, -8F, 16, 16, 16, 0.0F);
	}

	@Override
	public void a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		box.a(f5);
	}
}
