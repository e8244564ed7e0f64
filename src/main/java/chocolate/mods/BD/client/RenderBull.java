/*
 * Renders the bull through the living-entity renderer, changing only the pre-render step to lift
 * and stretch the model.
 */
package chocolate.mods.BD.client;

import org.lwjgl.opengl.GL11;

import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.ModelBase;
import unnamed.RenderLiving;

public class RenderBull extends RenderLiving
{

	public RenderBull(ModelBase model, float shadowSize) 
	{
		super(model, shadowSize);
	}

    @Override
    public void doRender(Entity entity, double x, double y, double z, float yaw, float ptt)
    {
        super.doRender(entity, x, y, z, yaw, ptt);
    }

    @Override
    protected void rotateCorpse(EntityLiving entity, float par2, float par3, float par4)
    {
        super.rotateCorpse(entity, par2, par3, par4);
    }
    
	// lift and enlarge the model
	@Override
	protected void preRenderCallback(EntityLiving entityliving, float f)
	{
		super.preRenderCallback(entityliving, f);
		
		// Translation comes before scaling, so the 0.36 lift is in unscaled units while the model
		// grows 1.5 times along x and 1.2 times along y and z.
		GL11.glTranslatef(0, 0.36f, 0);
		GL11.glScalef(1.5f, 1.2f, 1.2f);
		
	}

}
