// Stand-in for Minecraft 1.20.1
package net.minecraft.client.renderer.entity.player;

import java.util.*;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

// LivingEntityRenderer is folded in.
public class PlayerRenderer implements RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	public final List<RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>> layers = new ArrayList<>();
	/**
	 * One model only; Minecraft's constructor picks a slim or default model.
	 */
	private final PlayerModel<AbstractClientPlayer> model = new PlayerModel<>();

	@Override
	public PlayerModel<AbstractClientPlayer> m_7200_() { return model; }

	public boolean m_115326_(RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layer) { return layers.add(layer); }
}
