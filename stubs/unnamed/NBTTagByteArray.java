// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** NBT byte[] tag (type 7). */
public class NBTTagByteArray extends NBTBase {
	public byte[] a;

	public NBTTagByteArray(byte[] value) {
		a = value;
	}

	public byte getId() {
		return 7;
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(a.length); out.write(a);
	}

	void load(DataInput in) throws IOException {
		a = new byte[in.readInt()]; in.readFully(a);
	}

	public NBTBase copy() {
		return new NBTTagByteArray(a.clone()).p(getName());
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && java.util.Arrays.equals(((NBTTagByteArray) o).a, a);
	}

	@Override
	public String toString() {
		return "[" + a.length + " bytes]";
	}
}
