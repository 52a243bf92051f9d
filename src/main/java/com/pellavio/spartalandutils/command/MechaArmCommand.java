/*
 * Operator command that stores a mecha arm level of 0 to 2 on the target player's PlayerData, then
 * broadcasts that data as JSON so every client refreshes its copy. Brigadier rejects any level
 * outside 0..2 before the handler runs, so PlayerData only ever receives those three values from
 * here.
 */
package com.pellavio.spartalandutils.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.pellavio.spartalandutils.networking.ModMessages;
import com.pellavio.spartalandutils.networking.packet.PlayerDataSyncS2CPacket;
import com.pellavio.spartalandutils.playerData.PlayerData;
import com.pellavio.spartalandutils.utils.Utility;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class MechaArmCommand {
    // /mechaarm <jugador> <nivel>: 0 ninguno, 1 brazo temporal (bloquea la mano secundaria), 2 brazo dibujado en el jugador
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // m_6761_(2) hides and refuses the command for any source below permission level 2.
        dispatcher.register(Commands.m_82127_("mechaarm").requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .then(Commands.m_82129_("level", IntegerArgumentType.integer(0, 2))
                                .executes(context -> {
                                    ServerPlayer player = EntityArgument.m_91474_(context, "player");
                                    int level = IntegerArgumentType.getInteger(context, "level");

                                    PlayerData playerData = Utility.getPlayerData(player);
                                    playerData.setMechaArmLevel(level);
                                    // The data goes to every client, not just the target, because
                                    // each client keeps its own copy of every player's data,
                                    // matched by UUID.
                                    ModMessages.sendToPlayers(new PlayerDataSyncS2CPacket(player.m_20148_(), playerData.toJson()));

                                    // The true flag also reports the change to other operators,
                                    // and returning 1 counts as one success.
                                    context.getSource().m_288197_(() -> Component.m_237113_("Mecha arm de " + player.m_6302_() + " en nivel " + level), true);
                                    return 1;
                                }))));
    }
}
