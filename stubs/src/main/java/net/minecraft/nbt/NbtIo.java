// Stand-in for Minecraft 1.20.1
package net.minecraft.nbt;

import java.io.*;
import java.util.Map;
import java.util.zip.*;

public class NbtIo {
	public static void m_128947_(CompoundTag tag, OutputStream out) throws IOException {
		try (DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out))) {
			data.writeByte(10);
			data.writeUTF("");
			for (Map.Entry<String, Object> entry : tag.tags.entrySet()) {
				Object value = entry.getValue();
				// Only byte, int and long tags can be written here, whereas Minecraft's NbtIo
				// writes every tag type, including nested compounds.
				data.writeByte(value instanceof Byte ? 1 : value instanceof Integer ? 3 : 4);
				data.writeUTF(entry.getKey());
				if (value instanceof Byte b) { data.writeByte(b); } else if (value instanceof Integer i) { data.writeInt(i); } else { data.writeLong((Long) value); }
			}
			data.writeByte(0);
		}
	}

	public static CompoundTag m_128939_(InputStream in) throws IOException {
		CompoundTag tag = new CompoundTag();
		try (DataInputStream data = new DataInputStream(new GZIPInputStream(in))) {
			data.readByte();
			data.readUTF();
			for (byte type; (type = data.readByte()) != 0; ) {
				String key = data.readUTF();
				tag.tags.put(key, type == 1 ? (Object) data.readByte() : type == 3 ? (Object) data.readInt() : (Object) data.readLong());
			}
		}
		return tag;
	}
}
