/*
 * Checks the mod's client-side behaviour by posting events straight to the Forge bus and running
 * commands on the server from Main.load. Server players come from server.join, their client copies
 * from clientPlayer in the one shared clientLevel, and clientCopy pairs them, so sync checks need
 * both made first. All state is static, so joined players and clientLevel's entities carry over
 * between tests. joinWorld restores the client's level and player before each test because some
 * tests swap them.
 */
package com.pellavio.spartalandutils;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.pellavio.spartalandutils.data.PlayerDataStorage;
import com.pellavio.spartalandutils.entity.client.MechaArm.MechaArmModel;
import com.pellavio.spartalandutils.networking.ModMessages;
import com.pellavio.spartalandutils.networking.packet.PlayerDataSyncS2CPacket;
import com.pellavio.spartalandutils.playerData.PlayerData;
import com.pellavio.spartalandutils.utils.Utility;
import com.pellavio.spartalandutils.worldgen.dimension.ModDimensions;

import java.io.File;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MerchantScreen;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.*;

// The mod loaded on a client, with its integrated server; the client plays as Steve.
class ClientTest {
    static MinecraftServer server;
    static Minecraft client;
    static Level clientLevel;
    static AbstractClientPlayer steve;

    @BeforeAll
    static void load() throws Exception {
        server = Main.load(Dist.CLIENT);
        client = Minecraft.m_91087_();
        clientLevel = new Level(Level.f_46428_, true);
        steve = clientPlayer("Steve");
    }

    @BeforeEach
    void joinWorld() {
        // Some tests swap in another level or player, so both are reset before every test.
        client.f_91073_ = clientLevel;
        client.f_91074_ = steve;
    }

    static AbstractClientPlayer clientPlayer(String name) {
        // Each call adds a new entity, even for a repeated name; clientCopy looks players up in
        // clientLevel, so each must be added here first.
        AbstractClientPlayer player = new AbstractClientPlayer(clientLevel, name);
        clientLevel.entities.add(player);
        return player;
    }

    static PlayerData clientCopy(Player player) {
        // Matches by m_20148_, so the result shows only what has reached the client.
        return Utility.getPlayerData(clientLevel.m_46003_(player.m_20148_()));
    }

    static boolean post(Event event) {
        // Forge's post returns true when a cancelable event was cancelled.
        return MinecraftForge.EVENT_BUS.post(event);
    }

    static String run(ServerPlayer source, int permission, String command) {
        // Reads the newest entry in the source player's messages, so only replies sent to that
        // player are seen.
        server.commands.performCommand(new CommandSourceStack(server, source, permission), command);
        return source.messages.get(source.messages.size() - 1).getString();
    }

    // Player data sync
    @Test
    void joiningPlayerGetsEveryPlayersData() {
        ServerPlayer alex = server.join("Alex");
        clientPlayer("Alex");
        Utility.getPlayerData(alex).setMechaArmLevel(2);
        // Alex's level changed on the server only; it reaches his client copy through the sync on
        // Steve's join, so a join sends every online player's data.
        server.join("Steve");
        assertEquals(2, clientCopy(alex).getMechaArmLevel());
    }

    @Test
    void deathSavesDataAndRespawnReadsItBack() {
        ServerPlayer dan = server.join("Dan");
        clientPlayer("Dan");
        File saved = new File("config/player_data/" + dan.m_20148_() + ".dat");
        // Deleted first so the exists check proves this death wrote the file.
        saved.delete();
        Utility.getPlayerData(dan).setMechaArmLevel(1);
        post(new LivingDeathEvent(dan, null));
        assertTrue(saved.exists());

        // A new ServerPlayer named Dan takes the respawned one's place; level 1 must come back
        // from the file and also reach the client copy.
        ServerPlayer respawned = new ServerPlayer(server.m_129880_(Level.f_46428_), "Dan");
        post(new PlayerEvent.PlayerRespawnEvent(respawned));
        assertEquals(1, Utility.getPlayerData(respawned).getMechaArmLevel());
        assertEquals(1, clientCopy(dan).getMechaArmLevel());
    }

    @Test
    void cloneCopiesDataOnlyAfterDeath() {
        ServerPlayer eve = server.join("Eve");
        Utility.getPlayerData(eve).setMechaArmLevel(2);
        ServerPlayer returned = new ServerPlayer(server.m_129880_(Level.f_46428_), "Eve");
        // With the last argument false nothing is copied, leaving the default 0; with true, level
        // 2 carries over.
        post(new PlayerEvent.Clone(returned, eve, false));
        assertEquals(0, Utility.getPlayerData(returned).getMechaArmLevel());
        post(new PlayerEvent.Clone(returned, eve, true));
        assertEquals(2, Utility.getPlayerData(returned).getMechaArmLevel());
    }

