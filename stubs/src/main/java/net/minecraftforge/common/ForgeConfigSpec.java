// Stand-in for Forge 47
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class ForgeConfigSpec {
	private final Map<String, IntValue> values;

	private ForgeConfigSpec(Map<String, IntValue> values) { this.values = values; }

	/** Reads the "name = value" lines of a config file, where there is one. */
	public void load(Path file) throws IOException {
		if (Files.exists(file)) {
			for (String line : Files.readAllLines(file)) {
				String[] entry = line.split("=");
				IntValue value = values.get(entry[0].trim());
				if (value != null) { value.value = Integer.parseInt(entry[1].trim()); }
			}
		}
	}

	public static class Builder {
		private final Map<String, IntValue> values = new HashMap<>();

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			IntValue value = new IntValue();
			value.value = defaultValue;
			values.put(path, value);
			return value;
		}

		public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
	}

	public static class IntValue {
		private int value;

		public Integer get() { return value; }
	}
}
