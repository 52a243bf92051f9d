// Stand-in for Forge 47
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	public static class MouseButton extends InputEvent { }
}
