// Stand-in for Forge 47
package net.minecraftforge.common;

// No config file is read: each value is the one the spec defines.
public class ForgeConfigSpec {
	public static class Builder {
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }

		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}

	public record IntValue(Integer get) { }
}
