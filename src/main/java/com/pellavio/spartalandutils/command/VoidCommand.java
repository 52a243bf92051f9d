/*
 * Operator command that moves the named player into the level keyed by
 * ModDimensions.THE_VOID_LEVEL_KEY, at x 0, y 300, z 0. The move is reported to the caller and to
 * other operators.
 */
package com.pellavio.spartalandutils.command;

import com.mojang.brigadier.CommandDispatcher;
import com.pellavio.spartalandutils.worldgen.dimension.ModDimensions;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class VoidCommand {
    // /void <jugador>: lo manda a la dimension del vacio, al punto donde se mantiene a los jugadores
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("void").requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .executes(context -> {
                            ServerPlayer player = EntityArgument.m_91474_(context, "player");
                            // The level is looked up on the server by its key each time the
                            // command runs.
                            ServerLevel voidLevel = context.getSource().m_81377_().m_129880_(ModDimensions.THE_VOID_LEVEL_KEY);

                            // The player's current yaw and pitch are passed back in, so only the
                            // dimension and the position change.
                            player.m_8999_(voidLevel, 0, 300, 0, player.m_146908_(), player.m_146909_());

                            context.getSource().m_288197_(() -> Component.m_237113_(player.m_6302_() + " ha sido enviado al vacío"), true);
                            return 1;
                        })));
    }
}
