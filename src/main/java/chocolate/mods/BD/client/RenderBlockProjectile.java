/*
 * Renders a projectile entity as a full block model drawn by the world block renderer, centred on
 * the entity's render position. doRender casts the entity and delegates to doRenderBlock, which
 * looks the block up by the entity's id and draws it through the shared Tessellator.
 * doRenderFireball draws the block at index 1 of the block list at the same floored coordinates.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityBallBlock;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.Block;
import unnamed.Entity;
import unnamed.MathHelper;
import unnamed.Render;
import unnamed.Tessellator;
import unnamed.World;

public class RenderBlockProjectile extends Render
{

	public RenderBlockProjectile()
	{
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw,
			float ptt) 
	{
		doRenderBlock((EntityBallBlock) entity, x, y, z, yaw, ptt);
	}

	public void doRenderBlock(EntityBallBlock entity, double x, double y, double z,
			float yaw, float ptt) 
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		this.bindTextureByName("/terrain.png");

		Block blk = Block.blocksList[entity.getBlockID()];
		World world = entity.worldObj;

        GL11.glDisable(GL11.GL_LIGHTING);

        // Block rendering looks blocks up through blockAccess, so it is pointed at the entity's
        // world before drawing.
        this.renderBlocks.blockAccess = world;
            Tessellator tessellator = Tessellator.instance;
            tessellator.startDrawingQuads();
            // shift the world-space block so it is centred on the entity
            tessellator.setTranslation((double)((float)(-MathHelper.floor_double(entity.t)) - 0.5F), (double)((float)(-MathHelper.floor_double(entity.u)) - 0.5F), (double)((float)(-MathHelper.floor_double(entity.v)) - 0.5F));
            // The block is emitted at its world coordinates and the offset above pulls it back.
            // For example, t = 10.7 floors to 10, the offset is -10.5, and the block's span 10..11
            // lands at -0.5..0.5 around the entity.
            this.renderBlocks.renderBlockAt(blk,
            		MathHelper.floor_double(entity.t),
            		MathHelper.floor_double(entity.u),
            		MathHelper.floor_double(entity.v));
            // The offset is cleared before draw so later users of the shared Tessellator instance
            // are not shifted.
            tessellator.setTranslation(0.0D, 0.0D, 0.0D);
            tessellator.draw();
        
        GL11.glEnable(GL11.GL_LIGHTING);

		GL11.glPopMatrix();
	}

	public void doRenderFireball(EntityBallBlock entity, double x, double y,
			double z, float yaw, float ptt) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		this.bindTextureByName("/terrain.png");
		GL11.glDisable(GL11.GL_LIGHTING);

		this.renderBlocks.renderBlockAtWithMeta(Block.blocksList[1],
				entity.worldObj,
				MathHelper.floor_double(entity.t),
				MathHelper.floor_double(entity.u),
				MathHelper.floor_double(entity.v), 0);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

}
