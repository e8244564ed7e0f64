package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityArrowMagic;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.Entity;
import unnamed.Render;
import unnamed.Tessellator;

/**
 * Draws a magic arrow as the arrow texture: two crossed quads for the shaft along the flight
 * direction and a square for the back, turned by the arrow's yaw and pitch and shaken while
 * arrowShake lasts.
 */
public class RenderMagicArrow extends Render
{
	@Override
	public void a(Entity entity, double x, double y, double z, float yaw, float partialTick)
	{
		EntityArrowMagic arrow = (EntityArrowMagic) entity;
		a("/item/arrows.png");
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(arrow.z - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(arrow.A, 0.0F, 0.0F, 1.0F);
		float shake = arrow.arrowShake - partialTick;
		if (shake > 0.0F)
			GL11.glRotatef(-(float) Math.sin(shake * 3.0F) * shake, 0.0F, 0.0F, 1.0F);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		float scale = 0.05625F;
		GL11.glScalef(scale, scale, scale);
		GL11.glTranslatef(-4F, 0.0F, 0.0F);
		Tessellator t = Tessellator.instance;
		// back: u 0..5/32, v 5/32..10/32 of the sheet
		GL11.glNormal3f(scale, 0.0F, 0.0F);
		t.startDrawingQuads();
		t.addVertexWithUV(-7D, -2D, -2D, 0.0D, 0.15625D);
		t.addVertexWithUV(-7D, -2D, 2D, 0.15625D, 0.15625D);
		t.addVertexWithUV(-7D, 2D, 2D, 0.15625D, 0.3125D);
		t.addVertexWithUV(-7D, 2D, -2D, 0.0D, 0.3125D);
		t.draw();
		// shaft: u 0..1/2, v 0..5/32, drawn four times a quarter turn apart
		for (int i = 0; i < 4; i++)
		{
			GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
			GL11.glNormal3f(0.0F, 0.0F, scale);
			t.startDrawingQuads();
			t.addVertexWithUV(-8D, -2D, 0.0D, 0.0D, 0.0D);
			t.addVertexWithUV(8D, -2D, 0.0D, 0.5D, 0.0D);
			t.addVertexWithUV(8D, 2D, 0.0D, 0.5D, 0.15625D);
			t.addVertexWithUV(-8D, 2D, 0.0D, 0.0D, 0.15625D);
			t.draw();
		}
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}
}
