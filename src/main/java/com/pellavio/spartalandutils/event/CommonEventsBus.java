/*
 * Registers the attribute set for the SPORELING entity type on the mod event bus, where
 * EntityAttributeCreationEvent is posted.
 */
package com.pellavio.spartalandutils.event;

import com.pellavio.spartalandutils.entity.ModEntities;
import com.pellavio.spartalandutils.entity.custom.SporelingEntity;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spartalandutils", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonEventsBus {
    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // The entity type is resolved through ModEntities.SPORELING.get() when the event fires,
        // and SporelingEntity.setAttributes() supplies its attributes.
        event.put(ModEntities.SPORELING.get(), SporelingEntity.setAttributes());
    }
}
