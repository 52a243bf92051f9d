// Stand-in for Minecraft 1.20.1
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
	public static void main(String[] args) throws Exception {
		// Unlike Minecraft's Main, this reads no world save or server.properties, and each
		// argument joins as a player name.
		MinecraftServer server = load(Dist.DEDICATED_SERVER);
		for (String name : args) { server.join(name); }
		ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
		thread.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null; ) {
			String command = line;
			thread.submit(() -> server.commands.performCommand(new CommandSourceStack(server, null, 4), command)).get();
		}
		thread.shutdownNow();
	}

	/** Loads the mod found beside its META-INF/mods.toml on one side, then starts a server with the mod's levels and commands. */
	public static MinecraftServer load(Dist dist) throws Exception {
		if (dist == Dist.CLIENT) { new Minecraft(); }
		Path root = Path.of(Main.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		List<Path> files;
		try (Stream<Path> walk = Files.walk(root)) { files = walk.map(root::relativize).toList(); }
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : files) {
			if (file.toString().endsWith(".class")) { classes.add(Class.forName(file.toString().replace(".class", "").replace(File.separatorChar, '.'), false, Main.class.getClassLoader())); }
		}

		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class)) { type.getConstructor().newInstance(); }
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(dist)) { (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type); }
		}
		modBus.post(new EntityAttributeCreationEvent(new HashMap<>()));
		// One Loading event is posted per registered config, and no config file is read.
		for (ModConfig config : ModLoadingContext.get().configs) { modBus.post(new ModConfigEvent.Loading()); }
		if (dist == Dist.CLIENT) {
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new RegisterClientReloadListenersEvent());
			modBus.post(new FMLClientSetupEvent());
		}

		// The overworld and each data/<namespace>/dimension/<name>.json
		MinecraftServer server = new MinecraftServer();
		// Only the overworld and the mod's dimension files become levels, whereas Minecraft also
		// creates the nether and the end.
		server.levels.put(Level.f_46428_, new ServerLevel(server, Level.f_46428_));
		for (Path file : files) {
			if (file.getNameCount() == 4 && file.getName(0).toString().equals("data") && file.getName(2).toString().equals("dimension")) {
				ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(file.getName(1).toString(), file.getName(3).toString().replace(".json", "")));
				server.levels.put(dimension, new ServerLevel(server, dimension));
			}
		}
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands.dispatcher));
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
		return server;
	}
}
