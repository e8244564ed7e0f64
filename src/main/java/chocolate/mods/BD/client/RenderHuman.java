package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityHuman;

import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.ModelBiped;
import unnamed.bcc;

/**
 * Biped renderer of the human-type mobs, used with ModelBiped and with ModelHuman and its
 * subclasses (those cast the entity to EntityHuman, so they go only with human-type mobs).
 */
public class RenderHuman extends bcc
{
	public RenderHuman(ModelBiped model, float shadow)
	{
		super(model, shadow);
	}

	@Override
	public void a(Entity entity, double x, double y, double z, float yaw, float partialTick)
	{
		a((EntityLiving) entity, x, y, z, yaw, partialTick);
	}

	@Override
	public void a(EntityLiving entity, double x, double y, double z, float yaw, float partialTick)
	{
		// The arm holding an item is posed by the model.
		modelBipedMain.m = entity.bD() != null ? 1 : 0;
		super.a(entity, x, y, z, yaw, partialTick);
	}

	@Override
	protected void c(EntityLiving entity, float partialTick)
	{
		super.c(entity, partialTick);
		if (entity instanceof EntityHuman && ((EntityHuman) entity).renderEars)
			modelBipedMain.b(0.0625F);
	}
}
