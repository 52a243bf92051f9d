// Stand-in for Forge 47
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
	private final PlayerRenderer renderer;

	public RenderPlayerEvent(Player player, PlayerRenderer renderer) {
		super(player);
		this.renderer = renderer;
	}

	public PlayerRenderer getRenderer() { return renderer; }

	public static class Pre extends RenderPlayerEvent {
		public Pre(Player player, PlayerRenderer renderer) { super(player, renderer); }
	}
}
