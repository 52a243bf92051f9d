// Stand-in for Forge 47
package net.minecraftforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;

// IForgeRegistry is folded in: a registry is its key.
public class ForgeRegistries {
	public static final ResourceKey<EntityType<?>> ENTITY_TYPES = Registries.root("entity_type");
}
