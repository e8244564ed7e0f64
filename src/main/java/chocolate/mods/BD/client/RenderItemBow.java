/*
 * Draws a held bow, for the equipped render type only, as a sprite 1/16 thick whose icon follows
 * the holder's aim or draw state. renderItem takes the holding entity from data[1] and calls
 * render, which sets the hand transform, picks the icon index and converts it to atlas coordinates
 * for renderItemIn2D. A glint pass follows for stacks with an effect, and Forge's render helper is
 * declined for every type.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityHuman;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.Tessellator;

public class RenderItemBow implements IItemRenderer
{
	@Override
	public boolean handleRenderType(ItemStack item,
			ItemRenderType type) 
	{
		if( type == ItemRenderType.EQUIPPED)
		{
			return true;
		}

		return false;
	}
	
    private void render(EntityLiving par1EntityLiving, ItemStack par2ItemStack, int par3)
    {
    	GL11.glBindTexture(GL11.GL_TEXTURE_2D, Minecraft.getMinecraft().renderEngine.getTexture(par2ItemStack.getItem().getTextureFile()));
    	boolean player = par1EntityLiving == Minecraft.getMinecraft().thePlayer;

        // The short translate applies only to the local player in first-person view. Every other
        // holder, and the player in third person, gets the rotate-and-translate into the hand.
        if (player && Minecraft.getMinecraft().gameSettings.thirdPersonView == 0)
        {
            GL11.glTranslatef(0f, -0.3f, 0.3f);
        }
        else
        {
        	GL11.glRotatef(-75, 0.0F, 1.0F, 0.0F);
	        GL11.glRotatef(-50, 0.0F, 0.0F, 1.0F);
	        GL11.glRotatef(20, 1.0F, 0.0F, 0.0F);
        	GL11.glTranslatef(-1.0F, -1.4F, -0.4F);
        }
        
        
		GL11.glScalef(2, 2, 2);
        Tessellator tessellator = Tessellator.instance;

        int iconIndex = par1EntityLiving.getItemIcon(par2ItemStack, par3);
        
        // the icons for the drawn stages precede the base icon
        if (par1EntityLiving instanceof EntityHuman) {
        	if (((EntityHuman)par1EntityLiving).isAiming())
        	{
        		iconIndex -= 1;
        	}
        }
        
        if (par1EntityLiving instanceof EntityPlayer)
        {
            EntityPlayer entityplayer = (EntityPlayer)par1EntityLiving;
            if (entityplayer.getItemInUse() == par2ItemStack)
            {
                // j is the number of ticks drawn so far: maximum use duration minus remaining
                // count. j >= 18 steps back one icon, 14 to 17 two, and 1 to 13 three, while j = 0
                // keeps the base icon; with j = 15 the index drops by 2.
                int j = par2ItemStack.getMaxItemUseDuration() - entityplayer.getItemInUseCount();
                if (j >= 18)
                {
                	iconIndex -= 1;
                }
                else if (j > 13)
                {
                	iconIndex -= 2;
                }
                else if (j > 0)
                {
                	iconIndex -= 3;
                }
            }
        }
        
        // Icons are 16-pixel cells in a 16-by-16 grid on a 256-pixel atlas. Index 37 sits in
        // column 5 and row 2, giving minU = 80/256 = 0.3125 and minV = 32/256 = 0.125, and 15.99
        // stops the max edge just inside the cell.
        float minU = ((iconIndex % 16 * 16) + 0.0f) / 256.0F;
        float maxU = ((iconIndex % 16 * 16) + 15.99f) / 256.0F;
        float minV = ((iconIndex / 16 * 16) + 0.0f) / 256.0F;
        float maxV = ((iconIndex / 16 * 16) + 15.99f) / 256.0F;

        float f4 = 0.0F;
        float f5 = 0.3F;
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);

        // minU and maxU are passed swapped, so x = 0 takes the right edge of the icon and the
        // sprite is drawn mirrored.
        renderItemIn2D(tessellator, maxU, minV, minU, maxV);

        // The glint is drawn only on pass 0, which is the only pass renderItem passes.
        if (par2ItemStack != null && par2ItemStack.hasEffect() && par3 == 0)
        {
            // With depth test EQUAL and blend SRC_COLOR, ONE, the purple glint only adds light to
            // pixels the bow already covered.
            GL11.glDepthFunc(GL11.GL_EQUAL);
            GL11.glDisable(GL11.GL_LIGHTING);
            Minecraft.getMinecraft().renderEngine.bindTexture(Minecraft.getMinecraft().renderEngine.getTexture("%blur%/misc/glint.png"));
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
            float f7 = 0.76F;
            GL11.glColor4f(0.5F * f7, 0.25F * f7, 0.8F * f7, 1.0F);
            GL11.glMatrixMode(GL11.GL_TEXTURE);
            GL11.glPushMatrix();
            float f8 = 0.125F;
            GL11.glScalef(f8, f8, f8);
            // Each glint layer scrolls the texture matrix over a fixed period: at 1500 ms into the
            // 3000 ms cycle, f9 is 4.0 of the 8-unit sweep. The second layer uses a 4873 ms cycle,
            // the opposite direction and a different angle, so the two bands drift apart.
            float f9 = (float)(Minecraft.getSystemTime() % 3000L) / 3000.0F * 8.0F;
            GL11.glTranslatef(f9, 0.0F, 0.0F);
            GL11.glRotatef(-50.0F, 0.0F, 0.0F, 1.0F);
            renderItemIn2D(tessellator, 0.0F, 0.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glScalef(f8, f8, f8);
            f9 = (float)(Minecraft.getSystemTime() % 4873L) / 4873.0F * 8.0F;
            GL11.glTranslatef(-f9, 0.0F, 0.0F);
            GL11.glRotatef(10.0F, 0.0F, 0.0F, 1.0F);
            renderItemIn2D(tessellator, 0.0F, 0.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
            // Matrix mode, blending, lighting and depth function are put back so later drawing is
            // unaffected.
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glDepthFunc(GL11.GL_LEQUAL);
        }
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    }

    /**
     * Builds the sprite from a front quad at z = 0, a back quad at z = -1/16, and sixteen
     * one-texel slices per side. par1 and par3 are the U values at x = 0 and x = 1, and par2 and
     * par4 are the V values at y = 1 and y = 0.
     */
    private void renderItemIn2D(Tessellator par0Tessellator, float par1, float par2, float par3, float par4)
    {
        float f4 = 1.0F;
        float f5 = 0.0625F;
        par0Tessellator.startDrawingQuads();
        par0Tessellator.setNormal(0.0F, 0.0F, 1.0F);
        par0Tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, (double)par1, (double)par4);
        par0Tessellator.addVertexWithUV((double)f4, 0.0D, 0.0D, (double)par3, (double)par4);
        par0Tessellator.addVertexWithUV((double)f4, 1.0D, 0.0D, (double)par3, (double)par2);
        par0Tessellator.addVertexWithUV(0.0D, 1.0D, 0.0D, (double)par1, (double)par2);
        par0Tessellator.draw();
        par0Tessellator.startDrawingQuads();
        par0Tessellator.setNormal(0.0F, 0.0F, -1.0F);
        par0Tessellator.addVertexWithUV(0.0D, 1.0D, (double)(0.0F - f5), (double)par1, (double)par2);
        par0Tessellator.addVertexWithUV((double)f4, 1.0D, (double)(0.0F - f5), (double)par3, (double)par2);
        par0Tessellator.addVertexWithUV((double)f4, 0.0D, (double)(0.0F - f5), (double)par3, (double)par4);
        par0Tessellator.addVertexWithUV(0.0D, 0.0D, (double)(0.0F - f5), (double)par1, (double)par4);
        par0Tessellator.draw();
        par0Tessellator.startDrawingQuads();
        par0Tessellator.setNormal(-1.0F, 0.0F, 0.0F);
        int l;
        float f6;
        float f7;
        float f8;

        // Each -x slice sits at x = l/16 and samples a single column of the icon. The 1/512
        // (0.001953125) subtracted from U is half of one 1/256 atlas step.
        for (l = 0; l < 16; ++l)
        {
            f6 = (float)l / 16.0F;
            f7 = par1 + (par3 - par1) * f6 - 0.001953125F;
            f8 = f4 * f6;
            par0Tessellator.addVertexWithUV((double)f8, 0.0D, (double)(0.0F - f5), (double)f7, (double)par4);
            par0Tessellator.addVertexWithUV((double)f8, 0.0D, 0.0D, (double)f7, (double)par4);
            par0Tessellator.addVertexWithUV((double)f8, 1.0D, 0.0D, (double)f7, (double)par2);
            par0Tessellator.addVertexWithUV((double)f8, 1.0D, (double)(0.0F - f5), (double)f7, (double)par2);
        }

        par0Tessellator.draw();
        par0Tessellator.startDrawingQuads();
        par0Tessellator.setNormal(1.0F, 0.0F, 0.0F);
        float f9;

        for (l = 0; l < 16; ++l)
        {
            f6 = (float)l / 16.0F;
            f7 = par1 + (par3 - par1) * f6 - 0.001953125F;
            // The +x slices are offset by 1/16 so they form the right-hand wall of each column,
            // covering x = 1/16 to 1.
            f8 = f4 * f6 + 0.0625F;
            f9 = f4 * f6 + 0.0625F;
            par0Tessellator.addVertexWithUV((double)f8, 1.0D, (double)(0.0F - f5), (double)f7, (double)par2);
            par0Tessellator.addVertexWithUV((double)f8, 1.0D, 0.0D, (double)f7, (double)par2);
            par0Tessellator.addVertexWithUV((double)f9, 0.0D, 0.0D, (double)f7, (double)par4);
            par0Tessellator.addVertexWithUV((double)f9, 0.0D, (double)(0.0F - f5), (double)f7, (double)par4);
        }

        par0Tessellator.draw();
        par0Tessellator.startDrawingQuads();
        par0Tessellator.setNormal(0.0F, 1.0F, 0.0F);

        for (l = 0; l < 16; ++l)
        {
            f6 = (float)l / 16.0F;
            // The horizontal slices step V from par4 toward par2; the +y faces sit at y = l/16 +
            // 1/16 and the -y faces at y = l/16.
            f7 = par4 + (par2 - par4) * f6 - 0.001953125F;
            f8 = f4 * f6 + 0.0625F;
            par0Tessellator.addVertexWithUV(0.0D, (double)f8, 0.0D, (double)par1, (double)f7);
            par0Tessellator.addVertexWithUV((double)f4, (double)f8, 0.0D, (double)par3, (double)f7);
            par0Tessellator.addVertexWithUV((double)f4, (double)f8, (double)(0.0F - f5), (double)par3, (double)f7);
            par0Tessellator.addVertexWithUV(0.0D, (double)f8, (double)(0.0F - f5), (double)par1, (double)f7);
        }

        par0Tessellator.draw();
        par0Tessellator.startDrawingQuads();
        par0Tessellator.setNormal(0.0F, -1.0F, 0.0F);

        for (l = 0; l < 16; ++l)
        {
            f6 = (float)l / 16.0F;
            f7 = par4 + (par2 - par4) * f6 - 0.001953125F;
            f8 = f4 * f6;
            par0Tessellator.addVertexWithUV((double)f4, (double)f8, 0.0D, (double)par3, (double)f7);
            par0Tessellator.addVertexWithUV(0.0D, (double)f8, 0.0D, (double)par1, (double)f7);
            par0Tessellator.addVertexWithUV(0.0D, (double)f8, (double)(0.0F - f5), (double)par1, (double)f7);
            par0Tessellator.addVertexWithUV((double)f4, (double)f8, (double)(0.0F - f5), (double)par3, (double)f7);
        }

        par0Tessellator.draw();
    }

	
	@Override
	public void renderItem(ItemRenderType type, ItemStack item,
			Object... data) {
		if (type == ItemRenderType.EQUIPPED)
		{
				// data[1] must be an EntityLiving, or the cast throws.
				EntityLiving living = (EntityLiving)data[1];

				render(living,item,0);
		}
		return;	
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
			ItemRendererHelper helper) {
		
		// Returning false declines Forge's render helpers for every type and helper.
		return false;
	}

}
