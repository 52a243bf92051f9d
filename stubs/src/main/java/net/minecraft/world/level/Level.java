// Stand-in for Minecraft 1.20.1
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class Level {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "overworld"));
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, Blocks> blocks = new HashMap<>();
	public final List<Vec3> particles = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;

	public Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	public boolean m_5776_() { return clientSide; }

	public MinecraftServer m_7654_() { return null; }

	public ResourceKey<Level> m_46472_() { return dimension; }

	public Blocks m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_); }

	public Player m_46003_(UUID uuid) {
		for (Entity entity : entities) {
			if (entity instanceof Player player && player.m_20148_().equals(uuid)) { return player; }
		}
		return null;
	}

	public void m_7106_(ParticleTypes particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Client levels keep only the position here and drop the type and speeds; server levels
		// ignore the call, as in Minecraft.
		if (clientSide) { particles.add(new Vec3(x, y, z)); }
	}
}
