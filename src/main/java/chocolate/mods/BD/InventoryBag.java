package chocolate.mods.BD;

import unnamed.EntityPlayer;
import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;

/**
 * Inventory of the bag held by the player. The contents live in the stack's NBT "Items" list, one
 * compound per filled slot with its "Slot" byte: l_() loads them when the container opens and f()
 * writes them back when it closes.
 */
public class InventoryBag implements IInventory
{
    public InventoryBag(ItemStack item, EntityPlayer player)
    {
        this.container = item;
        // Nine slots plus nine per damage value, as ItemQuiver.decreaseArrow reads the same list.
        cargoItems = new ItemStack[item.j() * 9 + 9];
    }

    /**
     * Loads the stack's "Items" list. Entries whose Slot falls outside the array are skipped.
     */
    @Override
    public void l_()
    {
        for (int i = 0; i < cargoItems.length; i++)
        {
            cargoItems[i] = null;
        }
        if (container.stackTagCompound == null)
        {
            return;
        }
        NBTTagList nbttaglist = container.stackTagCompound.m("Items");
        if (nbttaglist == null)
        {
            return;
        }
        for (int i = 0; i < nbttaglist.c(); i++)
        {
            NBTTagCompound slotnbttagcompound = (NBTTagCompound) nbttaglist.b(i);
            int slot = slotnbttagcompound.c("Slot") & 255;
            if (slot < cargoItems.length)
            {
                cargoItems[slot] = ItemStack.a(slotnbttagcompound);
            }
        }
    }

    /**
     * Writes every filled slot back to the stack's "Items" list, creating the stack's tag if it
     * has none.
     */
    @Override
    public void f()
    {
        NBTTagList nbttaglist = new NBTTagList();
        for (int index = 0; index < cargoItems.length; index++)
        {
            if (cargoItems[index] != null)
            {
                NBTTagCompound slotnbttagcompound = new NBTTagCompound();
                slotnbttagcompound.a("Slot", (byte) index);
                cargoItems[index].b(slotnbttagcompound);
                nbttaglist.a(slotnbttagcompound);
            }
        }
        if (container.stackTagCompound == null)
        {
            container.stackTagCompound = new NBTTagCompound();
        }
        container.stackTagCompound.a("Items", nbttaglist);
    }

    /**
     * Takes up to j items from slot i: the whole stack when it holds no more, else a copy of j
     * items split off it.
     */
    public ItemStack a(int i, int j)
    {
        if (cargoItems[i] == null)
        {
            return null;
        }
        if (cargoItems[i].a <= j)
        {
            ItemStack itemstack = cargoItems[i];
            cargoItems[i] = null;
            d();
            return itemstack;
        }
        ItemStack itemstack = cargoItems[i].l();
        itemstack.a = j;
        cargoItems[i].a -= j;
        d();
        return itemstack;
    }

    public int c()
    {
        return 64;
    }

    @Override
    public String b()
    {
        return "Bag";
    }

    @Override
    public int k_()
    {
        return cargoItems.length;
    }

    public ItemStack a(int i)
    {
        return cargoItems[i];
    }

    /**
     * Asked for each slot when the container closes: the bag keeps everything, so nothing is given
     * back. InventoryQuiver gives back what is not an arrow.
     */
    @Override
    public ItemStack a_(int i)
    {
        return null;
    }

    @Override
    public boolean a_(EntityPlayer entityplayer)
    {
        return true;
    }

    public void d() { }

    public void a(int i, ItemStack itemstack)
    {
        cargoItems[i] = itemstack;
        d();
    }

    protected ItemStack cargoItems[];
    protected ItemStack container;
}
