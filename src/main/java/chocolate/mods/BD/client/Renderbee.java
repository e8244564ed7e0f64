package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityBee;

import org.lwjgl.opengl.GL11;

import unnamed.bcj;
import unnamed.lq;
import unnamed.md;

public class Renderbee extends bcj {

    
    public Renderbee(float f) {
        super(new Modelbee(), f);
    }

    @Override
    public void a(lq par1Entity, double par2, double par4,
            double par6, float par8, float par9) {
    	// Both overrides funnel into renderbee, which calls super.a; calling this.a there would
    	// recurse.
    	renderbee((md)par1Entity, par2,par4,par6, par8, par9);
    	
    }

    @Override
    public void a(md par1EntityLiving, double par2,
    			double par4, double par6,        float par8,float par9) {
	    
    	renderbee(par1EntityLiving,par2,par4,par6, par8,par9);
    }
    
    @Override
    protected void a(md entityliving, float f)
    {
        // Precondition: every entity rendered must be an EntityBee.
        preRenderScale((EntityBee)entityliving, f);
    }
    
    
    protected void preRenderScale(EntityBee entity, float par2)
    {
        // Uniform scale from modelSize, e.g. 0.5 draws the model at half size on every axis.
        float scale = entity.modelSize;
        GL11.glScalef(scale, scale, scale);
    }

    public void renderbee(md par1EntityLiving, double par2,
		double par4, double par6,        float par8,float par9)
{
super.a(par1EntityLiving,par2,par4,par6,par8,par9);
}
    
}
