// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** The chest's tile entity: 27 item slots (IInventory). */
public class TileEntityChest extends TileEntityInventory {
    public TileEntityChest() {
        super(27, "container.chest");
    }
}
