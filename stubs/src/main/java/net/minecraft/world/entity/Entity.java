// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Direction;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	protected UUID uuid = UUID.randomUUID();
	protected Level level;
	private Vec3 position = new Vec3(0, 0, 0);
	protected float yRot;
	protected float xRot;

	public Entity(EntityType<?> type, Level level) {
		this.level = level;
		m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	protected void m_8097_() { }

	public UUID m_20148_() { return uuid; }

	public String m_20149_() { return uuid.toString(); }

	public Level m_9236_() { return level; }

	public MinecraftServer m_20194_() { return level.m_7654_(); }

	public String m_6302_() { return m_20149_(); }

	public Vec3 m_20182_() { return position; }

	public void m_6021_(double x, double y, double z) { position = new Vec3(x, y, z); }

	/**
	 * Every entity gets a player's fixed 0.6 by 1.8 size here, whereas Minecraft takes the width
	 * and height from each entity type's dimensions.
	 */
	public float m_20205_() { return 0.6F; }

	public float m_20206_() { return 1.8F; }

	public boolean m_6069_() { return false; }

	public float m_146908_() { return yRot; }

	public float m_146909_() { return xRot; }

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent()) { return found; }
		}
		return LazyOptional.empty();
	}
}
