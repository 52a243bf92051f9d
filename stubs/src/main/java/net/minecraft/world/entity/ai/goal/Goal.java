// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.ai.goal;

public class Goal {
	/**
	 * Never starts unless overridden; in Minecraft this method is abstract.
	 */
	public boolean m_8036_() { return false; }

	public boolean m_8045_() { return m_8036_(); }

	public void m_8056_() { }
}
