// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** The dispenser's tile entity: 9 item slots (IInventory). */
public class TileEntityDispenser extends TileEntityInventory {
    public TileEntityDispenser() {
        super(9, "container.dispenser");
    }
}
