// Stand-in for Minecraft 1.20.1
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

// EntityRenderer is folded into GeoEntityRenderer.
public interface EntityRendererProvider<T extends Entity> {
	Object create(Context context);

	class Context { }
}
