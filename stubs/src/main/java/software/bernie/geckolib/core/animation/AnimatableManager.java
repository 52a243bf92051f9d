// Stand-in for GeckoLib 4
package software.bernie.geckolib.core.animation;

import java.util.List;

public class AnimatableManager {
	public record ControllerRegistrar(List<AnimationController<?>> controllers) {
		/**
		 * Takes one controller; GeckoLib's add takes several.
		 */
		public ControllerRegistrar add(AnimationController<?> controller) {
			controllers.add(controller);
			return this;
		}
	}
}
