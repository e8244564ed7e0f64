/*
 * Maps GUI ids from BetterDungeons.bd to screens on the client and to containers on the server,
 * building a new inventory from the player on each call.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.client.GuiChestBD;
import chocolate.mods.BD.client.GuiEditor;
import chocolate.mods.BD.client.GuiEggs;
import chocolate.mods.BD.client.GuiEggsInventory;

import cpw.mods.fml.common.network.IGuiHandler;

import unnamed.EntityPlayer;
import unnamed.World;

public class CommonProxy implements IGuiHandler
{

    /**
     * Each client screen wraps the same inventory type that getServerGuiElement pairs with that
     * id.
     */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
		if (ID == BetterDungeons.bd.GUIBag) return new GuiChestBD(player.bJ, new InventoryBag(player.bS(), player));
		if (ID == BetterDungeons.bd.GUIQuiver) return new GuiChestBD(player.bJ, new InventoryQuiver(player.bS(), player));
		if (ID == BetterDungeons.bd.GUIEggs) return new GuiEggs(player.bJ, new GuiEggsInventory(player));
		if (ID == BetterDungeons.bd.GUIEditor) return new GuiEditor(world, x, y, z);

        return null;
	}

	/**
	 * Bag, quiver and eggs all share ContainerBDChest; the editor has no server container, so its
	 * id, like any unknown id, yields null.
	 */
	@Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
		if (ID == BetterDungeons.bd.GUIBag) return new ContainerBDChest(player.bJ, new InventoryBag(player.bS(), player));
		if (ID == BetterDungeons.bd.GUIQuiver) return new ContainerBDChest(player.bJ, new InventoryQuiver(player.bS(), player));
		if (ID == BetterDungeons.bd.GUIEggs) return new ContainerBDChest(player.bJ, new GuiEggsInventory(player));

        return null;
	}
    public void registerRenderInformation()
	{
    }

}
