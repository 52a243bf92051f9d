// Stand-in for Forge 47
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.eventbus.api.Event;

/**
 * Holds no player here, unlike Forge's event, which also carries the player whose arm is drawn.
 */
public class RenderArmEvent extends Event {
	private final PoseStack poseStack;
	private final MultiBufferSource multiBufferSource;
	private final int packedLight;
	private final HumanoidArm arm;

	public RenderArmEvent(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, HumanoidArm arm) {
		this.poseStack = poseStack;
		this.multiBufferSource = multiBufferSource;
		this.packedLight = packedLight;
		this.arm = arm;
	}

	public PoseStack getPoseStack() { return poseStack; }

	public MultiBufferSource getMultiBufferSource() { return multiBufferSource; }

	public int getPackedLight() { return packedLight; }

	public HumanoidArm getArm() { return arm; }
}
