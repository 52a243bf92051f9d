/*
 * Enforces a weekly play-time limit on a dedicated server. Every 20 server ticks, deltaTime
 * measures the real seconds elapsed, and that amount is added to each online player's PlayerData
 * played time. The updated data is then broadcast, and Spanish chat warnings are sent as the limit
 * nears. A player whose total would exceed Config.weekTime is disconnected with a countdown to the
 * weekly reset, and the new total is not stored. The tick counter and the last timestamp are
 * static state shared by every call.
 */
package com.pellavio.spartalandutils.event;

import com.pellavio.spartalandutils.Config;
import com.pellavio.spartalandutils.networking.ModMessages;
import com.pellavio.spartalandutils.networking.packet.PlayerDataSyncS2CPacket;
import com.pellavio.spartalandutils.playerData.PlayerData;
import com.pellavio.spartalandutils.playerData.PlayerDataProvider;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spartalandutils", value = Dist.DEDICATED_SERVER)
public class ServerEvents {
    /**
     * Counts END-phase server ticks and is never reset; only its value modulo 20 is used.
     */
    private static int tick = 0;
    /**
     * Set when the class loads, so the first deltaTime call measures from that moment.
     */
    private static LocalDateTime oldTrackerTime = LocalDateTime.now();


    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Without this check, the counter would advance for both phases of each tick.
        if(event.phase != TickEvent.Phase.END) return;
        tick ++;

        // Checks happen every 20 ticks, but the seconds added come from the wall clock, so slow
        // ticks do not cause undercounting.
        if(tick % 20 == 0) {
            // Measured once before the loop, so every player gets the same increment and the
            // timestamp advances once per check.
            int elapsedSeconds = deltaTime();

            for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
                LazyOptional<PlayerData> playerDataOptional = player.getCapability(PlayerDataProvider.PLAYER_DATA);

                if(playerDataOptional.isPresent()) {
                    PlayerData playerData = playerDataOptional.resolve().get();

                    int newPlayedTime = playerData.getPlayedTime() + elapsedSeconds;

                    // The limit is strict: a total equal to Config.weekTime is kept, and the next
                    // check that goes over it disconnects. A player whose m_20149_() equals the
                    // fixed string is never disconnected.
                    if (newPlayedTime > Config.weekTime && !player.m_20149_().equals("11111111-2222-3333-4444-555555555555")) {
                        disconnect(player);
                        return;
                    } else {
                        playerData.setPlayedTime(newPlayedTime);

                        // Update Player Time
                        ModMessages.sendToPlayers(new PlayerDataSyncS2CPacket(player.m_20148_(), playerData.toJson()));
                        // Warnings fire only on an exact remaining value. For example, weekTime
                        // 3600 with 3540 played leaves 60 and sends the one-minute message. A step
                        // of 2 seconds can jump past a threshold and skip its message.
                        switch (Config.weekTime - newPlayedTime) {
                            case 60 -> player.m_213846_(Component.m_237113_("Te queda 1 minuto de juego"));
                            case 300 -> player.m_213846_(Component.m_237113_("Te quedan 5 minutos de juego"));
                            case 1800 -> player.m_213846_(Component.m_237113_("Te quedan 30 minutos de juego"));
                            case 3600 -> player.m_213846_(Component.m_237113_("Te queda 1 hora de juego"));
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }

    private static int deltaTime() {
        LocalDateTime newTrackerTime = LocalDateTime.now();
        // The millisecond difference becomes seconds as a float. For example, 1499 ms gives 1.499,
        // which rounds to 1, while 1500 ms rounds to 2. The fraction is not carried to the next
        // call.
        float diff = (float) Duration.between(oldTrackerTime, newTrackerTime).toMillis() / 1000;
        oldTrackerTime = newTrackerTime;

        return Math.round(diff);
    }

    private static void disconnect (ServerPlayer player) {
        // Time left until the weekly reset: next Monday at 00:00
        LocalDateTime now = LocalDateTime.now();
        // TemporalAdjusters.next looks strictly after today, so on a Monday the countdown runs to
        // the following Monday. From Wednesday 15:30:00 the result is 4 days, 8 hours, 30 minutes
        // and 0 seconds.
        Duration timeLeft = Duration.between(now, now.with(TemporalAdjusters.next(DayOfWeek.MONDAY)).truncatedTo(ChronoUnit.DAYS));
        int days = (int) timeLeft.toDaysPart();
        int hours = timeLeft.toHoursPart();
        int minutes = timeLeft.toMinutesPart();
        int seconds = timeLeft.toSecondsPart();

        // The numbers are shown in red and the labels in white, with blank lines separating the
        // title from the countdown.
        player.f_8906_.m_9942_(Component.m_237113_(ChatFormatting.RED + "¡Te quedaste sin tiempo de juego!" +
                "\n\n\n\n" +
                "\n" + ChatFormatting.WHITE + "Tu tiempo de juego se reiniciará en:" +
                "\n\n" + ChatFormatting.BOLD + ChatFormatting.RED + days + ChatFormatting.WHITE + " días, "  + ChatFormatting.RED + hours + ChatFormatting.WHITE + " horas, " + ChatFormatting.RED + minutes + ChatFormatting.WHITE + " minutos y " + ChatFormatting.RED + seconds + ChatFormatting.WHITE + " segundos"));
    }
}
