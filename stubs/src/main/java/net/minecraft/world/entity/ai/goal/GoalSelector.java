// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();
	private int ticks;

	public void m_25352_(int priority, Goal goal) {
		goals.add(Map.entry(priority, goal));
		goals.sort(Map.Entry.comparingByKey());
	}

	// New goals are looked for every other tick
	public void tick() {
		if (ticks++ % 2 != 0) { return; }
		// Goals here never clash over control flags or yield to higher priority ones, unlike
		// Minecraft's selector.
		running.removeIf(goal -> !goal.m_8045_());
		for (Map.Entry<Integer, Goal> entry : goals) {
			Goal goal = entry.getValue();
			if (!running.contains(goal) && goal.m_8036_()) {
				goal.m_8056_();
				running.add(goal);
			}
		}
	}
}
