/*
 * Carries one player's UUID and data, as a JSON string, from the server to a client, where the
 * handler overwrites that player's local PlayerData.
 */
package com.pellavio.spartalandutils.networking.packet;

import com.pellavio.spartalandutils.utils.Utility;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class PlayerDataSyncS2CPacket {
    private final UUID uuid;
    private final String json;

    public PlayerDataSyncS2CPacket(UUID uuid, String json) {
        this.uuid = uuid;
        this.json = json;
    }

    /**
     * This is the channel's decoder, so it must read in the order toBytes writes: the UUID, then
     * the string.
     */
    public PlayerDataSyncS2CPacket(FriendlyByteBuf buf) {
        this.uuid = buf.m_130259_();
        this.json = buf.m_130277_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130077_(uuid);
        buf.m_130070_(json);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        // enqueueWork moves the update off the network thread and onto the client's main thread.
        supplier.get().enqueueWork(() -> {
            // En el cliente: actualiza la copia de los datos del jugador con ese UUID
            Player player = Minecraft.m_91087_().f_91073_.m_46003_(uuid);
            // If the UUID isn't found in the client's current level, the packet is ignored and
            // that player's copy stays as it was.
            if(player != null) {
                Utility.getPlayerData(player).fromJson(json);
            }
        });
    }
}
