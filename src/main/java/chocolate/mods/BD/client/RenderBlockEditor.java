/*
 * Draws, for each editor tile entity, a wireframe box of twelve coloured line segments starting at
 * the centre of the tile's block and sized by the tile's red, height and yellow values. It then
 * restores lighting and texturing. Block metadata is read from the world and the box size from the
 * tile, so this renderer must be registered only for BlockEditorTileEntity.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.BlockEditorTileEntity;

import org.lwjgl.opengl.GL11;

import unnamed.Items;
import unnamed.Tessellator;
import unnamed.TileEntity;
import unnamed.TileEntitySpecialRenderer;

public class RenderBlockEditor extends TileEntitySpecialRenderer
{
	public void renderPart()
	{

	}

	@Override
	public void renderTileEntityAt(TileEntity tileEntity, double x, double y,
			double z, float f)
	{
		// Metadata comes from the world at the tile's coordinates, not from the tile object.
		// Values 0 to 3 pick the wood, stone, iron or gold item id below, and any other value
		// keeps id at 1.
		int metadata = tileEntity.worldObj.getBlockMetadata(tileEntity.xCoord,
				tileEntity.yCoord, tileEntity.zCoord);

		int id = 1;
		switch (metadata)
		{
		case 0:
			id = Items.woodItem.itemID;
			break;
		case 1:
			id = Items.stoneItem.itemID;
			break;
		case 2:
			id = Items.ironItem.itemID;
			break;
		case 3:
			id = Items.goldItem.itemID;
			break;
		}
		// The cast throws ClassCastException for any other tile entity type, so this renderer must
		// be bound only to the editor tile.
		BlockEditorTileEntity tile = (BlockEditorTileEntity) tileEntity;

		Tessellator tessellator = Tessellator.instance;
		// Texturing and lighting are off so the lines show their flat vertex colour. Both are
		// switched back on after the last segment so later renderers get the usual state.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);

		// draw the box edges as line strips (mode 3).
		tessellator.startDrawing(3);
		// Each edge is its own two-vertex strip with its own draw call, giving twelve separate
		// segments that together trace every edge of the box.
		tessellator.setColorOpaque_I(0xff5555);
		// Corners run from the block centre (x+0.5, y+0.5, z+0.5) to (x+red+1.5, y+height+0.5,
		// z+yellow+1.5). With red=2, height=3 and yellow=1 the box spans 3 blocks in x, 3 in y and
		// 2 in z, since height gets no extra block.
		tessellator.addVertex(x + 0.5, y + 0.5, z + 0.5);
		tessellator.addVertex(x + tile.red + 1.5, y + 0.5, z + 0.5);
		tessellator.draw();
		tessellator.startDrawing(3);
		// The light colour 0xffffe0 is used only for the four edges lying on the x+0.5 side of the
		// box; every other edge uses 0xff5555.
		tessellator.setColorOpaque_I(0xffffe0);
		tessellator.addVertex(x + 0.5, y + 0.5, z + 0.5);
		tessellator.addVertex(x + 0.5, y + 0.5, z + 1.5 + tile.yellow);
		tessellator.draw();
		tessellator.startDrawing(3);
		tessellator.setColorOpaque_I(0xffffe0);
		tessellator.addVertex(x + 0.5, y + 0.5, z + 0.5);
		tessellator.addVertex(x + 0.5, y + 0.5 + tile.height, z + 0.5);
		GL11.glColor3f(1, 1, 0.8f);
		tessellator.draw();
		tessellator.startDrawing(3);
		tessellator.setColorOpaque_I(0xff5555);
		tessellator.addVertex(x + tile.red + 1.5, y + tile.height + 0.5, z
				+ tile.yellow + 1.5);
		tessellator.addVertex(x + 0.5, y + tile.height + 0.5,
				z + tile.yellow + 1.5);
		tessellator.draw();

		tessellator.startDrawing(3);
		tessellator.setColorOpaque_I(0xff5555);
		tessellator.addVertex(x + tile.red + 1.5, y + tile.height + 0.5, z
				+ tile.yellow + 1.5);
		tessellator.addVertex(x + tile.red + 1.5, y + tile.height + 0.5, z
				+ 0.5);
		tessellator.draw();

		tessellator.startDrawing(3);
		tessellator.setColorOpaque_I(0xff5555);
		tessellator.addVertex(x + tile.red + 1.5, y + tile.height + 0.5, z
				+ tile.yellow + 1.5);
		tessellator.addVertex(x + tile.red + 1.5, y + 0.5, z + tile.yellow + 1.5);
		tessellator.draw();

		tessellator.startDrawing(3);
		tessellator.setColorOpaque_I(0xff5555);
		tessellator.addVertex(x + 0.5, y + tile.height + 0.5, z + 0.5);
		tessellator.addVertex(x + tile.red + 1.5, y + tile.height + 0.5, z + 0.5);
		tessellator.draw();
		tessellator.startDrawing(3);
		tessellator.setColorOpaque_I(0xffffe0);
		tessellator.addVertex(x + 0.5, y + 0.5 + tile.height, z + 0.5);
		tessellator.addVertex(x + 0.5, y + 0.5 + tile.height, z + 1.5
				+ tile.yellow);
		tessellator.draw();
		tessellator.startDrawing(3);
		tessellator.setColorOpaque_I(0xff5555);
		tessellator.addVertex(x + tile.red + 1.5, y + 0.5, z + 0.5);
		tessellator.addVertex(x + tile.red + 1.5, y + tile.height + 0.5, z + 0.5);
		tessellator.draw();
		tessellator.startDrawing(3);
		tessellator.setColorOpaque_I(0xffffe0);
		tessellator.addVertex(x + 0.5, y + 0.5, z + 1.5 + tile.yellow);
		tessellator.addVertex(x + 0.5, y + 0.5 + tile.height, z + 1.5
				+ tile.yellow);
		tessellator.draw();
		tessellator.startDrawing(3);
		tessellator.setColorOpaque_I(0xff5555);
		tessellator.addVertex(x + tile.red + 1.5, y + 0.5,
				z + tile.yellow + 1.5);
		tessellator.addVertex(x + 0.5, y + 0.5, z + tile.yellow + 1.5);
		tessellator.draw();
		tessellator.startDrawing(3);
		tessellator.setColorOpaque_I(0xff5555);
		// x + tile.red + 0.5 + 1 equals x + tile.red + 1.5, so this last bottom edge meets the
		// far-x corners of the other edges.
		tessellator.addVertex(x + tile.red + 0.5 + 1, y + 0.5,
				z + tile.yellow + 0.5 + 1);
		tessellator.addVertex(x + tile.red + 0.5 + 1, y + 0.5, z + 0.5);
		tessellator.draw();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		// The matrix push and pop leave the caller's transform as it was when the method returns.
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);

		this.bindTextureByName("/item/chest.png");

		GL11.glTranslatef(1, 1, 0);
		GL11.glRotatef(180, 0, 0, 1);
		GL11.glPopMatrix();
	}

}
