package chocolate.mods.BD.client;

import unnamed.Entity;

/** Specter: the human model floating without legs. */
public class ModelSpecter extends ModelHuman
{
	@Override
	public void a(Entity entity, float f, float f2, float f3, float f4, float f5, float f6)
	{
		a(f, f2, f3, f4, f5, f6, entity);
		c.a(f6);
		d.a(f6);
		e.a(f6);
		this.f.a(f6);
		g.a(f6);
	}
}
