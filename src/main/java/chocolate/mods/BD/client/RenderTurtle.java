package chocolate.mods.BD.client;

import org.lwjgl.opengl.GL11;

import unnamed.EntityLiving;
import unnamed.ModelBase;
import unnamed.RenderLiving;

/**
 * Renderer of the giant turtle's body; its head and other parts are separate entities drawn by
 * RenderGeneric.
 */
public class RenderTurtle extends RenderLiving
{
	public RenderTurtle(ModelBase model, float shadow)
	{
		super(model, shadow);
	}

	@Override
	protected void a(EntityLiving entity, float partialTick)
	{
		// The giant turtle is drawn at twice the model's size.
		GL11.glScalef(2.0F, 2.0F, 2.0F);
	}
}
