// Stand-in for Forge 47
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingDeathEvent extends EntityEvent {
	/**
	 * The damage source is dropped here; Forge keeps it.
	 */
	public LivingDeathEvent(LivingEntity entity, DamageSource source) { super(entity); }
}
