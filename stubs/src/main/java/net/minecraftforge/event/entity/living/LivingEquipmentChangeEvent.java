// Stand-in for Forge 47
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraft.world.item.ItemStack;

public class LivingEquipmentChangeEvent extends EntityEvent {
	private final EquipmentSlot slot;
	private final ItemStack to;

	/**
	 * The previous item is dropped here; Forge also exposes it.
	 */
	public LivingEquipmentChangeEvent(LivingEntity entity, EquipmentSlot slot, ItemStack from, ItemStack to) {
		super(entity);
		this.slot = slot;
		this.to = to;
	}

	public EquipmentSlot getSlot() { return slot; }

	public ItemStack getTo() { return to; }
}
