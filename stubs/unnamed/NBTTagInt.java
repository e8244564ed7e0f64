// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** NBT int tag (type 3). */
public class NBTTagInt extends NBTBase {
	public int a;

	public NBTTagInt(int value) {
		a = value;
	}

	public byte getId() {
		return 3;
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(a);
	}

	void load(DataInput in) throws IOException {
		a = in.readInt();
	}

	public NBTBase copy() {
		return new NBTTagInt(a).p(getName());
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((NBTTagInt) o).a == a;
	}

	@Override
	public String toString() {
		return "" + a;
	}
}
