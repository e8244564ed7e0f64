// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;

/** End marker of a compound (type 0). */
public class NBTTagEnd extends NBTBase {
	public byte getId() {
		return 0;
	}

	void write(DataOutput out) {
	}

	void load(DataInput in) {
	}

	public NBTBase copy() {
		return new NBTTagEnd();
	}
}
