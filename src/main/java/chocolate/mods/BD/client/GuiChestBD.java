package chocolate.mods.BD.client;

import unnamed.IInventory;

/**
 * Client screen of the bag and the quiver (GUI ids 0 and 1): the item's inventory in rows of nine
 * above the player's inventory, over the same ContainerBDChest the server uses. It draws as the
 * eggs screen does.
 */
public class GuiChestBD extends GuiEggs
{
	public GuiChestBD(IInventory playerInventory, IInventory chestInventory)
	{
		super(playerInventory, chestInventory);
	}
}
