// Stand-in for Forge 47
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.resources.SimplePreparableReloadListener;
import net.minecraftforge.eventbus.api.Event;

public class RegisterClientReloadListenersEvent extends Event {
	public void registerReloadListener(SimplePreparableReloadListener<?> reloadListener) { Minecraft.m_91087_().reloadListeners.add(reloadListener); }
}
