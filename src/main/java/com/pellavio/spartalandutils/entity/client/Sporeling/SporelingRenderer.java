/*
 * Draws SporelingEntity with GeckoLib through a new SporelingModel, and answers texture lookups
 * with the same sporeling.png path that the model returns.
 */
package com.pellavio.spartalandutils.entity.client.Sporeling;

import com.pellavio.spartalandutils.entity.custom.SporelingEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SporelingRenderer extends GeoEntityRenderer<SporelingEntity> {

    public SporelingRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SporelingModel());
    }



    @Override
    public ResourceLocation m_5478_(SporelingEntity animatable) {
        return new ResourceLocation("spartalandutils", "textures/entity/sporeling.png");
    }

    /**
     * Casts any GeoAnimatable to SporelingEntity before delegating to m_5478_, so passing another
     * animatable type here throws ClassCastException.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((SporelingEntity)animatable);
    }
}
