// Stand-in for Minecraft 1.20.1
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

// ServerGamePacketListenerImpl is folded in.
public class ServerPlayer extends Player {
	public final Connection f_8906_ = new Connection();
	public final List<Component> messages = new ArrayList<>();

	public ServerPlayer(ServerLevel level, String name) { super(level, name); }

	public void m_213846_(Component message) {
		messages.add(message);
		System.out.println("[" + m_6302_() + "] " + message.getString());
	}

	/**
	 * This only moves the player between entity lists and sets position and rotation, whereas
	 * Minecraft's teleportTo also sends dimension-change packets to the client and fires Forge
	 * events.
	 */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		this.level.entities.remove(this);
		this.level = level;
		level.entities.add(this);
		m_6021_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public class Connection {
		public Component disconnectReason;

		public void m_9942_(Component reason) {
			disconnectReason = reason;
			m_20194_().m_6846_().remove(ServerPlayer.this);
			level.entities.remove(ServerPlayer.this);
			System.out.println(m_6302_() + " lost connection: " + reason.getString());
		}
	}
}
