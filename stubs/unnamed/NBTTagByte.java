// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** NBT byte tag (type 1). */
public class NBTTagByte extends NBTBase {
	public byte a;

	public NBTTagByte(byte value) {
		a = value;
	}

	public byte getId() {
		return 1;
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(a);
	}

	void load(DataInput in) throws IOException {
		a = in.readByte();
	}

	public NBTBase copy() {
		return new NBTTagByte(a).p(getName());
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((NBTTagByte) o).a == a;
	}

	@Override
	public String toString() {
		return "" + a;
	}
}
