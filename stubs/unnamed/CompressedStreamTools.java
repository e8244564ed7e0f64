// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Reads and writes a root compound as a named tag, gzip-compressed or plain. */
public class CompressedStreamTools {
	/** Reads a gzip-compressed compound (BuilderHelper reads structure files with it). */
	public static NBTTagCompound b(InputStream in) throws IOException {
		return readCompressed(in);
	}

	public static NBTTagCompound readCompressed(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
		return read(data);
	}

	public static void writeCompressed(NBTTagCompound nbt, OutputStream out) throws IOException {
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		DataOutputStream data = new DataOutputStream(gzip);
		write(nbt, data);
		data.flush();
		gzip.finish();
	}

	public static NBTTagCompound read(DataInput in) throws IOException {
		NBTBase tag = NBTBase.readNamedTag(in);
		if (tag instanceof NBTTagCompound) {
			return (NBTTagCompound) tag;
		}
		throw new IOException("Root tag must be a named compound tag");
	}

	public static void write(NBTTagCompound nbt, DataOutput out) throws IOException {
		NBTBase.writeNamedTag(nbt, out);
	}
}
