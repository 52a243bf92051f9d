/*
 * Extends the library ice block and overrides m_213898_ with an empty body, so the parent's logic
 * for that call never runs.
 */
package com.pellavio.spartalandutils.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The parent class is fully qualified because this class uses the same simple name.
 */
public class IceBlock extends net.minecraft.world.level.block.IceBlock {

    public IceBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }


    //make it not melt ;)
    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
    }
}
