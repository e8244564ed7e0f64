// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** The furnace's tile entity: 3 item slots (IInventory). */
public class TileEntityFurnace extends TileEntityInventory {
    public TileEntityFurnace() {
        super(3, "container.furnace");
    }
}
