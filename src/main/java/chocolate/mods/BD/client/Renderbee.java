/*
 * Draws a bee with Modelbee, scaling it uniformly by the entity's modelSize field. Both public a
 * overloads funnel into renderbee, which calls the parent's EntityLiving version directly, so the
 * overrides here are not re-entered.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityBee;

import org.lwjgl.opengl.GL11;

import unnamed.RenderLiving;
import unnamed.Entity;
import unnamed.EntityLiving;

public class Renderbee extends RenderLiving {

    
    public Renderbee(float f) {
        super(new Modelbee(), f);
    }

    @Override
    public void a(Entity par1Entity, double par2, double par4,
            double par6, float par8, float par9) {
    	// The cast throws ClassCastException for an entity that is not an EntityLiving, and
    	// preRenderScale likewise needs an EntityBee.
    	renderbee((EntityLiving)par1Entity, par2,par4,par6, par8, par9);
    	
    }

    @Override
    public void a(EntityLiving par1EntityLiving, double par2,
    			double par4, double par6,        float par8,float par9) {
	    
    	renderbee(par1EntityLiving,par2,par4,par6, par8,par9);
    }
    
    @Override
    protected void a(EntityLiving entityliving, float f)
    {
        preRenderScale((EntityBee)entityliving, f);
    }
    
    
    protected void preRenderScale(EntityBee entity, float par2)
    {
        float scale = entity.modelSize;
        // A modelSize of 0.5 halves the model on every axis.
        GL11.glScalef(scale, scale, scale);
    }

    public void renderbee(EntityLiving par1EntityLiving, double par2,
		double par4, double par6,        float par8,float par9)
{
super.a(par1EntityLiving,par2,par4,par6,par8,par9);
}
    
}
