// Stand-in for Forge 47
package net.minecraftforge.network.simple;

import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { }

	/**
	 * Index and direction are ignored.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) { messages.put(type, new Message<>(encoder, decoder, consumer)); }

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft client = Minecraft.m_91087_();
		// No network: a message is encoded, decoded and handled in-process, only for the local
		// client player.
		if (client != null && client.f_91074_ != null && target.includes().test(client.f_91074_)) {
			Message<M> registered = (Message<M>) messages.get(message.getClass());
			ByteBuffer bytes = ByteBuffer.allocate(1 << 20);
			registered.encoder().accept(message, new FriendlyByteBuf(bytes));
			bytes.flip();
			NetworkEvent.Context context = new NetworkEvent.Context();
			registered.consumer().accept(registered.decoder().apply(new FriendlyByteBuf(bytes)), () -> context);
		}
	}
}
