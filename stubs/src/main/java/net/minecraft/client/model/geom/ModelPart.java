// Stand-in for Minecraft 1.20.1
package net.minecraft.client.model.geom;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

public final class ModelPart {
	public float f_104200_;
	public float f_104201_;
	public float f_104202_;
	public float f_104203_;
	public float f_104204_;
	public float f_104205_;
	private final Map<String, ModelPart> children;

	public ModelPart(Map<String, ModelPart> children) { this.children = children; }

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null) { throw new NoSuchElementException("Can't find part " + name); }
		return child;
	}

	public void m_104227_(float x, float y, float z) {
		f_104200_ = x;
		f_104201_ = y;
		f_104202_ = z;
	}

	public void m_171327_(float xRot, float yRot, float zRot) {
		f_104203_ = xRot;
		f_104204_ = yRot;
		f_104205_ = zRot;
	}

	/**
	 * Nothing is drawn here, whereas Minecraft draws the part's cubes and children.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) { }
}
