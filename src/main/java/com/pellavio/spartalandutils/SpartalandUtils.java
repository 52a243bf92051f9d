/*
 * Forge constructs this class once as the mod's entry point. It registers entities on the mod
 * event bus, opens the network channel and registers Config.SPEC as a SERVER config, whose load
 * events then fill Config.weekTime.
 */
package com.pellavio.spartalandutils;

import com.pellavio.spartalandutils.entity.ModEntities;
import com.pellavio.spartalandutils.networking.ModMessages;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("spartalandutils")
public class SpartalandUtils {
    public SpartalandUtils() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModEntities.register(modEventBus);
        ModMessages.register();
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, Config.SPEC);
    }
}
