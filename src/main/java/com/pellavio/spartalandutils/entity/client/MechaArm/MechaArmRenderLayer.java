/*
 * Draws the mechanical-arm model on client players, attached to the left arm of the player model.
 * For each player it checks the stored mecha arm level and places the model root at the left arm's
 * pivot. It then copies arm rotations into Brazo and EjeVertical, spins the gear from the age in
 * ticks, and draws with the mod texture. Part poses live in the shared model instance, so each
 * draw overwrites the previous one.
 */
package com.pellavio.spartalandutils.entity.client.MechaArm;

import com.pellavio.spartalandutils.entity.client.ModModelLayers;
import com.pellavio.spartalandutils.utils.Utility;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class MechaArmRenderLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {


    private final MechaArmModel mechaArmModel;
    private final ModelPart leftArm;

    public MechaArmRenderLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> pRenderer) {
        super(pRenderer);

        // Only the part reference is kept; its pose fields are read at each draw, so the mecha arm
        // tracks whatever the player model last set.
        leftArm = pRenderer.m_7200_().f_102812_;

        // Bakes the mesh registered under ModModelLayers.MECHA_ARM_LAYER once, when this layer is
        // constructed.
        mechaArmModel = new MechaArmModel(Minecraft.m_91087_().m_167973_().m_171103_(ModModelLayers.MECHA_ARM_LAYER));

    }

    @Override
    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, AbstractClientPlayer pLivingEntity,
                       float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks,
                       float pNetHeadYaw, float pHeadPitch) {

        // The level gate applies only when the client world finds a player by m_20148_(). If that
        // lookup returns null, the arm is drawn without any check; otherwise only level 2 shows
        // it.
        Player player = Minecraft.m_91087_().f_91073_.m_46003_(pLivingEntity.m_20148_());
        if(player!=null){
            if(Utility.getPlayerData(player).getMechaArmLevel()!=2){
                return;
            }

        }

        ResourceLocation location = new ResourceLocation("spartalandutils", "textures/entity/mecha_arm.png");
        ModelPart armRoot = mechaArmModel.m_142109_();
        // When m_6069_() is true, both copied rotations are negated.
        float swimmingModifier = pLivingEntity.m_6069_() ? -1 : 1;

        pPoseStack.m_85836_();

        // The offsets of -0.5 and -0.4 on the first two components set the root beside the left
        // arm's pivot. Of the arm's rotations, only the middle component goes onto the root.
        armRoot.m_104227_(leftArm.f_104200_-0.5f, leftArm.f_104201_-0.4f, leftArm.f_104202_);
        armRoot.m_171327_(0, leftArm.f_104204_,0);

        // Follow the player's left arm rotation
        armRoot.m_171324_("Brazo").f_104203_ = swimmingModifier * leftArm.f_104203_;
        armRoot.m_171324_("Brazo").m_171324_("EjeVertical").f_104205_ = swimmingModifier * leftArm.f_104205_;

        // Apply animations
        applyAnimation(pAgeInTicks);


        VertexConsumer vertexConsumer = pBuffer.m_6299_(RenderType.m_110452_(location));
        mechaArmModel.m_7695_(pPoseStack, vertexConsumer, pPackedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

        pPoseStack.m_85849_();
    }


    private void applyAnimation(float ageInTicks) {

        float duration = 160f;

        float rotation = (float) (2 * Math.PI);

        // With a 160-tick period, an age of 200 gives tick 40 and progress 0.25. That sets the
        // gear to 2π × 0.25 ≈ 1.571, one full turn every 160 ticks.
        float tick = ageInTicks%duration;

        float progress = tick/duration;

        mechaArmModel.m_142109_().m_171324_("Engranaje").f_104203_ = rotation*progress;

    }

}
