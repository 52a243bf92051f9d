// Stand-in for Minecraft 1.20.1
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.server.packs.resources.SimplePreparableReloadListener;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.level.Level;

// The one client. LocalPlayer, ClientLevel, Options, OptionInstance, Gui, PlayerTabOverlay, EntityModelSet and Screen are folded in.
public class Minecraft {
	private static Minecraft instance;
	public AbstractClientPlayer f_91074_;
	public Level f_91073_;
	public Object f_91080_;
	public final Options f_91066_ = new Options();
	public final Gui f_91065_ = new Gui();
	public final List<SimplePreparableReloadListener<?>> reloadListeners = new ArrayList<>();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final PackRepository packRepository = new PackRepository();

	public Minecraft() {
		instance = this;
		packRepository.addPack("vanilla");
	}

	public static Minecraft m_91087_() { return instance; }

	public EntityModelSet m_167973_() { return entityModels; }

	public PackRepository m_91099_() { return packRepository; }

	public void m_91391_() {
		for (SimplePreparableReloadListener<?> listener : reloadListeners) { listener.reload(); }
	}

	/**
	 * This does nothing here, whereas Minecraft's close releases the client's resources.
	 */
	public void close() { }

	public static class Options {
		private final OptionInstance<HumanoidArm> mainHand = new OptionInstance<>(HumanoidArm.RIGHT);

		public OptionInstance<HumanoidArm> m_232107_() { return mainHand; }
	}

	public static class OptionInstance<T> {
		private T value;

		OptionInstance(T value) { this.value = value; }

		public T m_231551_() { return value; }

		public void m_231514_(T value) { this.value = value; }
	}

	public static class Gui {
		public Component footer;

		public Gui m_93088_() { return this; }

		public void m_94554_(Component footer) { this.footer = footer; }
	}

	public static class EntityModelSet {
		public final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

		/**
		 * A layer with no definition causes a NullPointerException here, whereas Minecraft throws
		 * IllegalArgumentException.
		 */
		public ModelPart m_171103_(ModelLayerLocation layer) { return roots.get(layer).bakeRoot(); }
	}
}
