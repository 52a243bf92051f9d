/*
 * Owns the mod's single network channel. register builds it and binds packet id 0 to
 * PlayerDataSyncS2CPacket for server-to-client play traffic, and the send helpers reach either all
 * players or one. Both helpers need register to have run first, because INSTANCE stays null until
 * then.
 */
package com.pellavio.spartalandutils.networking;

import com.pellavio.spartalandutils.networking.packet.PlayerDataSyncS2CPacket;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    private static SimpleChannel INSTANCE;

    public static void register() {
        // Both version checks accept any remote version string, so "1.0" is never enforced.
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("spartalandutils", "messages"), () -> "1.0", s -> true, s -> true);

        INSTANCE.registerMessage(0, PlayerDataSyncS2CPacket.class, PlayerDataSyncS2CPacket::toBytes, PlayerDataSyncS2CPacket::new,
                PlayerDataSyncS2CPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    public static <MSG> void sendToPlayers(MSG message) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
