// Stand-in for Minecraft 1.20.1
package net.minecraft.resources;

// The registry is folded into the key: a registry's key stands for the registry itself.
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation m_135782_) {
	public static <T> ResourceKey<T> m_135785_(ResourceKey<T> registry, ResourceLocation location) { return new ResourceKey<>(registry.m_135782_(), location); }
}
