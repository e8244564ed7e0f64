// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Stand-in helper: a tile entity with numbered item slots (chest, dispenser, furnace).
 * NBT "Items": a list of stacks, each with its "Slot" byte.
 */
public class TileEntityInventory extends TileEntity implements IInventory {
    private final ItemStack[] slots;
    private final String name;

    protected TileEntityInventory(int size, String name) {
        slots = new ItemStack[size];
        this.name = name;
    }

    public int k_() {
        return slots.length;
    }

    public ItemStack a(int slot) {
        return slots[slot];
    }

    public ItemStack a(int slot, int count) {
        ItemStack s = slots[slot];
        if (s == null)
            return null;
        if (s.a <= count) {
            slots[slot] = null;
            d();
            return s;
        }
        ItemStack part = s.a(count);
        if (s.a == 0)
            slots[slot] = null;
        d();
        return part;
    }

    public ItemStack a_(int slot) {
        ItemStack s = slots[slot];
        slots[slot] = null;
        return s;
    }

    public void a(int slot, ItemStack stack) {
        slots[slot] = stack;
        if (stack != null && stack.a > c())
            stack.a = c();
        d();
    }

    public String b() {
        return name;
    }

    public int c() {
        return 64;
    }

    public void d() {
    }

    /**
     * A player passes whenever this is still the tile entity at its cell, and always when it has
     * no world; the game's chest, dispenser and furnace also require the player within 8 blocks
     * (64 squared) of the block's centre.
     */
    public boolean a_(EntityPlayer player) {
        return k == null || k.q(l, m, n) == this;
    }

    public void l_() {
    }

    public void f() {
    }

    public void readFromNBT(NBTTagCompound nbt) {
        super.readFromNBT(nbt);
        for (int i = 0; i < slots.length; i++)
            slots[i] = null;
        NBTTagList list = nbt.m("Items");
        if (list == null)
            return;
        for (int i = 0; i < list.c(); i++) {
            NBTTagCompound c = (NBTTagCompound) list.b(i);
            int slot = c.c("Slot") & 255;
            if (slot < slots.length)
                slots[slot] = ItemStack.a(c);
        }
    }

    public void writeToNBT(NBTTagCompound nbt) {
        super.writeToNBT(nbt);
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                NBTTagCompound c = new NBTTagCompound();
                c.a("Slot", (byte) i);
                slots[i].b(c);
                list.a(c);
            }
        }
        nbt.a("Items", list);
    }
}
