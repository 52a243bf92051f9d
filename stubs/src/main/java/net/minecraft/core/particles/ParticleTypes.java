// Stand-in for Minecraft 1.20.1
package net.minecraft.core.particles;

// ParticleOptions is folded in.
public class ParticleTypes {
	public static final ParticleTypes f_123759_ = new ParticleTypes();
}
