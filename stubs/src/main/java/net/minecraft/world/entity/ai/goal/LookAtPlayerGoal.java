// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
	protected Entity f_25513_;

	public LookAtPlayerGoal(AgeableMob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { }

	@Override
	public boolean m_8045_() { return f_25513_ != null; }
}
