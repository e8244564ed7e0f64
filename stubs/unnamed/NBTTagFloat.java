// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** NBT float tag (type 5). */
public class NBTTagFloat extends NBTBase {
	public float a;

	public NBTTagFloat(float value) {
		a = value;
	}

	public byte getId() {
		return 5;
	}

	void write(DataOutput out) throws IOException {
		out.writeFloat(a);
	}

	void load(DataInput in) throws IOException {
		a = in.readFloat();
	}

	public NBTBase copy() {
		return new NBTTagFloat(a).p(getName());
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((NBTTagFloat) o).a == a;
	}

	@Override
	public String toString() {
		return "" + a;
	}
}
