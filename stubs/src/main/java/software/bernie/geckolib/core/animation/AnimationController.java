// Stand-in for GeckoLib 4
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	private final AnimationStateHandler<T> handler;
	private RawAnimation currentAnimation;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) { this.handler = handler; }

	public void setAnimation(RawAnimation animation) { currentAnimation = animation; }

	public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

	public PlayState process(AnimationState<T> state) {
		state.controller = this;
		// Only calls the handler; GeckoLib's also advances and plays the animation.
		return handler.handle(state);
	}

	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
