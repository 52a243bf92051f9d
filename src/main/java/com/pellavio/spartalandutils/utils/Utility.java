package com.pellavio.spartalandutils.utils;

import com.pellavio.spartalandutils.playerData.PlayerData;
import com.pellavio.spartalandutils.playerData.PlayerDataProvider;
import com.pellavio.spartalandutils.worldgen.dimension.ModDimensions;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Utility {
    // Los datos del jugador, o unos nuevos si no tiene
    public static PlayerData getPlayerData(Player player) {
        return player.getCapability(PlayerDataProvider.PLAYER_DATA).resolve().orElse(new PlayerData());
    }

    public static boolean isInVoid(Entity entity) {
        return entity.m_9236_().m_46472_().equals(ModDimensions.THE_VOID_LEVEL_KEY);
    }

    // Ejemplo: "9h 59m 30s"; los dias solo con showDays y los segundos solo con showSeconds
    public static String getFormatedTime(int seconds, boolean showDays, boolean showSeconds) {
        int hours = seconds / 3600;
        String time = "";
        if(showDays) {
            time = hours / 24 + "d ";
            hours %= 24;
        }
        time += hours + "h " + seconds % 3600 / 60 + "m";
        if(showSeconds) {
            time += " " + seconds % 60 + "s";
        }
        return time;
    }
}
