package chocolate.mods.BD.client;

import chocolate.mods.BD.ContainerBDChest;

import org.lwjgl.opengl.GL11;

import unnamed.IInventory;
import unnamed.avf;
import unnamed.bm;

/**
 * Client screen of the bag and the quiver (GUI ids 0 and 1): the item's inventory in rows of nine
 * above the player's inventory, over the same ContainerBDChest the server uses.
 */
public class GuiChestBD extends avf
{
	private final IInventory playerInventory;
	private final IInventory chestInventory;
	private final int inventoryRows;

	public GuiChestBD(IInventory playerInventory, IInventory chestInventory)
	{
		super(new ContainerBDChest(playerInventory, chestInventory));
		this.playerInventory = playerInventory;
		this.chestInventory = chestInventory;
		k = false;
		inventoryRows = chestInventory.k_() / 9;
		// 114 for the frame and the player's slots, 18 per chest row.
		c = 114 + inventoryRows * 18;
	}

	@Override
	protected void a(float partialTick, int mouseX, int mouseY)
	{
		int texture = f.o.b("/gui/container.png");
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		f.o.b(texture);
		int left = (g - b) / 2;
		int top = (h - c) / 2;
		b(left, top, 0, 0, b, inventoryRows * 18 + 17);
		b(left, top + inventoryRows * 18 + 17, 0, 126, b, 96);
	}

	@Override
	protected void drawGuiContainerForegroundLayer()
	{
		l.b(bm.a(chestInventory.b()), 8, 6, 0x404040);
		l.b(bm.a(playerInventory.b()), 8, c - 96 + 2, 0x404040);
	}
}
