// Stand-in for Minecraft 1.20.1
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128405_(String key, int value) { tags.put(key, value); }

	public void m_128356_(String key, long value) { tags.put(key, value); }

	public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

	/**
	 * Only an Integer counts here, whereas Minecraft reads any numeric tag as an int.
	 */
	public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }

	public long m_128454_(String key) { return tags.get(key) instanceof Long value ? value : 0; }

	public boolean m_128471_(String key) { return tags.get(key) instanceof Byte value && value != 0; }
}
