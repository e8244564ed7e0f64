/*
 * Draws a ball entity as one textured square. The square is scaled by the ball's size, blended by
 * alpha and rotated by b.i and b.j.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityBaseBall;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.Entity;
import unnamed.Tessellator;
import unnamed.Render;

public class RenderBallProjectile extends Render
{

    public RenderBallProjectile(float f)
    {
        field_40269_a = f;
    }

    public void a(Entity entity, double d, double d1, double d2, float f, 
            float f1)
    {
        doRenderBall((EntityBaseBall)entity, d, d1, d2, f, f1);
    }

    public void doRenderBall(EntityBaseBall ball, double x, double y, 
            double z, float f, float partialTick)
    {
 	   GL11.glPushMatrix();
	   GL11.glTranslatef((float)x, (float)y, (float)z);
	   GL11.glEnable(GL12.GL_RESCALE_NORMAL);
	   // Standard alpha blending.
	   GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	   GL11.glEnable(GL11.GL_BLEND);
	   // The scale comes after the translate, so the square grows around the entity's position.
	   float mag = ball.getBallSize();
	   GL11.glScalef(mag, mag, mag);
        int textureIndex = ball.getTextureIndex();
        a("/bdimg/items.png");
        Tessellator tessellator = Tessellator.a;
        // Texture cells are 16 pixels in a 256-pixel sheet, 16 per row. For index 18 this gives
        // column 2, row 1, so u runs from 32/256 to 48/256 and v from 16/256 to 32/256.
        float minU = (float)(textureIndex % 16 * 16 + 0) / 256F;
        float maxU = (float)(textureIndex % 16 * 16 + 16) / 256F;
        float minV = (float)(textureIndex / 16 * 16 + 0) / 256F;
        float maxV = (float)(textureIndex / 16 * 16 + 16) / 256F;
        float f6 = 1.0F;
        float f7 = 0.5F;
        float f8 = 0.25F;
        GL11.glRotatef(180F - b.i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-b.j, 1.0F, 0.0F, 0.0F);
        tessellator.b();
        tessellator.b(0.0F, 1.0F, 0.0F);
        // The unit square is shifted by -0.5 in x and -0.25 in y, so it spans x -0.5 to 0.5 and y
        // -0.25 to 0.75 around the origin.
        tessellator.a(0.0F - f7, 0.0F - f8, 0.0D, minU, maxV);
        tessellator.a(f6 - f7, 0.0F - f8, 0.0D, maxU, maxV);
        tessellator.a(f6 - f7, 1.0F - f8, 0.0D, maxU, minV);
        tessellator.a(0.0F - f7, 1.0F - f8, 0.0D, minU, minV);
        tessellator.a();
	   // Blending and rescaling are turned off and the matrix is popped, so the state matches what
	   // it was before this call.
	   GL11.glDisable(GL12.GL_RESCALE_NORMAL);
	   GL11.glDisable(GL11.GL_BLEND);
	   GL11.glPopMatrix();
    }

    private float field_40269_a;
}
