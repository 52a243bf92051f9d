/*
 * Checks the mod loaded for a dedicated server: the weekly play-time limit, time formatting, and
 * the sporeling with its attributes. The server loads once and is shared, so joined players
 * persist between tests. JUnit makes a new instance for each test, so each test gets its own
 * sporeling. Time passes by ticking while sleeping in secondsLater, and kick reasons are matched
 * against countdowns taken just before and after.
 */
package com.pellavio.spartalandutils;

import static org.junit.jupiter.api.Assertions.*;

import com.pellavio.spartalandutils.entity.ModEntities;
import com.pellavio.spartalandutils.entity.custom.SporelingEntity;
import com.pellavio.spartalandutils.utils.Utility;

import java.time.*;
import java.time.temporal.*;
import java.util.*;

import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.core.animation.*;

// The mod loaded as on a dedicated server.
class ServerTest {
    static MinecraftServer server;

    @BeforeAll
    static void load() throws Exception {
        server = Main.load(Dist.DEDICATED_SERVER);
    }

    // Every 20 ticks the played time grows by the real seconds that passed
    static void secondsLater(long millis) throws InterruptedException {
        // The first 20 ticks run at once and the last 20 sleep millis / 20 each, so 2000 gives 100
        // ms per tick over one 20-tick span.
        for (int tick = 0; tick < 40; tick++) {
            if (tick >= 20) {
                Thread.sleep(millis / 20);
            }
            server.tick();
        }
    }

    static String countdown() {
        LocalDateTime now = LocalDateTime.now();
        // Time to the next Monday at midnight; next skips today, so on a Monday it counts a full
        // week.
        Duration left = Duration.between(now, now.with(TemporalAdjusters.next(DayOfWeek.MONDAY)).truncatedTo(ChronoUnit.DAYS));
        return left.toDaysPart() + "§f días, §c" + left.toHoursPart() + "§f horas, §c" + left.toMinutesPart() + "§f minutos y §c" + left.toSecondsPart() + "§f segundos";
    }

    // Play time limit
    @Test
    void playerIsDisconnectedWhenTheWeekTimeRunsOut() throws Exception {
        // 36000 s is ten hours; Kim starts one second short.
        assertEquals(36000, Config.weekTime);
        ServerPlayer kim = server.join("Kim");
        Utility.getPlayerData(kim).setPlayedTime(Config.weekTime - 1);
        String before = countdown();
        secondsLater(2000);
        String after = countdown();
        assertFalse(server.m_6846_().m_11314_().contains(kim));
        String reason = kim.f_8906_.disconnectReason.getString();
        assertTrue(reason.startsWith("§c¡Te quedaste sin tiempo de juego!"));
        // Two seconds pass the limit, so Kim leaves the m_11314_ list; either countdown is
        // accepted because a second may tick over between them.
        assertTrue(reason.endsWith(before) || reason.endsWith(after), reason);
    }

    @Test
    void playerIsToldTheLastMinute() throws Exception {
        ServerPlayer min = server.join("Min");
        Utility.getPlayerData(min).setPlayedTime(Config.weekTime - 61);
        secondsLater(1000);
        // 61 s short plus one second of play leaves exactly 60, which brings the one-minute
        // warning as Min's first message.
        assertEquals(Config.weekTime - 60, Utility.getPlayerData(min).getPlayedTime());
        assertEquals("Te queda 1 minuto de juego", min.messages.get(0).getString());
    }

    @Test
    void formattedTimeShowsDaysAndSecondsOnlyWhenAsked() {
        // 35970 s is 9h 59m 30s; 90061 s is 25h 1m 1s, which is 1d 1h 1m 1s with days and 25h 1m
        // without seconds.
        assertEquals("9h 59m 30s", Utility.getFormatedTime(35970, false, true));
        assertEquals("1d 1h 1m 1s", Utility.getFormatedTime(90061, true, true));
        assertEquals("25h 1m", Utility.getFormatedTime(90061, false, false));
    }

    // Sporeling
    final ServerLevel level = server.m_129880_(Level.f_46428_);
    /**
     * Built after load has set server, because JUnit creates each test's instance only after the
     * BeforeAll method has run.
     */
    final SporelingEntity sporeling = ModEntities.SPORELING.get().m_20615_(level);

    /**
     * Registers the controllers into a fresh list and processes the first with the given moving
     * flag, so each call starts from a new controller.
     */
    String animation(boolean moving) {
        List<AnimationController<?>> controllers = new ArrayList<>();
        sporeling.registerControllers(new AnimatableManager.ControllerRegistrar(controllers));
        AnimationController<SporelingEntity> controller = (AnimationController<SporelingEntity>) controllers.get(0);
        controller.process(new AnimationState<>(sporeling, 0, 0, 0, moving));
        return controller.getCurrentRawAnimation().stages.get(0);
    }

    @Test
    void sporelingCannotBeHurt() {
        // Even with a null source, 5 damage is refused and health stays 20.
        assertFalse(sporeling.m_6469_(null, 5));
        assertEquals(20, sporeling.getHealth());
    }

    @Test
    void sporelingWavesAtThePlayerWhoClicksIt() {
        ServerPlayer pat = server.join("Pat");
        sporeling.m_8107_();
        // Two m_8107_ steps after Pat's click show waving; 40 more end it, clear m_21188_, and
        // switch back to walk or idle according to the moving flag.
        sporeling.m_6071_(pat, InteractionHand.MAIN_HAND);
        sporeling.m_8107_();
        sporeling.m_8107_();
        assertTrue(sporeling.isWaving());
        assertEquals("sporeling_wave", animation(true));
        for (int step = 1; step < 41; step++) {
            sporeling.m_8107_();
        }
        assertFalse(sporeling.isWaving());
        assertNull(sporeling.m_21188_());
        assertEquals("sporeling_walk", animation(true));
        assertEquals("sporeling_idle", animation(false));
    }

    @Test
    void twoSporelingsBreedASporeling() {
        assertInstanceOf(SporelingEntity.class, sporeling.m_142606_(level, ModEntities.SPORELING.get().m_20615_(level)));
    }

    @Test
    void attributesAreGivenOnTheModBus() {
        Map<EntityType<?>, AttributeSupplier> attributes = new HashMap<>();
        // Posted on the mod bus; the sporeling must get exactly these four attribute values.
        FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeCreationEvent(attributes));
        assertEquals(Map.of(Attributes.f_22276_, 16.0, Attributes.f_22279_, 0.15, Attributes.f_22277_, 35.0, Attributes.f_22281_, 3.0),
                attributes.get(ModEntities.SPORELING.get()).values());
    }
}
