// Stand-in for GeckoLib 4
package software.bernie.geckolib.core.animation;

import java.util.*;

public class RawAnimation {
	public final List<String> stages = new ArrayList<>();

	public static RawAnimation begin() { return new RawAnimation(); }

	public RawAnimation then(String animationName, Animation.LoopType loopType) {
		// Drops the loop type, which GeckoLib keeps per stage.
		stages.add(animationName);
		return this;
	}
}
