// Stand-in for GeckoLib 4
package software.bernie.geckolib.core.animation;

public class Animation {
	public enum LoopType {
		/**
		 * Only LOOP here; GeckoLib also has PLAY_ONCE and HOLD_ON_LAST_FRAME.
		 */
		LOOP
	}
}
