// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** NBT double tag (type 6); a is its value (EntityBaseBall reads it from a list). */
public class bt extends NBTBase {
	public double a;

	public bt(double value) {
		a = value;
	}

	public byte getId() {
		return 6;
	}

	void write(DataOutput out) throws IOException {
		out.writeDouble(a);
	}

	void load(DataInput in) throws IOException {
		a = in.readDouble();
	}

	public NBTBase copy() {
		return new bt(a).p(getName());
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((bt) o).a == a;
	}

	@Override
	public String toString() {
		return "" + a;
	}
}