    @Test
    void dataFromAnEarlierWeekReadsNoPlayedTime() {
        PlayerData data = new PlayerData();
        // A refreshedDate of 0 counts as an earlier week, so the stored 500 reads as 0; a value
        // set afterwards reads back unchanged.
        data.fromJson("{\"playedTime\":500,\"refreshedDate\":0,\"mechaArmLevel\":0,\"hide\":false}");
        assertEquals(0, data.getPlayedTime());
        data.setPlayedTime(500);
        assertEquals(500, data.getPlayedTime());
    }

    // Commands
    @Test
    void mechaArmSetsTheLevelAndSendsIt() {
        ServerPlayer op = server.join("Ophelia");
        ServerPlayer mia = server.join("Mia");
        clientPlayer("Mia");
        // The reply goes to Ophelia; Mia's server data and her client copy both change.
        assertEquals("Mecha arm de Mia en nivel 2", run(op, 2, "mechaarm Mia 2"));
        assertEquals(2, Utility.getPlayerData(mia).getMechaArmLevel());
        assertEquals(2, clientCopy(mia).getMechaArmLevel());
    }

    @Test
    void playTimeTellsAndSetsThePlayedTime() {
        ServerPlayer op = server.join("Ophelia");
        ServerPlayer pia = server.join("Pia");
        clientPlayer("Pia");
        // 100 s is 0h 1m 40s; the query then shows 36000 - 100 = 35900 s left, which is 9h 58m
        // 20s.
        assertEquals("Tiempo jugado de Pia: 0h 1m 40s", run(op, 2, "playtime Pia 100"));
        assertEquals(100, clientCopy(pia).getPlayedTime());
        assertEquals("Pia ha jugado 0h 1m 40s esta semana, le queda 9h 58m 20s", run(op, 2, "playtime Pia"));
    }

    @Test
    void voidSendsThePlayerIntoTheVoid() {
        ServerPlayer op = server.join("Ophelia");
        ServerPlayer vic = server.join("Vic");
        // Moves Vic into the dimension that isInVoid compares with; the value checked next must be
        // 300.
        assertEquals("Vic ha sido enviado al vacío", run(op, 2, "void Vic"));
        assertTrue(Utility.isInVoid(vic));
        assertEquals(300, vic.m_20182_().f_82480_);
    }

    @Test
    void refusedCommandsChangeNothing() {
        ServerPlayer op = server.join("Ophelia");
        ServerPlayer rex = server.join("Rex");
        // Levels above 2 fail the argument's range check, and an unknown name fails the player
        // lookup, before the command runs.
        assertEquals("Integer must not be more than 2, found 3", run(op, 2, "mechaarm Rex 3"));
        assertEquals("No player was found", run(op, 2, "mechaarm Nobody 1"));
        // At permission 0 the reply is that the command is unknown, not denied; none of the three
        // runs changed Rex's level.
        assertEquals("Unknown or incomplete command", run(rex, 0, "mechaarm Rex 1"));
        assertEquals(0, Utility.getPlayerData(rex).getMechaArmLevel());
    }

    // Void events
    @Test
    void theVoidKeepsPlayersSafeAndNear() {
        ServerPlayer ivy = server.join("Ivy");
        ServerPlayer olga = server.join("Olga");
        // No player source, permission 4; only Ivy goes to the void, and Olga is the control.
        server.commands.performCommand(new CommandSourceStack(server, null, 4), "void Ivy");
        // Both get the same low health, food and offset position, so one tick shows what changes
        // only in the void.
        for (ServerPlayer player : List.of(ivy, olga)) {
            player.m_21153_(5);
            player.m_36324_().m_38705_(3);
            player.m_6021_(150, 300, 0);
        }
        // After one tick Ivy has 20 health, 20 food and 0 in the checked coordinate; Olga keeps 5,
        // 3 and 150.
        server.tick();
        assertEquals(List.of(20f, 20), List.of(ivy.getHealth(), ivy.m_36324_().foodLevel));
        assertEquals(0, ivy.m_20182_().f_82479_);
        assertEquals(List.of(5f, 3), List.of(olga.getHealth(), olga.m_36324_().foodLevel));
        assertEquals(150, olga.m_20182_().f_82479_);

        DamageSource generic = new DamageSource(new DamageType("generic"));
        // In the void m_6469_ refuses a generic hit; outside it, Olga takes the hit.
        assertFalse(ivy.m_6469_(generic, 4));
        assertTrue(olga.m_6469_(generic, 4));

        ItemStack stack = new ItemStack();
        // Ivy's toss is cancelled and the same stack is back in her items; Olga's toss is not
        // cancelled.
        assertTrue(post(new ItemTossEvent(new ItemEntity(ivy.m_9236_(), stack), ivy)));
        assertTrue(ivy.m_150109_().items.contains(stack));
        assertFalse(post(new ItemTossEvent(new ItemEntity(olga.m_9236_(), stack), olga)));
    }

