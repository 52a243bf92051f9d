// Stand-in for Minecraft 1.20.1
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.*;

public class Registries {
	public static final ResourceKey<LevelStem> f_256862_ = root("dimension");
	public static final ResourceKey<Level> f_256858_ = root("dimension");
	public static final ResourceKey<DimensionType> f_256787_ = root("dimension_type");

	public static <T> ResourceKey<T> root(String name) { return new ResourceKey<>(new ResourceLocation("minecraft", "root"), new ResourceLocation("minecraft", name)); }
}
