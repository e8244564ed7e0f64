/*
 * Wraps the parent living renderer and stretches its model after the parent's two-argument step.
 */
package chocolate.mods.BD.client;

import org.lwjgl.opengl.GL11;

import unnamed.ModelBase;
import unnamed.RenderLiving;
import unnamed.Entity;
import unnamed.EntityLiving;

public class RenderLivingModel extends RenderLiving {


	public RenderLivingModel(ModelBase par1ModelBase, float par2) {
		super(par1ModelBase, par2);

	}

	@Override
	public void a(
			Entity par1Entity, double par2, double par4,
			double par6, float par8,
			float par9) {
		super.a(par1Entity, par2, par4, par6, par8, par9);
	}

	private float interpolateRotation(float par1, float par2, float par3) {
		float delta;
		for (delta = par2 - par1; delta < -180F; delta += 360F) {
		}
		for (; delta >= 180F; delta -= 360F) {
		}
		return par1 + par3 * delta;
	}


	@Override
	protected void a(
			EntityLiving entityliving, float f) {
		
		super.a(entityliving, f);
		// These run after super.a, so they stack on the parent's transform. The 0.36 shift is set
		// before the 1.5 x 1.2 x 1.2 stretch and is therefore not stretched.
		GL11.glTranslatef(0.0F, 0.36F, 0.0F);
		GL11.glScalef(1.5F, 1.2F, 1.2F);

	}

}
