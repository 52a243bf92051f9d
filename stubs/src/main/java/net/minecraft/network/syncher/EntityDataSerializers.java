// Stand-in for Minecraft 1.20.1
package net.minecraft.network.syncher;

// EntityDataSerializer is folded in: the class of the value.
public class EntityDataSerializers {
	public static final Class<Boolean> f_135035_ = Boolean.class;
}
