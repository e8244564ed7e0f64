package chocolate.mods.BD.client;

import org.lwjgl.opengl.GL11;

import unnamed.Entity;
import unnamed.ModelBase;
import unnamed.Render;

/**
 * Plain renderer of an entity that is not living (the turtle's parts): binds the entity's texture
 * and draws the model at the entity's place, turned to its yaw.
 */
public class RenderGeneric extends Render
{
	protected ModelBase model;

	public RenderGeneric(ModelBase model, float shadow)
	{
		this.model = model;
		shadowSize = shadow;
	}

	@Override
	public void a(Entity entity, double x, double y, double z, float yaw, float partialTick)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180F - yaw, 0.0F, 1.0F, 0.0F);
		// Models are built upside down around y 24/16, as the living renderer draws them.
		GL11.glScalef(-1F, -1F, 1F);
		GL11.glTranslatef(0.0F, -1.5F, 0.0F);
		a(entity.O());
		model.render(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