    @Test
    void survivalClicksAreCancelledInTheVoid() {
        // Out of creative in the void, mouse button events are cancelled; creative lets them
        // through.
        client.f_91073_ = new Level(ModDimensions.THE_VOID_LEVEL_KEY, true);
        client.f_91074_ = new AbstractClientPlayer(client.f_91073_, "Steve");
        assertTrue(post(new InputEvent.MouseButton()));
        client.f_91074_.creative = true;
        assertFalse(post(new InputEvent.MouseButton()));
    }

    @Test
    void fallDamageScoreSparesFalls() {
        var scoreboard = server.m_129896_();
        var objective = scoreboard.m_83477_("fall_damage");
        assertNotNull(objective);
        ServerPlayer fay = server.join("Fay");
        DamageSource fall = new DamageSource(new DamageType("fall"));
        // A score of 1 spares one fall and drops to 0, then the next fall hurts; a score of 2
        // spares two falls; the closing generic hit is not spared.
        scoreboard.m_83471_("Fay", objective).m_83402_(1);
        assertFalse(fay.m_6469_(fall, 1));
        assertEquals(0, scoreboard.m_83471_("Fay", objective).m_83400_());
        assertTrue(fay.m_6469_(fall, 1));
        scoreboard.m_83471_("Fay", objective).m_83402_(2);
        assertFalse(fay.m_6469_(fall, 1));
        assertFalse(fay.m_6469_(fall, 1));
        assertTrue(fay.m_6469_(new DamageSource(new DamageType("generic")), 1));
    }

    // Client events
    @Test
    void mechaArmLayerIsAddedOncePerRendererAndFollowsTheLeftArm() throws Exception {
        PlayerRenderer renderer = new PlayerRenderer();
        AbstractClientPlayer armed = clientPlayer("Armed");
        AbstractClientPlayer unarmed = clientPlayer("Unarmed");
        Utility.getPlayerData(armed).setMechaArmLevel(2);
        post(new RenderPlayerEvent.Pre(armed, renderer));
        // Two posts for one renderer add one layer, and a second renderer gets its own, so the
        // check is per renderer.
        post(new RenderPlayerEvent.Pre(armed, renderer));
        assertEquals(1, renderer.layers.size());
        PlayerRenderer slim = new PlayerRenderer();
        post(new RenderPlayerEvent.Pre(armed, slim));
        assertEquals(1, slim.layers.size());

        var layer = renderer.layers.get(0);
        // The arm model is private, so reflection reaches the ModelPart that holds Engranaje and
        // Brazo.
        var field = layer.getClass().getDeclaredField("mechaArmModel");
        field.setAccessible(true);
        var arm = ((MechaArmModel<?>) field.get(layer)).m_142109_();
        renderer.m_7200_().f_102812_.f_104203_ = 0.5f;
        List<RenderType> drawn = new ArrayList<>();
        MultiBufferSource buffers = type -> { drawn.add(type); return null; };
        // Armed at ageInTicks 40: Engranaje ends at π/2 and Brazo copies the 0.5 set on f_102812_.
        layer.m_6494_(new PoseStack(), buffers, 0, armed, 0, 0, 0, 40, 0, 0);
        assertEquals(Math.PI / 2, arm.m_171324_("Engranaje").f_104203_, 1e-5);
        assertEquals(0.5f, arm.m_171324_("Brazo").f_104203_);
        // Unarmed at ageInTicks 80 draws nothing and leaves Engranaje unchanged, so the single
        // recorded draw is the armed one.
        layer.m_6494_(new PoseStack(), buffers, 0, unarmed, 0, 0, 0, 80, 0, 0);
        assertEquals(Math.PI / 2, arm.m_171324_("Engranaje").f_104203_, 1e-5);
        assertEquals(1, drawn.size());
    }

