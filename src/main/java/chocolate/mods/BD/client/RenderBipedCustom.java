/*
 * Wraps bcc with a chosen biped model and shadow value. Each render is passed to the EntityLiving
 * overload, so non-living entities throw ClassCastException.
 */
package chocolate.mods.BD.client;

import org.lwjgl.opengl.GL11;

import unnamed.Entity;
import unnamed.ModelBiped;
import unnamed.bcc;
import unnamed.EntityLiving;

public class RenderBipedCustom extends bcc
{
	public RenderBipedCustom(ModelBiped model, float shadow)
	{
		super(model, shadow);	
	}
	
	@Override
	public void a(Entity entity, double i, double j, double k, float f,
			float f1) {
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, 2.0F, 0.0F);
        GL11.glPopMatrix();
        a((EntityLiving)entity, i, j, k, f, f1);
	}
	
}
