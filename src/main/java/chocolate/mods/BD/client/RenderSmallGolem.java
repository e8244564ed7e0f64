/*
 * Tints the golem model by the level reported by EntitySmallGolem.getlvl(), then draws it through
 * the parent renderer.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.EntitySmallGolem;

import org.lwjgl.opengl.GL11;

import unnamed.RenderGolem;
import unnamed.pi;

public class RenderSmallGolem extends RenderGolem {

    @Override
    public void a(pi entity, double par2, double par4, double par6, float par8, float par9)
    {
    	// The cast fails for any entity that is not an EntitySmallGolem.
    	int lvl = ((EntitySmallGolem) entity).getlvl();
    	
    	// tint the model by golem level
    	switch(lvl) {
    		case 0:
    			GL11.glColor3f(0.823529f, 0.411765f, 0.117647f);
    			break;
    		case 1:
    			GL11.glColor3f(0.5f, 0.5f, 0.5f);
    			break;
    			
    		// Level 2 sets no color, so the model keeps whatever color is current; the default
    		// branch covers negative levels and levels above 3.
    		case 2:
    			break;
    			
    		case 3:
    			GL11.glColor3f(0.854902f, 0.647059f, 0.125490f);
    			break;
    			
    		default:;
    		GL11.glColor3f(0.125490f, 0.698039f, 0.666667f);		
    	}
    	
        
        super.a(entity , par2, par4, par6, par8, par9);
    }

}
