// Stand-in for Minecraft 1.20.1
package net.minecraft.client.model;

import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

// HumanoidModel is folded in.
public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102812_ = new ModelPart(Map.of());
}
