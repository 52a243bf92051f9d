/*
 * Sets the rules of the void dimension and a scoreboard-driven fall damage shield. Entities for
 * which Utility.isInVoid holds have hurt and damage events cancelled. Players in the void have
 * food and health refreshed on every tick, are sent back to a fixed point when they stray, and
 * have tossed items returned. A fall_damage objective, created at server start, holds a per-entity
 * score. A score of 1 cancels one fall, and any other non-zero score cancels every fall.
 */
package com.pellavio.spartalandutils.event.VoidDimension;

import com.pellavio.spartalandutils.utils.Utility;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spartalandutils")
public class CommonEvents {
    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event)
    {
        // The objective is created only when the lookup finds nothing, so restarting with an
        // existing scoreboard does not add the name twice.
        var scoreboard = event.getServer().m_129896_();
        var objectiveName = "fall_damage";
        var objective = scoreboard.m_83477_(objectiveName);
        if(objective == null)
        {
            scoreboard.m_83436_(objectiveName, ObjectiveCriteria.f_83588_, Component.m_237113_("Fall damage"), ObjectiveCriteria.RenderType.INTEGER);
        }
    }

    @SubscribeEvent
    public static void onHurtEvent(LivingHurtEvent event) {
        // Both the hurt and damage events are cancelled for void entities, so damage is stopped at
        // whichever stage it reaches.
        if(Utility.isInVoid(event.getEntity())) {
            event.setCanceled(true);
        }
   }

    @SubscribeEvent
    public static void onDamageEvent(LivingDamageEvent event) {
        if(Utility.isInVoid(event.getEntity())) {
            event.setCanceled(true);
        }

        // Compares a string from the source's damage type with the one derived from
        // DamageTypes.f_268671_. The void check above does not return, so this comparison runs for
        // every entity.
        boolean isFallDamage = event.getSource().m_269415_().f_268677_().equals(DamageTypes.f_268671_.m_135782_().m_135815_());

        // If we get fall damage
        if(isFallDamage) {
            var level = event.getEntity().m_9236_();
            // A score of 0 lets the damage through. A score of 1 cancels this fall and resets the
            // score to 0, so the shield is used once. Any other value, negative included, cancels
            // without changing the score; for example, 5 blocks every fall until it is changed
            // elsewhere.
            if(!level.m_5776_()) {
                // Get the level scoreboard
                var scoreboard = level.m_7654_().m_129896_();

                // Get the fall_damage objective
                var objective = scoreboard.m_83477_("fall_damage");

                // If the objective is present
                if(objective != null) {
                    // Get the scoreboard score
                    var score = scoreboard.m_83471_(event.getEntity().m_6302_(), objective);

                    // If the score value is not 0
                    if(score.m_83400_() != 0) {
                        // If the score value is 1
                        if(score.m_83400_() == 1) {
                            // Reset the score value to 0
                            score.m_83402_(0);
                        }
                        // Cancel the fall damage event
                        event.setCanceled(true);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTickEvent(TickEvent.PlayerTickEvent event) {
        // There is no phase or side check, so the body runs on every PlayerTickEvent the player
        // receives, which Forge posts at both the start and the end of each tick.
        Player player = event.player;

        if(Utility.isInVoid(player)) {
            // Because these calls repeat on every tick in the void, food and health cannot stay
            // low there.
            player.m_36324_().m_38705_(20);
            player.m_21153_(player.m_21233_());

            var spawnPos = new Vec3(0, 300, 0);

            // When the m_82509_ check against spawnPos with 100 fails, m_6021_ is given spawnPos's
            // coordinates and 30 particles are spawned around that point.
            if(!player.m_20182_().m_82509_(spawnPos, 100)) {
                player.m_6021_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);

                var random = RandomSource.m_216327_();
                // For 30 times
                for(int i = 0; i < 30; ++i) {
                    // Random particle velocities
                    double stepX = random.m_188583_() * 0.02D;
                    double stepY = random.m_188583_() * 0.02D;
                    double stepZ = random.m_188583_() * 0.02D;

                    // Move the particle to a random position
                    double posX = spawnPos.f_82479_ + player.m_20205_() * (2.0D * random.m_188500_() - 1.0D);
                    // 2.0*r-1.0 maps r in [0,1) to [-1,1); for example, r=0.75 gives 0.5. So x and
                    // z scatter up to m_20205_() either side of spawnPos, while y rises up to
                    // m_20206_() above it.
                    double posY = spawnPos.f_82480_ + player.m_20206_() * random.m_188500_();
                    double posZ = spawnPos.f_82481_ + player.m_20205_() * (2.0D * random.m_188500_() - 1.0D);
                    // The velocities were scaled by 0.02, so the particles drift only slightly.
                    player.m_9236_().m_7106_(ParticleTypes.f_123759_, posX, posY, posZ, stepX, stepY, stepZ);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onItemTossEvent(ItemTossEvent event) {
        if(Utility.isInVoid(event.getEntity())) {
            // The stack is read from the tossed entity before the toss is cancelled, then handed
            // to m_36054_ on the player's m_150109_().
            ItemStack itemStack = event.getEntity().m_32055_();
            event.setCanceled(true);
            event.getPlayer().m_150109_().m_36054_(itemStack);
        }
    }
}
