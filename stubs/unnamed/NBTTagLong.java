// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** NBT long tag (type 4). */
public class NBTTagLong extends NBTBase {
	public long a;

	public NBTTagLong(long value) {
		a = value;
	}

	public byte getId() {
		return 4;
	}

	void write(DataOutput out) throws IOException {
		out.writeLong(a);
	}

	void load(DataInput in) throws IOException {
		a = in.readLong();
	}

	public NBTBase copy() {
		return new NBTTagLong(a).p(getName());
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((NBTTagLong) o).a == a;
	}

	@Override
	public String toString() {
		return "" + a;
	}
}
