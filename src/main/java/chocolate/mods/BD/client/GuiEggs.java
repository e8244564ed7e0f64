/*
 * Builds a chest-style screen over a ContainerBDChest made from two inventories, sized from the
 * second inventory's slot count. The constructor must set the row count before either draw method
 * runs, because both layers use it. The background is drawn in two strips from
 * "/gui/container.png", and the foreground writes each inventory's name above its block of slots.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.ContainerBDChest;

import org.lwjgl.opengl.GL11;

import unnamed.IInventory;
import unnamed.avf;
import unnamed.bm;

public class GuiEggs extends avf
{

    /**
     * The first argument goes to upperChestInventory, the second to lowerChestInventory and also
     * sets the row count.
     */
    public GuiEggs(IInventory playerInventory, IInventory chestInventory)
    {
        super(new ContainerBDChest(playerInventory, chestInventory));
        this.upperChestInventory = playerInventory;
        lowerChestInventory = chestInventory;
        k = false;
        // Integer division drops partial rows: 27 slots give 3 rows, 64 slots give 7, and fewer
        // than 9 give 0.
        inventoryRows = chestInventory.k_() / 9;
        // For 3 rows this gives 114 + 54 = 168, and for 7 rows it gives 240.
        c = 114 + inventoryRows * 18;
    }

    protected void a(float f1, int i, int j)
    {
        int texture = f.o.b("/gui/container.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        f.o.b(texture);
        int left = (g - b) / 2;
        int top = (h - c) / 2;
        // The first strip is cut from texture row 0 with height rows * 18 + 17. For 3 rows that is
        // 71.
        b(left, top, 0, 0, b, inventoryRows * 18 + 17);
        // The second strip always comes from texture y 126 with height 96. It is placed directly
        // under the first, so the two join whatever the row count.
        b(left, top + inventoryRows * 18 + 17, 0, 126, b, 96);
    }

    protected void drawGuiContainerForegroundLayer()
    {
        l.b(bm.a(lowerChestInventory.b()), 8, 6, 0x404040);
        // The second name sits 94 units above c. For 3 rows that is y = 168 - 96 + 2 = 74.
        l.b(bm.a(upperChestInventory.b()), 8, (c - 96) + 2, 0x404040);
    }

    private IInventory upperChestInventory;
    private IInventory lowerChestInventory;
    private int inventoryRows;
}
