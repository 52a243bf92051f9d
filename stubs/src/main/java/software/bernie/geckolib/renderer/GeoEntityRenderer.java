// Stand-in for GeckoLib 4
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public abstract class GeoEntityRenderer<T extends Entity & GeoAnimatable> {
	/**
	 * Keeps neither argument; GeckoLib's renderer stores the model to draw with.
	 */
	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { }

	public abstract ResourceLocation m_5478_(T entity);
}
