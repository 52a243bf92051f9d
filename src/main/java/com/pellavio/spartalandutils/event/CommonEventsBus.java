package com.pellavio.spartalandutils.event;

import com.pellavio.spartalandutils.entity.ModEntities;
import com.pellavio.spartalandutils.entity.custom.SporelingEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spartalandutils", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonEventsBus {
    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        event.put((EntityType) ModEntities.SPORELING.get(), SporelingEntity.setAttributes());
    }
}
