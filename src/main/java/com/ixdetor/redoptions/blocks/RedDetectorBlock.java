/*
 * Implements a block that emits a short full-strength signal on its facing side after a change at
 * the position it faces. When m_7417_ is called with the facing direction, startSignal schedules a
 * tick two ticks later. The server-side ticker from m_142354_ runs
 * RedDetectorTileEntity.detectBlocksTick, and m_7458_ acts only when that block entity's
 * blockDetected flag is set. The first tick that acts turns POWERED on and schedules another tick
 * two ticks later, which, if the flag is still set, turns POWERED off and clears it. Each flip
 * notifies the neighbour on the side opposite FACING.
 */
package com.ixdetor.redoptions.blocks;

import com.ixdetor.redoptions.init.ModBlockEntities;
import com.ixdetor.redoptions.lib.Constants;
import com.ixdetor.redoptions.tileentity.RedDetectorTileEntity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;

/**
 * Block detects changes of the block it faces, the signal uses the facing direction and is only emitted in that direction
 */
public class RedDetectorBlock extends BaseEntityBlock {

    public static final String name = "red_detector";
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public RedDetectorBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60918_(SoundType.f_56742_));
        // The default state faces SOUTH and starts unpowered.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.SOUTH).m_61124_(POWERED, false));
    }

    @Override
    public RenderShape m_7514_(BlockState blockState) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new RedDetectorTileEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker is returned when pLevel.f_46443_ is set. Otherwise the lambda calling
        // detectBlocksTick is passed through m_152132_ together with the requested type and
        // RED_DETECTOR_ENTITY.
        return pLevel.f_46443_ ? null :
                m_152132_(pBlockEntityType, ModBlockEntities.RED_DETECTOR_ENTITY.get(),
                        (lvl, pos, state, blockEntity) -> RedDetectorTileEntity.detectBlocksTick(lvl, pos, state, blockEntity));
    }

    /**
     * Create the correct blockstate definition
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> definitionBuilder) {
        definitionBuilder.m_61104_(FACING, POWERED);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring turns the current FACING into a rotation through the mirror and applies that
        // rotation to the whole state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * Toggles the output when a change in front of the block was detected.
     */
    @Override
    public void m_7458_(BlockState blockState, ServerLevel serverWorld, BlockPos blockPos, Random randomNumber) {
        BlockEntity tile = serverWorld.m_7702_(blockPos);

        // Without blockDetected set on the block entity, a scheduled tick does nothing, so ticks
        // from startSignal or m_6807_ produce a pulse only after the block entity has set that
        // flag.
        if (tile != null && ((RedDetectorTileEntity)tile).blockDetected) {
            boolean isPowered = blockState.m_61143_(POWERED);
            if (isPowered) {
                // end of the pulse
                serverWorld.m_7731_(blockPos, blockState.m_61124_(POWERED, false), Constants.BlockFlags.BLOCK_UPDATE);
                ((RedDetectorTileEntity)tile).blockDetected = false;
            } else {
                // a block has changed in front of it and is currently un-powered
                serverWorld.m_7731_(blockPos, blockState.m_61124_(POWERED, true), Constants.BlockFlags.BLOCK_UPDATE);
                // schedule the tick that turns it off again
                serverWorld.m_186460_(blockPos, this, 2);
            }

            // Neighbours opposite FACING are notified on both flips, using the state read at the
            // start of the tick; only FACING is read from it, and the flip does not change FACING.
            this.updateNeighborsInFront(serverWorld, blockPos, blockState);
        }
    }

    /**
     * Starts a signal when the block in front changes while unpowered.
     */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor accessor, BlockPos blockPos, BlockPos neighborPos) {
        // Only updates arriving from the faced side start a signal, and none while POWERED, so a
        // running pulse is left to its own turn-off tick.
        if (state.m_61143_(FACING) == direction && !state.m_61143_(POWERED)) {
            this.startSignal(accessor, blockPos);
        }

        return super.m_7417_(state, direction, neighborState, accessor, blockPos, neighborPos);
    }

    /**
     * Redstone Block Signal functionality
     */
    @Override
    public int m_6376_(BlockState blockState, BlockGetter world, BlockPos pos, Direction side) {
        return blockState.m_60746_(world, pos, side);
    }

    @Override
    public int m_6378_(BlockState blockState, BlockGetter world, BlockPos pos, Direction side) {
        // Full strength 15 goes only to the side equal to FACING while POWERED; every other case
        // gives 0.
        return blockState.m_61143_(POWERED) && blockState.m_61143_(FACING) == side ? 15 : 0;
    }

    /**
     * Can this block provide power.
     */
    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // When a different block replaces it, a powered detector for which the m_183582_ check is
        // true tells its neighbours with an unpowered copy of its state, so they stop receiving
        // its signal.
        if (!state.m_60713_(newState.m_60734_())) {
            if (!world.f_46443_ && state.m_61143_(POWERED) && world.m_183326_().m_183582_(pos, this)) {
                this.updateNeighborsInFront(world, pos, state.m_61124_(POWERED, false));
            }

            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Runs only when a different block was here before, m_5776_ is false and the m_183582_
        // check on m_183326_ is false. A state that arrives POWERED is written back unpowered with
        // BLOCK_UPDATE and UPDATE_NEIGHBORS, and its neighbours are told. An unpowered one gets a
        // tick in 2, which pulses only if blockDetected is set.
        if (!state.m_60713_(oldState.m_60734_()) && !world.m_5776_() && !world.m_183326_().m_183582_(pos, this)) {
            if (state.m_61143_(POWERED)) {
                BlockState unpoweredState = state.m_61124_(POWERED, false);
                world.m_7731_(pos, unpoweredState, Constants.BlockFlags.BLOCK_UPDATE | Constants.BlockFlags.UPDATE_NEIGHBORS);
                this.updateNeighborsInFront(world, pos, unpoweredState);
            } else {
                world.m_186460_(pos, this, 2);
            }
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING comes directly from the context's m_7820_ direction, unlike
        // RedContainerChangesCheckBlock, which uses the opposite of m_8125_.
        return this.m_49966_().m_61124_(FACING, context.m_7820_());
    }

    /**
     * A randomly called display update to be able to add particles or other items for display
     */
    @Override
    public void m_7100_(BlockState blockState, Level world, BlockPos pos, Random random) {
    }

    private void startSignal(LevelAccessor accessor, BlockPos pos) {
        // Nothing is scheduled where m_5776_ is true, nor when m_183582_ already returns true for
        // this position and block.
        if (!accessor.m_5776_() && !accessor.m_183326_().m_183582_(pos, this)) {
            accessor.m_186460_(pos, this, 2);
        }

    }

    protected void updateNeighborsInFront(Level blockWorld, BlockPos blockPos, BlockState state) {
        Direction direction = state.m_61143_(FACING);
        // The notified position is one step opposite FACING; unlike the container checker, no
        // Forge neighbour-notify event is posted first.
        BlockPos behindPos = blockPos.m_142300_(direction.m_122424_());

        blockWorld.m_46586_(behindPos, this, blockPos);
        blockWorld.m_46590_(behindPos, this, direction);
    }
}
