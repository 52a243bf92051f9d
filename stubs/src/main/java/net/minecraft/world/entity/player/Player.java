// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Inventory and FoodData are folded in.
public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory();
	private final FoodData foodData = new FoodData();
	public boolean creative;

	protected Player(Level level, String name) {
		super(null, level);
		this.name = name;
		// The UUID comes from the name, as in offline mode, not from a game profile.
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public String m_6302_() { return name; }

	public boolean m_7500_() { return creative; }

	public Inventory m_150109_() { return inventory; }

	public FoodData m_36324_() { return foodData; }

	/**
	 * Both flags are ignored here.
	 */
	public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
		ItemEntity item = new ItemEntity(level, stack);
		level.entities.add(item);
		return item;
	}

	public static class Inventory {
		public final List<ItemStack> items = new ArrayList<>();

		public boolean m_36054_(ItemStack stack) { return items.add(stack); }

		public void m_36057_(ItemStack stack) { items.remove(stack); }
	}

	public static class FoodData {
		public int foodLevel = 20;

		public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }
	}
}
