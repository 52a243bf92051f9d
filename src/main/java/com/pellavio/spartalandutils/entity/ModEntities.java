/*
 * Declares the mod's entity types in a Forge deferred register under the "spartalandutils"
 * namespace. register hooks that register onto the given event bus, and the bus then creates the
 * entries at registration time.
 */
package com.pellavio.spartalandutils.entity;

import com.pellavio.spartalandutils.entity.custom.SporelingEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spartalandutils");

    /**
     * The supplier runs only when the registry is filled. It builds a CREATURE-category type from
     * SporelingEntity::new, passes 0.8 and 0.9 to m_20699_, and names it with the string
     * "spartalandutils:sporeling".
     */
    public static final RegistryObject<EntityType<SporelingEntity>> SPORELING = ENTITY_TYPES.register("sporeling", () -> EntityType.Builder.m_20704_(SporelingEntity::new, MobCategory.CREATURE)
                .m_20699_(0.8f, 0.9f).m_20712_(new ResourceLocation("spartalandutils", "sporeling").toString()));


    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
