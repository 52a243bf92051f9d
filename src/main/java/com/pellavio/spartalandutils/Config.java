/*
 * Defines one server config value, the weekly seconds allowed, with a default of 36000 and a floor
 * of 0. Each time the mod bus fires a config event, the value is copied into a static field.
 */
package com.pellavio.spartalandutils;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "spartalandutils", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Segundos de juego permitidos por semana (10 horas por defecto)
    private static final ForgeConfigSpec.IntValue WEEK_TIME = BUILDER.defineInRange("weekTime", 36000, 0, Integer.MAX_VALUE);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * PlayTimeCommand reads this field. It stays 0 until the first config event arrives.
     */
    public static int weekTime;

    @SubscribeEvent
    public static void onLoad(ModConfigEvent event) {
        weekTime = WEEK_TIME.get();
    }
}
