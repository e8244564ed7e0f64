// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** NBT short tag (type 2). */
public class NBTTagShort extends NBTBase {
	public short a;

	public NBTTagShort(short value) {
		a = value;
	}

	public byte getId() {
		return 2;
	}

	void write(DataOutput out) throws IOException {
		out.writeShort(a);
	}

	void load(DataInput in) throws IOException {
		a = in.readShort();
	}

	public NBTBase copy() {
		return new NBTTagShort(a).p(getName());
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((NBTTagShort) o).a == a;
	}

	@Override
	public String toString() {
		return "" + a;
	}
}
