// Stand-in for Forge 47
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingHurtEvent extends EntityEvent {
	public LivingHurtEvent(LivingEntity entity) { super(entity); }
}
