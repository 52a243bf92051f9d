/*
 * Capability provider that attaches one PlayerData to its holder, answers only PLAYER_DATA, and
 * saves or loads that same object as NBT. getCapability, serializeNBT and deserializeNBT all go
 * through createPlayerData, so they share one lazily created instance.
 */
package com.pellavio.spartalandutils.playerData;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public class PlayerDataProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    public static Capability<PlayerData> PLAYER_DATA = CapabilityManager.get(new CapabilityToken<>() { });

    private PlayerData playerData = null;
    private final LazyOptional<PlayerData> optional = LazyOptional.of(this::createPlayerData);

    /**
     * The object is created on the first call and the same one is returned afterwards, so data
     * loaded by deserializeNBT is what getCapability later exposes.
     */
    private PlayerData createPlayerData() {
        if(this.playerData == null) {
            this.playerData = new PlayerData();
        }
        return this.playerData;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if(cap == PLAYER_DATA) {
            return optional.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        createPlayerData().saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        createPlayerData().loadNBTData(nbt);
    }
}
