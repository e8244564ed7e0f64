// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Tile entity: the data of one block. World k/worldObj and position l/xCoord, m/yCoord,
 * n/zCoord are set together when the world places it. updateEntity runs once per world tick.
 * NBT: a(nbt) -> readFromNBT (reads "x", "y", "z"); writeToNBT writes "x", "y", "z".
 */
public class TileEntity {
    public World k, worldObj;
    public int l, m, n;
    public int xCoord, yCoord, zCoord;
    private boolean invalid;

    /** Called by the world when placing it: sets world and position under both names. */
    public void place(World world, int x, int y, int z) {
        k = worldObj = world;
        l = xCoord = x;
        m = yCoord = y;
        n = zCoord = z;
        invalid = false;
    }

    /** Removed from the world (its block was replaced). */
    public void invalidate() {
        invalid = true;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void updateEntity() {
    }

    /** Loads from NBT: calls readFromNBT. */
    public void a(NBTTagCompound nbt) {
        readFromNBT(nbt);
    }

    public void readFromNBT(NBTTagCompound nbt) {
        l = xCoord = nbt.e("x");
        m = yCoord = nbt.e("y");
        n = zCoord = nbt.e("z");
    }

    public void writeToNBT(NBTTagCompound nbt) {
        nbt.a("x", l);
        nbt.a("y", m);
        nbt.a("z", n);
    }
}
