// Stand-in for Minecraft 1.20.1
package net.minecraft.server;

import java.util.*;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

// PlayerList is folded in.
public class MinecraftServer {
	public final Commands commands = new Commands();
	public final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final Scoreboard scoreboard = new Scoreboard();

	public PlayerList m_6846_() { return playerList; }

	public Scoreboard m_129896_() { return scoreboard; }

	public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }

	public ServerPlayer join(String name) {
		ServerLevel overworld = levels.get(Level.f_46428_);
		ServerPlayer player = new ServerPlayer(overworld, name);
		playerList.add(player);
		overworld.entities.add(player);
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, overworld));
		return player;
	}

	public void tick() {
		for (TickEvent.Phase phase : TickEvent.Phase.values()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, this));
			// Here the end-phase player ticks run after the end-phase server tick; in Minecraft
			// every player tick falls between the start and end server ticks.
			for (ServerPlayer player : new ArrayList<>(playerList)) { MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player)); }
		}
	}

	public static class PlayerList extends ArrayList<ServerPlayer> {
		public List<ServerPlayer> m_11314_() { return this; }
	}
}
