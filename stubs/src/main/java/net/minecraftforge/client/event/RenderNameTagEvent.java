// Stand-in for Forge 47
package net.minecraftforge.client.event;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

public class RenderNameTagEvent extends EntityEvent {
	public RenderNameTagEvent(Entity entity) { super(entity); }
}
