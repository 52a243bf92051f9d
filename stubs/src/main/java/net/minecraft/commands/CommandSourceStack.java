// Stand-in for Minecraft 1.20.1
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * m_288197_ ignores broadcastToOps here; in Minecraft a true value also tells other operators
 * about the message.
 */
public class CommandSourceStack {
	private final MinecraftServer server;
	private final ServerPlayer player;
	private final int permissionLevel;

	public CommandSourceStack(MinecraftServer server, ServerPlayer player, int permissionLevel) {
		this.server = server;
		this.player = player;
		this.permissionLevel = permissionLevel;
	}

	public boolean m_6761_(int level) { return permissionLevel >= level; }

	public MinecraftServer m_81377_() { return server; }

	public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { m_81352_(message.get()); }

	public void m_81352_(Component message) {
		if (player != null) { player.m_213846_(message); } else { System.out.println(message.getString()); }
	}
}
