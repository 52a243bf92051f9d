/*
 * Defines a GeckoLib-animated animal whose main behaviour is a timed wave at a player. A click can
 * hand the player to m_6703_, and WaveGoal starts when m_21188_ returns a Player, calling
 * setWaving(true). After that, m_8107_ counts waveTimer down until setWaving(false) ends the wave.
 * WAVING lives in synced entity data and drives predicate's choice of loop, while waveTimer is a
 * plain field.
 */
package com.pellavio.spartalandutils.entity.custom;

import com.pellavio.spartalandutils.entity.ModEntities;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class SporelingEntity extends Animal implements GeoEntity {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * Boolean entry defined in m_8097_ with a default of false. isWaving reads it and setWaving
     * writes it.
     */
    private static final EntityDataAccessor<Boolean> WAVING =
            SynchedEntityData.m_135353_(SporelingEntity.class, EntityDataSerializers.f_135035_);
    private int waveTimer = 0;
    public SporelingEntity(EntityType<? extends Animal> entityType, Level pLevel) {
        super(entityType, pLevel);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // m_6703_ is only called when m_21188_ returns null, and setWaving(false) is the only
        // place in this class that passes null to m_6703_.
        if(!this.m_9236_().m_5776_()){
            if(this.m_21188_() == null){ //Si ya esta mirando a alguien no le deja cambiar
                this.m_6703_(player); //Mira al jugador que le ha dado click derecho
            }
        }
        return super.m_6071_(player, hand);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Must be defined here, because otherwise isWaving and setWaving would have no WAVING
        // entry to read or write.
        this.f_19804_.m_135372_(WAVING, false);
    }

    @Override
    protected boolean m_8028_() {
        return false;
    }

    public static AttributeSupplier setAttributes(){
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 16.0)
                .m_22268_(Attributes.f_22279_, 0.15)
                .m_22268_(Attributes.f_22277_, 35)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22265_();
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Returns false for every source and amount without calling super, so none of the parent's
        // handling runs.
        return false;
    }

    @Override
    protected void m_8099_() {
        // WaveGoal takes priority 1, the lowest number here. It runs ahead of the plain
        // LookAtPlayerGoal at 5, which uses the same 8-block range.
        this.f_21345_.m_25352_(1, new WaveGoal(this, Player.class , 8f));
        this.f_21345_.m_25352_(2,new FloatGoal(this));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8f));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Ignores both arguments and builds a new entity of the registered SPORELING type in the
        // given level.
        return ModEntities.SPORELING.get().m_20615_(serverLevel);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The decrement happens before the zero check below. Starting from 41, the 41st call while
        // waving reaches 0, and setWaving(false) ends the wave.
        if(this.isWaving()) {
                this.waveTimer--;
                this.f_21344_.m_26573_();
        }

        if(this.isWaving() && this.waveTimer == 0){
            this.setWaving(false);
        }

    }

    public boolean isWaving() {
        return this.f_19804_.m_135370_(WAVING);
    }

    public void setWaving(boolean isWaving) {
        // Stopping passes null to m_6703_ before the flag is cleared; starting leaves it
        // untouched. The timer becomes 41 on start and 0 on stop.
        if(!isWaving)
            this.m_6703_(null);
        this.f_19804_.m_135381_(WAVING, isWaving);
        this.waveTimer = isWaving ? 41 : 0;
    }

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        // Checks run in order, wave over walk over idle, and every branch returns CONTINUE. The
        // waveTimer bound always holds, because the field never exceeds 41.
        if(this.isWaving() && waveTimer <= 41){
            event.getController().setAnimation(RawAnimation.begin().then("sporeling_wave", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        if(event.isMoving() ) {
            event.getController().setAnimation(RawAnimation.begin().then("sporeling_walk", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(RawAnimation.begin().then("sporeling_idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Variant of LookAtPlayerGoal that aims at the player returned by m_21188_ instead of
     * searching, and keeps running only while the entity waves.
     */
    static class WaveGoal extends LookAtPlayerGoal {
        private final SporelingEntity sporeling;

        public WaveGoal(SporelingEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
            super(entityIn, watchTargetClass, maxDistance);
            this.sporeling = entityIn;
        }

        /**
         * Start condition: only when the entity is not already waving and m_21188_ returns a
         * Player, which becomes the inherited target f_25513_. A null or non-player result returns
         * false.
         */
        @Override
        public boolean m_8036_() {
            // If not as the waving animation playing, then search the player to wave
            if(!this.sporeling.isWaving() && this.sporeling.m_21188_() instanceof Player){
                this.f_25513_ = this.sporeling.m_21188_();
                return true;
            }
            return false;

        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            this.sporeling.setWaving(true);

        }

        /**
         * Continues only while both the parent's condition and WAVING hold, so the goal ends once
         * m_8107_ counts waveTimer to 0 and clears the flag.
         */
        @Override
        public boolean m_8045_() {
            return super.m_8045_() && this.sporeling.isWaving();
        }
    }

}
