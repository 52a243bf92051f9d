// Stand-in for Minecraft 1.20.1
package net.minecraft.resources;

/**
 * Nothing is checked here; Minecraft throws on characters not allowed in a namespace or path.
 */
public record ResourceLocation(String namespace, String m_135815_) {
	@Override
	public String toString() { return namespace + ":" + m_135815_; }
}
