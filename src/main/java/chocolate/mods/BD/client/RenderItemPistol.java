/*
 * Draws an equipped item as a flat textured slab, optionally overlaid with two drifting layers.
 * renderItem takes the entity from data[1] and calls render with pass 0. render binds the item
 * texture, applies a pose, computes the icon's UV cell and passes it to renderItemIn2D, which
 * emits the slab. The overlay reuses renderItemIn2D under a temporary texture-matrix transform,
 * then restores the depth, blend, lighting and matrix-mode state it changed.
 */
package chocolate.mods.BD.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.Tessellator;
import unnamed.EntityLiving;
import unnamed.ItemStack;

public class RenderItemPistol implements IItemRenderer
{

	public boolean handleRenderType(ItemStack item,
			ItemRenderType type) {

		if (type == ItemRenderType.EQUIPPED)
			return true;
		return false;

	}

	private void render(EntityLiving par1EntityLiving,
			ItemStack itemstack, int par3) {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, Minecraft.x().o.b(itemstack.b().getTextureFile()));
		// The pose is skipped only when the entity is the same object as Minecraft.x().g and
		// Minecraft.x().y.W is 0. Otherwise the translate runs first, so the three rotations turn
		// about the moved origin.
		if (par1EntityLiving != Minecraft.x().g
				|| Minecraft.x().y.W != 0) {
			GL11.glTranslatef(0.4F, 0.2F, -0.4F);
			GL11.glRotatef(-75.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-50.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(10.0F, 1.0F, 0.0F, 0.0F);
		}
		Tessellator tessellator = Tessellator.a;
		// Column is index % 16 and row is index / 16. Index 18 gives minU 32/256 = 0.125, maxU
		// 47.99/256 ≈ 0.1875, minV 0.0625 and maxV ≈ 0.125; using 15.99 keeps the far edge inside
		// the cell.
		int index = par1EntityLiving.b(itemstack, par3);
		// UV bounds of the icon on the 16x16 texture sheet
		float minU = index % 16 * 16 + 0;
		minU /= 256;
		float maxU = index % 16 * 16 + 15.99F;
		maxU /= 256;
		float minV = index / 16 * 16 + 0f;
		minV /= 256;
		float maxV = index / 16 * 16 + 15.99F;
		maxV /= 256;
		float offsetX = 0.0F;
		float offsetY = 0.3F;
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		// maxU is given as the U at x = 0 and minU as the U at x = 1, so the icon appears mirrored
		// along x.
		renderItemIn2D(tessellator, maxU, minV, minU, maxV);
		// enchantment glint
		if (itemstack != null && itemstack.t() && par3 == 0) {
			// EQUAL depth lets the overlay slabs draw only where they match the depth of the slab
			// just drawn; LEQUAL is restored at the end.
			GL11.glDepthFunc(GL11.GL_EQUAL);
			GL11.glDisable(GL11.GL_LIGHTING);
			Minecraft.x().o.b(
					Minecraft.x().o.b("%blur%/misc/glint.png"));
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
			float glintBrightness = 0.76F;
			GL11.glColor4f(0.5F * glintBrightness, 0.25F * glintBrightness, 0.8F * glintBrightness, 1.0F);
			GL11.glMatrixMode(GL11.GL_TEXTURE);
			GL11.glPushMatrix();
			float glintScale = 0.125F;
			GL11.glScalef(glintScale, glintScale, glintScale);
			// At Minecraft.F() = 1500 the shift is 1500 % 3000 / 3000 * 8 = 4.0, and it wraps to 0
			// every 3000. The second layer uses 4873 and a negative shift, so the two layers drift
			// apart.
			float glintOffset = Minecraft.F() % 3000L / 3000F * 8F;
			GL11.glTranslatef(glintOffset, 0.0F, 0.0F);
			GL11.glRotatef(-50F, 0.0F, 0.0F, 1.0F);
			renderItemIn2D(tessellator, 0.0F, 0.0F, 1.0F, 1.0F);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(glintScale, glintScale, glintScale);
			glintOffset = Minecraft.F() % 4873L / 4873F * 8F;
			GL11.glTranslatef(-glintOffset, 0.0F, 0.0F);
			GL11.glRotatef(10F, 0.0F, 0.0F, 1.0F);
			renderItemIn2D(tessellator, 0.0F, 0.0F, 1.0F, 1.0F);
			GL11.glPopMatrix();
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDepthFunc(GL11.GL_LEQUAL);
		}
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
	}

