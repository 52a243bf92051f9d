/*
 * Defines a block whose state carries a FACING direction and whose shape is one of four
 * precomputed voxel shapes. Each instance builds the four shapes in instance initializers, each by
 * merging nineteen boxes from Block.m_49796_ through Shapes.m_83113_. The placement method sets
 * FACING from the placement context, the rotate and mirror methods transform it, and both shape
 * methods read it to choose among the four shapes. After the inherited m_213646_ logic runs, the
 * override also hands a new stack of this block to m_49840_.
 */
package com.pellavio.spartalandutils.block.custom;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class FunkoBlock extends HorizontalDirectionalBlock {


    /**
     * The property that every shape lookup reads and that placement, rotation and mirroring
     * replace; m_7926_ registers it on this block's states so those reads and writes work.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public FunkoBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }


    /**
     * This is an instance field, not a static one, so each FunkoBlock object computes its own copy
     * of the shape in the initializer below.
     */
    final VoxelShape SHAPE_N;
    {
        // The stream holds nineteen boxes, so reduce always yields a value and get never throws.
        // The boxes are folded left to right, and each step combines the running result with the
        // next box through m_83113_.
        SHAPE_N = Stream.of(Block.m_49796_(5.01,-0.01,5.76,11,0.366,10.248999999999999),
                Block.m_49796_(5,0,5.75,9.125,1.5,6.125),
                Block.m_49796_(9.501,4.875,5.75,11,6.375,6.125),
                Block.m_49796_(9.5,0,5.751,11.002,6.375,10.25),
                Block.m_49796_(5,6.375,5.75,11,7.875,10.25),
                Block.m_49796_(5,0,9.875,9.5,6.375,10.25),
                Block.m_49796_(5,1.5,8.75,5.375,6.375,9.875),
                Block.m_49796_(5,0,6.125,5.375,1.5,9.875),
                Block.m_49796_(9.125,4.5,5.75,11,4.875,6.125),
                Block.m_49796_(9.125,0,5.75,9.5,4.5,6.125),
                Block.m_49796_(5.75,3.375,6.5,8.75,6.375,9.5),
                Block.m_49796_(9.5,1.5,5.75,11,4.5,6.125),
                Block.m_49796_(6.5,1.875,7.625,8,3.375,8.375),
                Block.m_49796_(10.25,0,5.75,11,1.5,6.125),
                Block.m_49796_(8,1.875,7.625,8.75,3.375,8.375),
                Block.m_49796_(5.75,1.875,7.625,6.5,3.375,8.375),
                Block.m_49796_(9.5,0,5.75,10.25,1.5,6.125),
                Block.m_49796_(6.5,0.375,7.625,7.25,1.875,8.375),
                Block.m_49796_(7.25,0.375,7.625,8,1.875,8.375)).reduce((v1,v2)-> Shapes.m_83113_(v1,v2,BooleanOp.f_82695_)).get();
    }
    /**
     * Built the same way as SHAPE_N from its own nineteen boxes; the switch in m_5940_ returns it
     * for SOUTH.
     */
    final VoxelShape SHAPE_S;
    {
        SHAPE_S = Stream.of(Block.m_49796_(5,-0.01,5.751000000000001,10.99,0.366,10.24),
                Block.m_49796_(6.875,0,9.875,11,1.5,10.25),
                Block.m_49796_(5,4.875,9.875,6.4990000000000006,6.375,10.25),
                Block.m_49796_(4.997999999999999,0,5.75,6.5,6.375,10.248999999999999),
                Block.m_49796_(5,6.375,5.75,11,7.875,10.25),
                Block.m_49796_(6.5,0,5.75,11,6.375,6.125),
                Block.m_49796_(10.625,1.5,6.125,11,6.375,7.25),
                Block.m_49796_(10.625,0,6.125,11,1.5,9.875),
                Block.m_49796_(5,4.5,9.875,6.875,4.875,10.25),
                Block.m_49796_(6.5,0,9.875,6.875,4.5,10.25),
                Block.m_49796_(7.25,3.375,6.5,10.25,6.375,9.5),
                Block.m_49796_(5,1.5,9.875,6.5,4.5,10.25),
                Block.m_49796_(8,1.875,7.625,9.5,3.375,8.375),
                Block.m_49796_(5,0,9.875,5.75,1.5,10.25),
                Block.m_49796_(7.25,1.875,7.625,8,3.375,8.375),
                Block.m_49796_(9.5,1.875,7.625,10.25,3.375,8.375),
                Block.m_49796_(5.75,0,9.875,6.5,1.5,10.25),
                Block.m_49796_(8.75,0.375,7.625,9.5,1.875,8.375),
                Block.m_49796_(8,0.375,7.625,8.75,1.875,8.375)).reduce((v1,v2)-> Shapes.m_83113_(v1,v2,BooleanOp.f_82695_)).get();
    }
    /**
     * Built the same way from nineteen boxes; returned for EAST.
     */
    final VoxelShape SHAPE_E;
    {
        SHAPE_E = Stream.of(Block.m_49796_(5.751000000000001,-0.01,5.01,10.24,0.366,11),
                Block.m_49796_(9.875,0,5,10.25,1.5,9.125),
                Block.m_49796_(9.875,4.875,9.501,10.25,6.375,11),
                Block.m_49796_(5.75,0,9.5,10.248999999999999,6.375,11.002),
                Block.m_49796_(5.75,6.375,5,10.25,7.875,11),
                Block.m_49796_(5.75,0,5,6.125,6.375,9.5),
                Block.m_49796_(6.125,1.5,5,7.25,6.375,5.375),
                Block.m_49796_(6.125,0,5,9.875,1.5,5.375),
                Block.m_49796_(9.875,4.5,9.125,10.25,4.875,11),
                Block.m_49796_(9.875,0,9.125,10.25,4.5,9.5),
                Block.m_49796_(6.5,3.375,5.75,9.5,6.375,8.75),
                Block.m_49796_(9.875,1.5,9.5,10.25,4.5,11),
                Block.m_49796_(7.625,1.875,6.5,8.375,3.375,8),
                Block.m_49796_(9.875,0,10.25,10.25,1.5,11),
                Block.m_49796_(7.625,1.875,8,8.375,3.375,8.75),
                Block.m_49796_(7.625,1.875,5.75,8.375,3.375,6.5),
                Block.m_49796_(9.875,0,9.5,10.25,1.5,10.25),
                Block.m_49796_(7.625,0.375,6.5,8.375,1.875,7.25),
                Block.m_49796_(7.625,0.375,7.25,8.375,1.875,8)).reduce((v1,v2)-> Shapes.m_83113_(v1,v2,BooleanOp.f_82695_)).get();
    }
    /**
     * Built the same way from nineteen boxes; returned for WEST.
     */
    final VoxelShape SHAPE_W;
    {
        SHAPE_W = Stream.of(Block.m_49796_(5.76,-0.01,4.96875,10.248999999999999,0.366,10.95875),
                Block.m_49796_(5.75,0,6.84375,6.125,1.5,10.96875),
                Block.m_49796_(5.75,4.875,4.96875,6.125,6.375,6.4677500000000006),
                Block.m_49796_(5.751000000000001,0,4.966749999999999,10.25,6.375,6.46875),
                Block.m_49796_(5.75,6.375,4.96875,10.25,7.875,10.96875),
                Block.m_49796_(9.875,0,6.46875,10.25,6.375,10.96875),
                Block.m_49796_(8.75,1.5,10.59375,9.875,6.375,10.96875),
                Block.m_49796_(6.125,0,10.59375,9.875,1.5,10.96875),
                Block.m_49796_(5.75,4.5,4.96875,6.125,4.875,6.84375),
                Block.m_49796_(5.75,0,6.46875,6.125,4.5,6.84375),
                Block.m_49796_(6.5,3.375,7.21875,9.5,6.375,10.21875),
                Block.m_49796_(5.75,1.5,4.96875,6.125,4.5,6.46875),
                Block.m_49796_(7.625,1.875,7.96875,8.375,3.375,9.46875),
                Block.m_49796_(5.75,0,4.96875,6.125,1.5,5.71875),
                Block.m_49796_(7.625,1.875,7.21875,8.375,3.375,7.96875),
                Block.m_49796_(7.625,1.875,9.46875,8.375,3.375,10.21875),
                Block.m_49796_(5.75,0,5.71875,6.125,1.5,6.46875),
                Block.m_49796_(7.625,0.375,8.71875,8.375,1.875,9.46875),
                Block.m_49796_(7.625,0.375,7.96875,8.375,1.875,8.71875)).reduce((v1,v2)-> Shapes.m_83113_(v1,v2,BooleanOp.f_82695_)).get();
    }

    /**
     * Chooses the shape from the state's FACING alone. EAST, WEST and SOUTH each have their own
     * shape, while NORTH and any other value fall back to SHAPE_N. The level, position and context
     * are ignored, so the result depends only on the state.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        VoxelShape shape;
        switch(pState.m_61143_(FACING)){
            case EAST -> shape = SHAPE_E;
            case WEST -> shape = SHAPE_W;
            case SOUTH -> shape = SHAPE_S;
            case NORTH -> shape = SHAPE_N;
            default -> shape = SHAPE_N;
        }
        return shape;

    }

    /**
     * Delegates to m_5940_, so both methods always return the same FACING-based shape and change
     * together when that switch is edited.
     */
    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return this.m_5940_(pState,pLevel,pPos,pContext);
    }

    /**
     * The parent logic runs first with all the original arguments. A fresh single-item stack of
     * this block is then passed to m_49840_ at the same position, whatever pStack or
     * pDropExperience hold.
     */
    @Override
    public void m_213646_(BlockState pState, ServerLevel pLevel, BlockPos pPos, ItemStack pStack, boolean pDropExperience) {
        super.m_213646_(pState, pLevel, pPos, pStack, pDropExperience);
        m_49840_(pLevel,pPos,new ItemStack(this));
    }

    /**
     * Starts from the state given by m_49966_ and sets FACING to the m_122424_ of the direction
     * returned by pContext.m_8125_().
     */
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(FACING,pContext.m_8125_().m_122424_());
    }

    /**
     * Reads the current FACING, maps it through pRot.m_55954_, and writes the result back; other
     * properties of the state keep their values.
     */
    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    /**
     * Passes the current FACING to pMirror.m_54846_ and applies the result to the state through
     * m_60717_.
     */
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    /**
     * FACING must be listed here, because every method above reads or sets that property on this
     * block's states.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }
}
