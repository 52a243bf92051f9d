// Stand-in for Minecraft 1.20.1
package net.minecraft.world.scores;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

// Objective is folded in: its scores by player.
public class Scoreboard {
	private final Map<String, Map<String, Score>> objectives = new HashMap<>();

	public Map<String, Score> m_83477_(String name) { return objectives.get(name); }

	/**
	 * Criteria, display name and render type are ignored; an existing objective is reused.
	 */
	public Map<String, Score> m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) { return objectives.computeIfAbsent(name, objective -> new HashMap<>()); }

	public Score m_83471_(String playerName, Map<String, Score> objective) { return objective.computeIfAbsent(playerName, name -> new Score()); }

	public static class Score {
		private int score;

		public int m_83400_() { return score; }

		public void m_83402_(int score) { this.score = score; }
	}
}
