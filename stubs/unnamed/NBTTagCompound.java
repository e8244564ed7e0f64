// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * NBT compound (type 10): named tags, then an end tag. Setters a(String, value) store a tag of the
 * value's type under the key; getters return 0, "", false or an empty list when the key is absent.
 */
public class NBTTagCompound extends NBTBase {
	private Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

	public NBTTagCompound() {
	}

	public NBTTagCompound(String name) {
		p(name);
	}

	public byte getId() {
		return 10;
	}

	void write(DataOutput out) throws IOException {
		for (NBTBase tag : tagMap.values()) {
			NBTBase.writeNamedTag(tag, out);
		}
		out.writeByte(0);
	}

	void load(DataInput in) throws IOException {
		tagMap.clear();
		NBTBase tag;
		while ((tag = NBTBase.readNamedTag(in)).getId() != 0) {
			tagMap.put(tag.getName(), tag);
		}
	}

	// setters

	/** setTag */
	public void a(String key, NBTBase tag) {
		tagMap.put(key, tag.p(key));
	}

	public void setTag(String key, NBTBase tag) {
		a(key, tag);
	}

	public void setCompoundTag(String key, NBTTagCompound tag) {
		a(key, tag);
	}

	/** setByte */
	public void a(String key, byte v) {
		a(key, new NBTTagByte(v));
	}

	/** setShort */
	public void a(String key, short v) {
		a(key, new NBTTagShort(v));
	}

	/** setInteger */
	public void a(String key, int v) {
		a(key, new NBTTagInt(v));
	}

	public void setInteger(String key, int v) {
		a(key, v);
	}

	/** setFloat */
	public void a(String key, float v) {
		a(key, new NBTTagFloat(v));
	}

	/** setDouble */
	public void a(String key, double v) {
		a(key, new bt(v));
	}

	/** setString */
	public void a(String key, String v) {
		a(key, new NBTTagString(v));
	}

	public void setString(String key, String v) {
		a(key, v);
	}

	/** setBoolean: a byte 1 or 0 */
	public void a(String key, boolean v) {
		a(key, (byte) (v ? 1 : 0));
	}

	// getters

	/** getTag: null when absent */
	public NBTBase a(String key) {
		return tagMap.get(key);
	}

	public NBTBase getTag(String key) {
		return a(key);
	}

	/** hasKey */
	public boolean b(String key) {
		return tagMap.containsKey(key);
	}

	/** removeTag */
	public void o(String key) {
		tagMap.remove(key);
	}

	private Number number(String key) {
		NBTBase tag = tagMap.get(key);
		if (tag instanceof NBTTagByte) return ((NBTTagByte) tag).a;
		if (tag instanceof NBTTagShort) return ((NBTTagShort) tag).a;
		if (tag instanceof NBTTagInt) return ((NBTTagInt) tag).a;
		if (tag instanceof NBTTagLong) return ((NBTTagLong) tag).a;
		if (tag instanceof NBTTagFloat) return ((NBTTagFloat) tag).a;
		if (tag instanceof bt) return ((bt) tag).a;
		return 0;
	}

	/** getByte */
	public byte c(String key) {
		return number(key).byteValue();
	}

	/** getShort */
	public short d(String key) {
		return number(key).shortValue();
	}

	/** getInteger */
	public int e(String key) {
		return number(key).intValue();
	}

	public int getInteger(String key) {
		return e(key);
	}

	/** getFloat */
	public float g(String key) {
		return number(key).floatValue();
	}

	/** getDouble */
	public double h(String key) {
		return number(key).doubleValue();
	}

	/** getString: "" when absent */
	public String i(String key) {
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).a : "";
	}

	public String getString(String key) {
		return i(key);
	}

	/** getCompoundTag: a new empty compound when absent */
	public NBTTagCompound l(String key) {
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound(key);
	}

	/** getTagList: a new empty list when absent */
	public NBTTagList m(String key) {
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagList ? (NBTTagList) tag : new NBTTagList(key);
	}

	/** getBoolean */
	public boolean n(String key) {
		return c(key) != 0;
	}

	public NBTBase copy() {
		NBTTagCompound c = new NBTTagCompound(getName());
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
			c.tagMap.put(e.getKey(), e.getValue().copy());
		}
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((NBTTagCompound) o).tagMap.equals(tagMap);
	}

	@Override
	public String toString() {
		return getName() + ":" + tagMap.size() + " entries";
	}
}
