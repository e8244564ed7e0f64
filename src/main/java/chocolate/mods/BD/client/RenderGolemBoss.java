/*
 * Renders the golem boss with the golem model drawn larger and tinted by the entity's renderHeal
 * value. When powersource is set, it draws a second pass with an overlay texture.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityGolemBoss;

import org.lwjgl.opengl.GL11;

import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.RenderGolem;

public class RenderGolemBoss extends RenderGolem
{

	public void doRender(Entity entity, double x, double y, double z, float yaw, float ptt) 
	{
		doRenderLiving((EntityLiving)entity,x,y,z,yaw,ptt);
	}

	@Override
	protected void preRenderCallback(EntityLiving entityliving, float f)
	{
		super.preRenderCallback(entityliving, f);
		
	}
	
    protected void renderModel(EntityLiving par1EntityLiving, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        this.bindTextureByName(par1EntityLiving.getTexturePath());
        
        // renderHeal sets green and blue while red stays 1, so 1 gives the plain texture and 0.5
        // gives a red tint. The cast requires an EntityGolemBoss.
        float sc = ((EntityGolemBoss)par1EntityLiving).renderHeal;
        
		GL11.glTranslatef(0, -1.0F, 0f);
		GL11.glScalef(2, 1.8f, 1.9f);
        GL11.glColor3f(1f, sc, sc);
        mainModel.render(par1EntityLiving, par2, par3, par4, par5, par6, par7);
        // Colour goes back to white before the overlay pass so the overlay is drawn untinted.
        GL11.glColor3f(1f, 1f, 1f);

        // draw the model a second time with the power overlay texture
        if (((EntityGolemBoss)par1EntityLiving).powersource)
        {
        	bindTextureByName("/armor/power.png");
            mainModel.render(par1EntityLiving, par2, par3, par4, par5, par6, par7);
        }
    }

}
