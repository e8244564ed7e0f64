// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * NBT tag in the real binary format: a named tag is its type id (byte), its name (writeUTF) and
 * its payload; DataOutput writes big-endian. Type ids: 0 end, 1 byte, 2 short, 3 int, 4 long,
 * 5 float, 6 double, 7 byte array, 8 string, 9 list, 10 compound, 11 int array.
 */
public abstract class NBTBase {
	private String name = "";

	public abstract byte getId();

	abstract void write(DataOutput out) throws IOException;

	abstract void load(DataInput in) throws IOException;

	public abstract NBTBase copy();

	public String getName() {
		return name;
	}

	/** Sets the tag's name (setName). */
	public NBTBase p(String name) {
		this.name = name == null ? "" : name;
		return this;
	}

	public static NBTBase newTag(byte id, String name) {
		NBTBase tag;
		switch (id) {
		case 0: tag = new NBTTagEnd(); break;
		case 1: tag = new NBTTagByte((byte) 0); break;
		case 2: tag = new NBTTagShort((short) 0); break;
		case 3: tag = new NBTTagInt(0); break;
		case 4: tag = new NBTTagLong(0L); break;
		case 5: tag = new NBTTagFloat(0F); break;
		case 6: tag = new bt(0D); break;
		case 7: tag = new NBTTagByteArray(new byte[0]); break;
		case 8: tag = new NBTTagString(""); break;
		case 9: tag = new NBTTagList(); break;
		case 10: tag = new NBTTagCompound(); break;
		case 11: tag = new NBTTagIntArray(new int[0]); break;
		default: throw new IllegalArgumentException("Unknown NBT tag type " + id);
		}
		return tag.p(name);
	}

	public static NBTBase readNamedTag(DataInput in) throws IOException {
		byte id = in.readByte();
		if (id == 0) {
			return new NBTTagEnd();
		}
		NBTBase tag = newTag(id, in.readUTF());
		tag.load(in);
		return tag;
	}

	public static void writeNamedTag(NBTBase tag, DataOutput out) throws IOException {
		out.writeByte(tag.getId());
		if (tag.getId() != 0) {
			out.writeUTF(tag.getName());
			tag.write(out);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTBase && ((NBTBase) o).getId() == getId() && ((NBTBase) o).getName().equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode() ^ getId();
	}
}
