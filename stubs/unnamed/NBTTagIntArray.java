// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** NBT int[] tag (type 11). */
public class NBTTagIntArray extends NBTBase {
	public int[] a;

	public NBTTagIntArray(int[] value) {
		a = value;
	}

	public byte getId() {
		return 11;
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(a.length); for (int v : a) out.writeInt(v);
	}

	void load(DataInput in) throws IOException {
		a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt();
	}

	public NBTBase copy() {
		return new NBTTagIntArray(a.clone()).p(getName());
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && java.util.Arrays.equals(((NBTTagIntArray) o).a, a);
	}

	@Override
	public String toString() {
		return "[" + a.length + " ints]";
	}
}
