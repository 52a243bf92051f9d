// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// Mob and PathfinderMob are folded in.
public abstract class AgeableMob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final PathNavigation f_21344_ = new PathNavigation();

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
		m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }

	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

	/**
	 * This always passes here, whereas Minecraft's AgeableMob also handles a spawn egg used on it.
	 */
	protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	protected boolean m_8028_() { return true; }

	protected void m_8099_() { }

	@Override
	public void m_8107_() {
		super.m_8107_();
		f_21345_.tick();
	}
}
