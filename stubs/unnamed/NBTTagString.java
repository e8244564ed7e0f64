// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** NBT String tag (type 8). */
public class NBTTagString extends NBTBase {
	public String a;

	public NBTTagString(String value) {
		a = value == null ? "" : value;
	}

	public byte getId() {
		return 8;
	}

	void write(DataOutput out) throws IOException {
		out.writeUTF(a);
	}

	void load(DataInput in) throws IOException {
		a = in.readUTF();
	}

	public NBTBase copy() {
		return new NBTTagString(a).p(getName());
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((NBTTagString) o).a.equals(a);
	}

	@Override
	public String toString() {
		return a;
	}
}
