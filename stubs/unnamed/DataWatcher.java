// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An entity's watched values (dataWatcher/ag), one object per slot. Entities add their slots in
 * entityInit (a()) and read them back with the getter of the slot's type: a(slot) byte, b(slot)
 * short, c(slot) int. A slot's value is cast to the getter's type, so reading a slot through the
 * getter of another type fails as it does in the game.
 */
public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	/** addObject: registers the slot with its first value. */
	public void a(int slot, Object value) {
		values.put(slot, value);
	}

	public void addObject(int slot, Object value) {
		a(slot, value);
	}

	/** updateObject: sets the slot's value. */
	public void b(int slot, Object value) {
		values.put(slot, value);
	}

	public void updateObject(int slot, Object value) {
		b(slot, value);
	}

	/** getWatchableObjectByte */
	public byte a(int slot) {
		return (Byte) values.get(slot);
	}

	public byte getWatchableObjectByte(int slot) {
		return a(slot);
	}

	/** getWatchableObjectShort */
	public short b(int slot) {
		return (Short) values.get(slot);
	}

	/** getWatchableObjectInt */
	public int c(int slot) {
		return (Integer) values.get(slot);
	}
}
