/*
 * Names layer "main" of spartalandutils:mecha_arm_layer, the key MechaArmRenderLayer uses to bake
 * the arm mesh.
 */
package com.pellavio.spartalandutils.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {

    public static final ModelLayerLocation MECHA_ARM_LAYER = new ModelLayerLocation(new ResourceLocation("spartalandutils",
            "mecha_arm_layer"), "main");
}
