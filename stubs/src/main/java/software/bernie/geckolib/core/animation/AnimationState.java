// Stand-in for GeckoLib 4
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
	private final boolean isMoving;
	AnimationController<T> controller;

	/**
	 * Keeps only isMoving, unlike GeckoLib, which exposes the other arguments.
	 */
	public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) { this.isMoving = isMoving; }

	public AnimationController<T> getController() { return controller; }

	public boolean isMoving() { return isMoving; }
}
