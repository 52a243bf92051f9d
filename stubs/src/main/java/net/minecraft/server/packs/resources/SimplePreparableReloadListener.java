// Stand-in for Minecraft 1.20.1
package net.minecraft.server.packs.resources;

import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimplePreparableReloadListener<T> {
	protected abstract T m_5944_(ResourceManager resourceManager, ProfilerFiller profiler);

	protected abstract void m_5787_(T prepared, ResourceManager resourceManager, ProfilerFiller profiler);

	/**
	 * Both steps run here at once on the calling thread with null arguments; Minecraft runs the
	 * prepare step off-thread.
	 */
	public void reload() { m_5787_(m_5944_(null, null), null, null); }
}
