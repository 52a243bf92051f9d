// Stand-in for Forge 47
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec) {
	public enum Type {
		/**
		 * Only SERVER; Forge also has COMMON and CLIENT.
		 */
		SERVER
	}
}
