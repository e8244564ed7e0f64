// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Vanilla spawner's tile entity: holds the name of the mob it spawns (a(name) sets it). */
public class TileEntityMobSpawner extends TileEntity {
    public String mobID = "Pig";

    /** setMobID */
    public void a(String name) {
        mobID = name;
    }

    public void readFromNBT(NBTTagCompound nbt) {
        super.readFromNBT(nbt);
        mobID = nbt.i("EntityId");
    }

    public void writeToNBT(NBTTagCompound nbt) {
        super.writeToNBT(nbt);
        nbt.a("EntityId", mobID);
    }
}
