/*
 * Holds the keys that name one custom dimension's level stem, level and dimension type, all in the
 * spartalandutils namespace.
 */
package com.pellavio.spartalandutils.worldgen.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;

public class ModDimensions {
    /**
     * The stem and level keys share the id the_void and differ only in their registry.
     */
    public static final ResourceKey<LevelStem> THE_VOID_KEY = ResourceKey.m_135785_(Registries.f_256862_, new ResourceLocation("spartalandutils","the_void"));
    public static final ResourceKey<Level> THE_VOID_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("spartalandutils","the_void"));
    /**
     * The dimension type has its own id, the_void_type, apart from the stem's.
     */
    public static final ResourceKey<DimensionType> THE_VOID_TYPE = ResourceKey.m_135785_(Registries.f_256787_, new ResourceLocation("spartalandutils","the_void_type"));
}
