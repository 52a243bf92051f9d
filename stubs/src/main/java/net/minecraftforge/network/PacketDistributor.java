// Stand-in for Forge 47
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> player) {
		Entity target = (Entity) player.get();
		// Gives a player filter rather than Forge's sending target, matching any player whose
		// m_20148_ equals the target's.
		return new PacketTarget(client -> client.m_20148_().equals(target.m_20148_()));
	}

	public PacketTarget noArg() { return new PacketTarget(client -> true); }

	public record PacketTarget(Predicate<Player> includes) { }
}
