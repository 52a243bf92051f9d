/*
 * Gives every player a PlayerData capability, keeps it across death and respawn, and mirrors it to
 * clients. On death the capability is written as NBT to PlayerDataStorage. On respawn that NBT is
 * read back into the new player's capability. The respawned player's data is then broadcast, and
 * every online player's data is sent to that player. The same two-step sync runs when a server
 * player joins a level. The class also registers three commands and reacts to offhand changes
 * while the mecha arm level is 1.
 */
package com.pellavio.spartalandutils.event;

import com.pellavio.spartalandutils.command.MechaArmCommand;
import com.pellavio.spartalandutils.command.PlayTimeCommand;
import com.pellavio.spartalandutils.command.VoidCommand;
import com.pellavio.spartalandutils.data.PlayTimeStorage;
import com.pellavio.spartalandutils.data.PlayerDataStorage;
import com.pellavio.spartalandutils.networking.ModMessages;
import com.pellavio.spartalandutils.networking.packet.PlayerDataSyncS2CPacket;
import com.pellavio.spartalandutils.playerData.PlayerData;
import com.pellavio.spartalandutils.playerData.PlayerDataProvider;
import com.pellavio.spartalandutils.utils.Utility;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spartalandutils")
public class CommonEvents {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // All three commands are registered on the same dispatcher that the event supplies.
        VoidCommand.register(event.getDispatcher());
        MechaArmCommand.register(event.getDispatcher());
        PlayTimeCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event) {
        if(event.getObject() instanceof Player) {
            // The presence check keeps the provider from being attached a second time under the
            // same key when the event fires for an entity that already has the capability.
            if(!event.getObject().getCapability(PlayerDataProvider.PLAYER_DATA).isPresent()) {
                event.addCapability(new ResourceLocation("spartalandutils", "properties"), new PlayerDataProvider());
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // Data is copied only for clones caused by death; other kinds of clone are not handled
        // here.
        if(event.isWasDeath()) {
            event.getOriginal().getCapability(PlayerDataProvider.PLAYER_DATA).ifPresent(oldStore -> {
                event.getEntity().getCapability(PlayerDataProvider.PLAYER_DATA).ifPresent(newStore -> {
                    newStore.copyFrom(oldStore);
                });
            });
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Only ServerPlayer deaths are saved. The snapshot is taken here before the entity is
        // replaced, and onPlayerRespawn reads it back from PlayerDataStorage.
        if (event.getEntity() instanceof ServerPlayer player) {
            player.getCapability(PlayerDataProvider.PLAYER_DATA).ifPresent(playerData -> {
                CompoundTag savedData = new CompoundTag();
                playerData.saveNBTData(savedData);
                PlayerDataStorage.savePlayerData(player, savedData);
            });
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // The cast requires the respawn event to carry a ServerPlayer; any other entity type would
        // throw ClassCastException.
        ServerPlayer player = (ServerPlayer) event.getEntity();

        CompoundTag savedPlayerData = PlayerDataStorage.loadPlayerData(player);
        // Play time is loaded whether or not any player data was found.
        PlayTimeStorage.loadPlayTime(player);

        // With no saved snapshot, nothing is loaded or synced, and the capability keeps its
        // current contents.
        if(savedPlayerData != null) {
            player.getCapability(PlayerDataProvider.PLAYER_DATA).ifPresent(playerData -> {
                playerData.loadNBTData(savedPlayerData);

                // The reloaded data goes to all players, so every client sees the change, not just
                // the respawned one.
                ModMessages.sendToPlayers(new PlayerDataSyncS2CPacket(player.m_20148_(), playerData.toJson()));
            });

            // Send the data from all the players to the current player
            player.m_20194_().m_6846_().m_11314_().forEach((e) -> {
                e.getCapability(PlayerDataProvider.PLAYER_DATA).ifPresent(data -> {
                    ModMessages.sendToPlayer(new PlayerDataSyncS2CPacket(e.m_20148_(), data.toJson()), player);
                });
            });
        }
    }

    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // PlayerDataProvider.PLAYER_DATA lookups depend on the PlayerData type being registered
        // here.
        event.register(PlayerData.class);
    }

    @SubscribeEvent
    public static void onPlayerJoinWorld(EntityJoinLevelEvent event) {
        // Runs only for ServerPlayer entities in levels where m_5776_() is false. Unlike respawn,
        // nothing is reloaded from storage first.
        if(!event.getLevel().m_5776_() && event.getEntity() instanceof ServerPlayer player) {
            player.getCapability(PlayerDataProvider.PLAYER_DATA).ifPresent(data -> {
                ModMessages.sendToPlayers(new PlayerDataSyncS2CPacket(player.m_20148_(), data.toJson()));
            });

            // Send the data from all the players to the current player
            event.getLevel().m_7654_().m_6846_().m_11314_().forEach((e) -> {
                // Each packet carries one online player's data but is addressed only to the
                // joining player.
                e.getCapability(PlayerDataProvider.PLAYER_DATA).ifPresent(data -> {
                    ModMessages.sendToPlayer(new PlayerDataSyncS2CPacket(e.m_20148_(), data.toJson()), player);
                });
            });
        }
    }

    @SubscribeEvent
    public static void onInventoryChanged(LivingEquipmentChangeEvent event) {
        if(event.getEntity() instanceof Player player) {
            // When the item in the offhand is changed and the mecha arms are lvl 1, send the item to the inventory
            if(event.getSlot() == EquipmentSlot.OFFHAND && Utility.getPlayerData(player).getMechaArmLevel() == 1) {
                // Both calls receive event.getTo(), the stack now in the offhand. They run even
                // when that stack is empty.
                player.m_7197_(event.getTo(), false, false);
                player.m_150109_().m_36057_(event.getTo());

            }
        }
    }
}
