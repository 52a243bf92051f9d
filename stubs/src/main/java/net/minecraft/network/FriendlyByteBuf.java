// Stand-in for Minecraft 1.20.1
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FriendlyByteBuf {
	private final ByteBuffer buffer;

	public FriendlyByteBuf(ByteBuffer buffer) { this.buffer = buffer; }

	public FriendlyByteBuf m_130077_(UUID uuid) {
		buffer.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
		return this;
	}

	public UUID m_130259_() { return new UUID(buffer.getLong(), buffer.getLong()); }

	/**
	 * The length is a 4-byte int with no cap, whereas Minecraft writes a VarInt and enforces a
	 * 32767-character limit.
	 */
	public FriendlyByteBuf m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		buffer.putInt(bytes.length).put(bytes);
		return this;
	}

	public String m_130277_() {
		byte[] bytes = new byte[buffer.getInt()];
		buffer.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
