package chocolate.mods.BD.client;

import chocolate.mods.BD.ContainerBDChest;

import org.lwjgl.opengl.GL11;

import unnamed.IInventory;
import unnamed.avf;
import unnamed.bm;

public class GuiEggs extends avf
{

    /**
     * Fields take the arguments crosswise: the first argument goes to upperChestInventory, the
     * second to lowerChestInventory and also sets the row count.
     */
    public GuiEggs(IInventory iinventory, IInventory upperChestInventory)
    {
        super(new ContainerBDChest(iinventory, upperChestInventory));
        this.upperChestInventory = iinventory;
        lowerChestInventory = upperChestInventory;
        k = false;
        short short1 = 222;
        int i = short1 - 108;
        // Integer division drops a partial row. For example, 27 slots give 3 rows, so c = 114 + 54
        // = 168.
        inventoryRows = upperChestInventory.k_() / 9;
        c = i + inventoryRows * 18;
    }

    protected void a(float f1, int i, int j)
    {
        int k = f.o.b("/gui/container.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        f.o.b(k);
        int l = (g - b) / 2;
        int i1 = (h - c) / 2;
        b(l, i1, 0, 0, b, inventoryRows * 18 + 17);
        b(l, i1 + inventoryRows * 18 + 17, 0, 126, b, 96);
    }

    protected void drawGuiContainerForegroundLayer()
    {
        l.b(bm.a(lowerChestInventory.b()), 8, 6, 0x404040);
        // With c at 168, this label is drawn at y 74.
        l.b(bm.a(upperChestInventory.b()), 8, (c - 96) + 2, 0x404040);
    }

    private IInventory upperChestInventory;
    private IInventory lowerChestInventory;
    private int inventoryRows;
}
