// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** NBT list (type 9): element type byte, int count, then the unnamed payloads. */
public class NBTTagList extends NBTBase {
	private List<NBTBase> tags = new ArrayList<NBTBase>();
	private byte tagType = 1;

	public NBTTagList() {
	}

	public NBTTagList(String name) {
		p(name);
	}

	public byte getId() {
		return 9;
	}

	void write(DataOutput out) throws IOException {
		// An empty list writes whatever element type it last held, from its last append or load;
		// the game's list writes type 1 when it is empty.
		if (!tags.isEmpty()) {
			tagType = tags.get(0).getId();
		}
		out.writeByte(tagType);
		out.writeInt(tags.size());
		for (NBTBase tag : tags) {
			tag.write(out);
		}
	}

	void load(DataInput in) throws IOException {
		tagType = in.readByte();
		int n = in.readInt();
		tags = new ArrayList<NBTBase>();
		for (int i = 0; i < n; i++) {
			NBTBase tag = NBTBase.newTag(tagType, null);
			tag.load(in);
			tags.add(tag);
		}
	}

	/** appendTag */
	public void a(NBTBase tag) {
		tagType = tag.getId();
		tags.add(tag);
	}

	public void appendTag(NBTBase tag) {
		a(tag);
	}

	/** tagAt */
	public NBTBase b(int i) {
		return tags.get(i);
	}

	/** tagCount */
	public int c() {
		return tags.size();
	}

	public NBTBase copy() {
		NBTTagList list = new NBTTagList(getName());
		list.tagType = tagType;
		for (NBTBase tag : tags) {
			list.tags.add(tag.copy());
		}
		return list;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((NBTTagList) o).tags.equals(tags);
	}

	@Override
	public String toString() {
		return tags.size() + " entries";
	}
}
