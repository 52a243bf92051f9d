// Stand-in for Forge 47
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
	public static class ServerTickEvent extends TickEvent {
		private final MinecraftServer server;

		public ServerTickEvent(MinecraftServer server) { this.server = server; }

		public MinecraftServer getServer() { return server; }
	}

	public static class PlayerTickEvent extends TickEvent {
		public final Player player;

		public PlayerTickEvent(Player player) { this.player = player; }
	}
}
