// Stand-in for Minecraft 1.20.1
package net.minecraft.client.model.geom;

import java.util.*;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	public final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	/**
	 * A missing layer throws NullPointerException; Minecraft throws IllegalArgumentException.
	 */
	public ModelPart m_171103_(ModelLayerLocation layer) { return roots.get(layer).bakeRoot(); }
}
