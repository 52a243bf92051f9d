/*
 * Both forms need permission level 2 and fetch the target's PlayerData through
 * Utility.getPlayerData. The query subtracts from Config.weekTime to get the time left and replies
 * only to the caller. The setter broadcasts the updated data to all clients and tells other
 * operators.
 */
package com.pellavio.spartalandutils.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.pellavio.spartalandutils.Config;
import com.pellavio.spartalandutils.networking.ModMessages;
import com.pellavio.spartalandutils.networking.packet.PlayerDataSyncS2CPacket;
import com.pellavio.spartalandutils.playerData.PlayerData;
import com.pellavio.spartalandutils.utils.Utility;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayTimeCommand {
    // /playtime <jugador> dice el tiempo jugado esta semana y el restante; /playtime <jugador> <segundos> lo cambia
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("playtime").requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .executes(context -> {
                            ServerPlayer player = EntityArgument.m_91474_(context, "player");
                            // Reading can reset the count by itself: getPlayedTime sets it to zero
                            // when the last refresh lies in an earlier Monday-based week.
                            int playedTime = Utility.getPlayerData(player).getPlayedTime();

                            // The time left is weekTime minus played time: for example, 36000 -
                            // 9000 = 27000, shown as "7h 30m 0s". It becomes negative once the
                            // played time passes weekTime.
                            context.getSource().m_288197_(() -> Component.m_237113_(player.m_6302_() + " ha jugado " + Utility.getFormatedTime(playedTime, false, true)
                                    + " esta semana, le queda " + Utility.getFormatedTime(Config.weekTime - playedTime, false, true)), false);
                            return 1;
                        })
                        .then(Commands.m_82129_("seconds", IntegerArgumentType.integer(0))
                                .executes(context -> {
                                    ServerPlayer player = EntityArgument.m_91474_(context, "player");
                                    int seconds = IntegerArgumentType.getInteger(context, "seconds");

                                    PlayerData playerData = Utility.getPlayerData(player);
                                    // This also stamps refreshedDate with the current time, so the
                                    // new value counts for the current week.
                                    playerData.setPlayedTime(seconds);
                                    ModMessages.sendToPlayers(new PlayerDataSyncS2CPacket(player.m_20148_(), playerData.toJson()));

                                    context.getSource().m_288197_(() -> Component.m_237113_("Tiempo jugado de " + player.m_6302_() + ": " + Utility.getFormatedTime(seconds, false, true)), true);
                                    return 1;
                                }))));
    }
}
