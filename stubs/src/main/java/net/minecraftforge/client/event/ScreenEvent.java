// Stand-in for Forge 47
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
	public static class Opening extends ScreenEvent {
		private final Object newScreen;

		public Opening(Object newScreen) { this.newScreen = newScreen; }

		public Object getNewScreen() { return newScreen; }
	}
}
