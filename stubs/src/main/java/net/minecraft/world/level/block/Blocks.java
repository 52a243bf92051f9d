// Stand-in for Minecraft 1.20.1
package net.minecraft.world.level.block;

// Block and BlockState are folded in.
public class Blocks {
	public static final Blocks f_50016_ = new Blocks();
	public static final Blocks f_50375_ = new Blocks();

	public boolean m_60713_(Blocks block) { return this == block; }
}
