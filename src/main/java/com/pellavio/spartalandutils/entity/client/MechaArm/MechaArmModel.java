/*
 * Defines a small mechanical-arm mesh as a tree of named parts. createBodyLayer builds the tree:
 * the empty root Mecha_Arm holds Engranaje, a gear made of Base and Dientes, and Brazo, which
 * carries the shaft EjeVertical with two angled end pieces. The constructor then fetches the baked
 * parts by those same names. m_6973_ changes nothing, so the holder of the model sets part
 * rotations directly before m_7695_ draws the whole tree from Mecha_Arm.
 */
package com.pellavio.spartalandutils.entity.client.MechaArm;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class MechaArmModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart Mecha_Arm;
	private final ModelPart Engranaje;
	private final ModelPart Base;
	private final ModelPart Dientes;
	private final ModelPart Brazo;
	private final ModelPart EjeVertical;

	/**
	 * Each lookup must use the exact names and parent chain from createBodyLayer; renaming a part
	 * in only one place leaves the lookup without a matching child.
	 */
	public MechaArmModel(ModelPart root) {
		this.Mecha_Arm = root.m_171324_("Mecha_Arm");
		this.Engranaje = Mecha_Arm.m_171324_("Engranaje");
		this.Base = Engranaje.m_171324_("Base");
		this.Dientes = Engranaje.m_171324_("Dientes");
		this.Brazo = Mecha_Arm.m_171324_("Brazo");
		this.EjeVertical = Brazo.m_171324_("EjeVertical");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Mecha_Arm has no cubes of its own and acts only as the pivot; MechaArmRenderLayer
		// overwrites its position and rotation every frame.
		PartDefinition Mecha_Arm = partdefinition.m_171599_("Mecha_Arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.5F, 1.5F, 8.0F));

		// Engranaje is an empty pivot, so anything written to its rotation turns Base and Dientes
		// together.
		PartDefinition Engranaje = Mecha_Arm.m_171599_("Engranaje", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, 0.0F, 0.0F));

		// Adding Base's pose (4, 22.5, -8) to the first cube's start (-4, -23.5, 7.5) gives (0,
		// -1, -0.5). That places the hub right next to Engranaje's pivot.
		PartDefinition Base = Engranaje.m_171599_("Base", CubeListBuilder.m_171558_().m_171514_(10, 2).m_171488_(-4.0F, -23.5F, 7.5F, 0.325F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 0).m_171488_(-4.0F, -23.0F, 7.0F, 0.325F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 22.5F, -8.0F));

		// cube_r1 to cube_r4 sit at the four corners around (y -22.5, z 8) in Base's frame, since
		// -21.9268 and -23.0732 average -22.5 and 7.4268 and 8.5732 average 8. Each is tilted by
		// 0.7854, a quarter of pi.
		PartDefinition cube_r1 = Base.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(11, 0).m_171488_(-0.1625F, -0.35F, -0.25F, 0.325F, 0.7F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8385F, -21.9268F, 7.4268F, 0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r2 = Base.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(11, 0).m_171488_(-0.1625F, -0.25F, -0.35F, 0.325F, 0.5F, 0.7F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8385F, -21.9268F, 8.5732F, 0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r3 = Base.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(11, 0).m_171488_(-0.1625F, -0.35F, -0.25F, 0.325F, 0.7F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8385F, -23.0732F, 8.5732F, 0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r4 = Base.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(11, 0).m_171488_(-0.1625F, -0.25F, -0.35F, 0.325F, 0.5F, 0.7F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8385F, -23.0732F, 7.4268F, 0.7854F, 0.0F, 0.0F));

		// The four teeth lie on the y and z axes around the pivot. cube_r5 repeats the same four
		// boxes turned by -0.7854, giving eight teeth spaced a quarter of pi apart.
		PartDefinition Dientes = Engranaje.m_171599_("Dientes", CubeListBuilder.m_171558_().m_171514_(10, 6).m_171488_(-0.325F, -1.5F, -0.25F, 0.45F, 0.75F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(10, 6).m_171488_(-0.325F, -0.25F, 0.75F, 0.45F, 0.5F, 0.75F, new CubeDeformation(0.0F))
		.m_171514_(10, 6).m_171488_(-0.325F, 0.75F, -0.25F, 0.45F, 0.75F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(10, 6).m_171488_(-0.325F, -0.25F, -1.5F, 0.45F, 0.5F, 0.75F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.25F, 0.0F, 0.0F));

		PartDefinition cube_r5 = Dientes.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(10, 6).m_171488_(-0.325F, -0.25F, -1.5F, 0.45F, 0.5F, 0.75F, new CubeDeformation(0.0F))
		.m_171514_(10, 6).m_171488_(-0.325F, 0.75F, -0.25F, 0.45F, 0.75F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(10, 6).m_171488_(-0.325F, -0.25F, 0.75F, 0.45F, 0.5F, 0.75F, new CubeDeformation(0.0F))
		.m_171514_(10, 6).m_171488_(-0.325F, -1.5F, -0.25F, 0.45F, 0.75F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		// Brazo is a block plus two parallel bars. The render layer copies the player's arm
		// rotation onto it, and EjeVertical follows as its child.
		PartDefinition Brazo = Mecha_Arm.m_171599_("Brazo", CubeListBuilder.m_171558_().m_171514_(10, 9).m_171488_(-1.0542F, -0.75F, -0.875F, 0.625F, 1.5F, 1.75F, new CubeDeformation(0.0F))
		.m_171514_(11, 14).m_171488_(-0.4292F, -0.5F, -0.75F, 1.6F, 1.0F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(11, 14).m_171488_(-0.4292F, -0.5F, 0.25F, 1.6F, 1.0F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.9292F, 0.0F, 0.0F));

		// EjeVertical is the long shaft, with boxes stacked from y -0.6 down to about 9.5. The
		// third box is inflated by 0.15, so it stands slightly proud of the shaft.
		PartDefinition EjeVertical = Brazo.m_171599_("EjeVertical", CubeListBuilder.m_171558_().m_171514_(12, 13).m_171488_(-0.5F, -0.6042F, -0.25F, 1.0F, 1.6F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(9, 0).m_171488_(-0.75F, 0.9958F, -1.0F, 1.5F, 6.75F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 9).m_171488_(-0.75F, 7.7458F, -1.0F, 1.5F, 1.1F, 2.0F, new CubeDeformation(0.15F))
		.m_171514_(10, 14).m_171488_(-0.75F, 8.9958F, -0.75F, 1.5F, 0.5F, 1.5F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5708F, 0.0042F, 0.0F));

		// This piece and Mano2_r1 mirror each other: x is ±0.575 and the z tilt is ±0.3927, an
		// eighth of pi.
		PartDefinition Mano3_r1 = EjeVertical.m_171599_("Mano3_r1", CubeListBuilder.m_171558_().m_171514_(12, 13).m_171488_(-0.175F, -0.675F, -0.75F, 0.35F, 1.35F, 1.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.575F, 9.9458F, 0.0F, 0.0F, 0.0F, 0.3927F));

		PartDefinition Mano2_r1 = EjeVertical.m_171599_("Mano2_r1", CubeListBuilder.m_171558_().m_171514_(12, 13).m_171488_(-0.175F, -0.675F, -0.75F, 0.35F, 1.35F, 1.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.575F, 9.9458F, 0.0F, 0.0F, 0.0F, -0.3927F));

		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Leaves every part untouched; MechaArmRenderLayer poses the parts itself before drawing.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering the root draws every descendant with whatever pose was last written to it.
		Mecha_Arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return this.Mecha_Arm;
	}

}
