// Stand-in for Minecraft 1.20.1
package net.minecraft.client.model.geom.builders;

import java.util.*;

import net.minecraft.client.model.geom.*;

public class PartDefinition {
	private final Map<String, PartDefinition> children = new HashMap<>();
	private final PartPose pose;

	PartDefinition(PartPose pose) { this.pose = pose; }

	/**
	 * Cubes are dropped, so baked parts have no geometry, unlike Minecraft's.
	 */
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(pose);
		children.put(name, child);
		return child;
	}

	public ModelPart bake() {
		Map<String, ModelPart> parts = new HashMap<>();
		children.forEach((name, child) -> parts.put(name, child.bake()));
		ModelPart part = new ModelPart(parts);
		part.m_104227_(pose.x(), pose.y(), pose.z());
		part.m_171327_(pose.xRot(), pose.yRot(), pose.zRot());
		return part;
	}
}
