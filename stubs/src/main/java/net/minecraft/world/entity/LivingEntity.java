// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private float health = 20;
	private LivingEntity lastHurtByMob;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

	public float getHealth() { return health; }

	public void m_21153_(float health) { this.health = health; }

	public float m_21233_() { return 20; }

	public LivingEntity m_21188_() { return lastHurtByMob; }

	public void m_6703_(LivingEntity mob) { lastHurtByMob = mob; }

	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike Forge, these events carry no source amount, so listeners can only cancel the
		// damage, not change it.
		if (MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this)) || MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(this, source))) { return false; }
		health -= amount;
		return true;
	}

	public void m_8107_() { }
}
