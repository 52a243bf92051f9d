// Stand-in for Forge 47
package net.minecraftforge.common.util;

public interface INBTSerializable<T> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