    @Test
    void firstPersonArmIsDrawnForLevelTwoOnly() {
        List<RenderType> drawn = new ArrayList<>();
        MultiBufferSource buffers = type -> { drawn.add(type); return null; };
        client.f_91074_ = clientPlayer("Firstperson");
        // Level 0 draws nothing for the left arm; level 2 draws once.
        post(new RenderArmEvent(new PoseStack(), buffers, 0, HumanoidArm.LEFT));
        assertEquals(0, drawn.size());
        Utility.getPlayerData(client.f_91074_).setMechaArmLevel(2);
        post(new RenderArmEvent(new PoseStack(), buffers, 0, HumanoidArm.LEFT));
        assertEquals(1, drawn.size());
    }

    @Test
    void temporaryArmLocksTheOffhand() {
        ServerPlayer otto = server.join("Otto");
        ItemStack stack = new ItemStack();
        otto.m_150109_().m_36054_(stack);
        // At level 0 the offhand change is left alone.
        post(new LivingEquipmentChangeEvent(otto, EquipmentSlot.OFFHAND, null, stack));
        assertTrue(otto.m_150109_().items.contains(stack));
        Utility.getPlayerData(otto).setMechaArmLevel(1);
        // At level 1 the stack leaves Otto's items and lands in his level as an ItemEntity holding
        // that same stack.
        post(new LivingEquipmentChangeEvent(otto, EquipmentSlot.OFFHAND, null, stack));
        assertFalse(otto.m_150109_().items.contains(stack));
        assertTrue(otto.m_9236_().entities.stream().anyMatch(entity -> entity instanceof ItemEntity item && item.m_32055_() == stack));

        // On the client, a level-1 player with the m_232107_ option at LEFT finds it at RIGHT
        // after one mouse button event.
        client.f_91074_ = clientPlayer("Lefty");
        Utility.getPlayerData(client.f_91074_).setMechaArmLevel(1);
        client.f_91066_.m_232107_().m_231514_(HumanoidArm.LEFT);
        post(new InputEvent.MouseButton());
        assertEquals(HumanoidArm.RIGHT, client.f_91066_.m_232107_().m_231551_());
    }

    @Test
    void hiddenTagsBarrierOutlinesAndTradingAreCancelled() {
        PlayerData hidden = new PlayerData();
        hidden.fromJson("{\"playedTime\":0,\"refreshedDate\":0,\"mechaArmLevel\":0,\"hide\":true}");
        AbstractClientPlayer ghost = clientPlayer("Ghost");
        assertFalse(post(new RenderNameTagEvent(ghost)));
        // The name tag renders until hide true is synced to the client; after that its event is
        // cancelled.
        ModMessages.sendToPlayers(new PlayerDataSyncS2CPacket(ghost.m_20148_(), hidden.toJson()));
        assertTrue(post(new RenderNameTagEvent(ghost)));

        BlockPos pos = new BlockPos(1, 2, 3);
        clientLevel.blocks.put(pos, Blocks.f_50375_);
        // Cancelled on a block set to Blocks.f_50375_, but not on an empty position or for a
        // creative player.
        assertTrue(post(new RenderHighlightEvent.Block(new BlockHitResult(pos))));
        assertFalse(post(new RenderHighlightEvent.Block(new BlockHitResult(new BlockPos(0, 0, 0)))));
        steve.creative = true;
        assertFalse(post(new RenderHighlightEvent.Block(new BlockHitResult(pos))));
        steve.creative = false;

        assertTrue(post(new ScreenEvent.Opening(new MerchantScreen())));
    }

    @Test
    void packsSwitchedOnAfterStartAreRemovedOnReload() {
        // A pack switched on after startup is gone after m_91391_, leaving only vanilla.
        client.m_91099_().addPack("extra");
        client.m_91391_();
        assertEquals(List.of("vanilla"), client.m_91099_().m_10524_().stream().map(pack -> pack.m_10446_()).toList());
    }

    @Test
    void tabListFooterShowsTheTimeLeft() {
        PlayerData synced = new PlayerData();
        synced.setPlayedTime(30);
        // 30 s played leaves 36000 - 30 = 35970 s, which is 9h 59m 30s; 20 end-phase ticks are
        // enough for the footer to show it.
        ModMessages.sendToPlayers(new PlayerDataSyncS2CPacket(steve.m_20148_(), synced.toJson()));
        for (int i = 0; i < 20; i++) {
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, steve));
        }
        assertTrue(client.f_91065_.m_93088_().footer.getString().endsWith("9h 59m 30s"));
    }
}
