/*
 * Gives GeckoLib the geometry, texture and animation files for the sporeling, all under the
 * spartalandutils namespace. Each getter ignores the animatable it is passed, so every instance
 * shares the same three resources.
 */
package com.pellavio.spartalandutils.entity.client.Sporeling;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class SporelingModel extends GeoModel {

    private static final ResourceLocation SPORELING_MODEL = new ResourceLocation("spartalandutils", "geo/sporeling.geo.json");

    private static final ResourceLocation SPORELING_TEXTURE = new ResourceLocation("spartalandutils", "textures/entity/sporeling.png");

    /**
     * Must contain the sporeling_wave, sporeling_walk and sporeling_idle animations, which
     * SporelingEntity's predicate asks for by name.
     */
    private static final ResourceLocation SPORELING_ANIMATIONS = new ResourceLocation("spartalandutils", "animations/sporeling.json");

    @Override
    public ResourceLocation getModelResource(GeoAnimatable geoAnimatable) {
        return SPORELING_MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(GeoAnimatable geoAnimatable) {
        return SPORELING_TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(GeoAnimatable geoAnimatable) {
        return SPORELING_ANIMATIONS;

    }

}