	public void renderItem(ItemRenderType type,
			ItemStack item, Object... data) {
		if (type == ItemRenderType.EQUIPPED) {
			EntityLiving entity = (EntityLiving) data[1];
			render(entity, item, 0);
		}
	}

	/**
	 * Builds a slab over x and y 0..1 and z 0..-0.0625, with par2/par4 as the U at x = 0/1 and
	 * par5/par3 as the V at y = 0/1. Besides the two large faces it adds 16 strips per side, one
	 * at each 1/16 step.
	 */
	private void renderItemIn2D(
			Tessellator par1Tessellator, float par2, float par3,
			float par4, float par5) {
		float width = 1F;
		float depth = 0.0625F;
		par1Tessellator.b();
		par1Tessellator.b(0.0F, 0.0F, 1.0F);
		par1Tessellator.a(0D, 0D, 0D, par2, par5);
		par1Tessellator.a(width, 0D, 0D, par4, par5);
		par1Tessellator.a(width, 1.0D, 0D, par4, par3);
		par1Tessellator.a(0D, 1.0D, 0D, par2, par3);
		par1Tessellator.a();
		par1Tessellator.b();
		par1Tessellator.b(0.0F, 0.0F, -1F);
		par1Tessellator.a(0D, 1.0D, 0.0F - depth, par2, par3);
		par1Tessellator.a(width, 1.0D, 0.0F - depth, par4, par3);
		par1Tessellator.a(width, 0D, 0.0F - depth, par4, par5);
		par1Tessellator.a(0D, 0D, 0.0F - depth, par2, par5);
		par1Tessellator.a();
		par1Tessellator.b();
		par1Tessellator.b(-1F, 0.0F, 0.0F);
		for (int i = 0; i < 16; i++) {
			float fraction = i / 16F;
			// Subtracting 0.001953125 (1/512) sets each strip's U just below its column. For i = 8
			// the fraction is 0.5, so u sits halfway between par2 and par4, minus 1/512.
			float u = par2 + (par4 - par2) * fraction - 0.001953125F;
			float x = width * fraction;
			par1Tessellator.a(x, 0D, 0.0F - depth, u, par5);
			par1Tessellator.a(x, 0D, 0D, u, par5);
			par1Tessellator.a(x, 1.0D, 0D, u, par3);
			par1Tessellator.a(x, 1.0D, 0.0F - depth, u, par3);
		}

		par1Tessellator.a();
		par1Tessellator.b();
		par1Tessellator.b(1.0F, 0.0F, 0.0F);
		int j = 0;
		for (j = 0; j < 16; j++) {
			float fraction = j / 16F;
			float u = par2 + (par4 - par2) * fraction - 0.001953125F;
			float x = width * fraction + 0.0625F;
			par1Tessellator.a(x, 1.0D, 0.0F - depth, u, par3);
			par1Tessellator.a(x, 1.0D, 0D, u, par3);
			par1Tessellator.a(x, 0D, 0D, u, par5);
			par1Tessellator.a(x, 0D, 0.0F - depth, u, par5);
		}

		par1Tessellator.a();
		par1Tessellator.b();
		par1Tessellator.b(0.0F, 1.0F, 0.0F);
		for (j = 0; j < 16; j++) {
			float fraction = j / 16F;
			float v = par5 + (par3 - par5) * fraction - 0.001953125F;
			float y = width * fraction + 0.0625F;
			par1Tessellator.a(0D, y, 0D, par2, v);
			par1Tessellator.a(width, y, 0D, par4, v);
			par1Tessellator.a(width, y, 0.0F - depth, par4, v);
			par1Tessellator.a(0D, y, 0.0F - depth, par2, v);
		}

		par1Tessellator.a();
		par1Tessellator.b();
		par1Tessellator.b(0.0F, -1F, 0.0F);
		for (j = 0; j < 16; j++) {
			float fraction = j / 16F;
			float v = par5 + (par3 - par5) * fraction - 0.001953125F;
			float y = width * fraction;
			par1Tessellator.a(width, y, 0D, par4, v);
			par1Tessellator.a(0D, y, 0D, par2, v);
			par1Tessellator.a(0D, y, 0.0F - depth, par2, v);
			par1Tessellator.a(width, y, 0.0F - depth, par4, v);
		}

		par1Tessellator.a();
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type,
			ItemStack item,
			net.minecraftforge.client.IItemRenderer.ItemRendererHelper helper) {
		return false;
	}
}
