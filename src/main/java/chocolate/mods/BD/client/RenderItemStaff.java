/*
 * Draws an equipped item as a flat textured slab stretched to twice its height, with an optional
 * two-layer overlay drawn the same way. renderItem takes the entity from data[1] and calls render
 * with pass 0. render binds the item texture, sets the pose, maps the icon index to a UV cell and
 * hands it to renderItemIn2D. The overlay changes depth, blend, lighting and matrix mode, and puts
 * each back before render returns.
 */
package chocolate.mods.BD.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.Tessellator;
import unnamed.EntityLiving;
import unnamed.ItemStack;

public class RenderItemStaff implements IItemRenderer {

	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		if (type == ItemRenderType.EQUIPPED)
			return true;
		return false;

	}

	private void render(EntityLiving par1EntityLiving, ItemStack itemstack, int par3) {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, Minecraft.x().o.b(itemstack.b().getTextureFile()));
		// This y-doubling and the shift after it apply for every entity, and everything drawn
		// later, the overlay included, inherits them.
		GL11.glScalef(1F, 2F, 1F);
		GL11.glTranslatef(0.2F, -0.32F, -0.0F);
		// Unlike the test in RenderItemPistol, this extra move and doubling run only when the
		// entity is Minecraft.x().g and Minecraft.x().y.W is 0, so that case ends up scaled 2 x 4
		// x 2.
		if (par1EntityLiving == Minecraft.x().g
				&& Minecraft.x().y.W == 0) {
			GL11.glTranslatef(0.0F, -0.5F, 0.3F);
			GL11.glScalef(2F, 2F, 2F);
		}
		Tessellator tessellator = Tessellator.a;
		// Index 5 falls in column 5, row 0: minU = 80/256 = 0.3125, maxU = 95.99/256 ≈ 0.375, minV
		// = 0 and maxV = 15.99/256 ≈ 0.0625.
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
		renderItemIn2D(tessellator, maxU, minV, minU, maxV);
		// enchantment glint
		if (itemstack != null && itemstack.t() && par3 == 0) {
			GL11.glDepthFunc(GL11.GL_EQUAL);
			GL11.glDisable(GL11.GL_LIGHTING);
			Minecraft.x().o.b(Minecraft.x().o.b("%blur%/misc/glint.png"));
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
			float glintBrightness = 0.76F;
			GL11.glColor4f(0.5F * glintBrightness, 0.25F * glintBrightness, 0.8F * glintBrightness, 1.0F);
			// Switching to the texture matrix makes the scale, shift and rotation below move the
			// overlay's texture coordinates instead of the slab. Each layer has its own push/pop,
			// so the first layer's transform is gone before the second is drawn.
			GL11.glMatrixMode(GL11.GL_TEXTURE);
			GL11.glPushMatrix();
			float glintScale = 0.125F;
			GL11.glScalef(glintScale, glintScale, glintScale);
			float glintOffset = Minecraft.F() % 3000L / 3000F * 8F;
			GL11.glTranslatef(glintOffset, 0.0F, 0.0F);
			GL11.glRotatef(-50F, 0.0F, 0.0F, 1.0F);
			renderItemIn2D(tessellator, 0.0F, 0.0F, 1.0F, 1.0F);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(glintScale, glintScale, glintScale);
			// The second layer's period of 4873 differs from the first's 3000, and its shift is
			// negated, so at F() = 1500 the layers sit at +4.0 and about -2.46.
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

	public void renderItem(ItemRenderType type, ItemStack item,
			Object... data) {
		if (type == ItemRenderType.EQUIPPED) {
			EntityLiving entity = (EntityLiving) data[1];
			render(entity, item, 0);
		}
	}

	/**
	 * The z = 0 face lists its corners counter-clockwise as seen from +z, and the z = -0.0625 face
	 * lists them in reverse order. The four strip groups each add 16 four-corner groups, for 66 in
	 * all.
	 */
	private void renderItemIn2D(Tessellator par1Tessellator, float par2,
			float par3, float par4, float par5) {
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
			// With the + 0.0625, strip j sits at the right edge of column j (j = 15 lands at x =
			// 1.0) while using that column's U. This pairs it with the left-edge strip of the -x
			// group.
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
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}
}
