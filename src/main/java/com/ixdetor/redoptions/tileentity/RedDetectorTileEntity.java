package com.ixdetor.redoptions.tileentity;

import com.ixdetor.redoptions.blocks.RedDetectorBlock;
import com.ixdetor.redoptions.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RedDetectorTileEntity extends BlockEntity {

    /**
     * Set when the block in front changed; the block's tick turns it into a pulse and clears it.
     */
    public boolean blockDetected = false;
    private BlockState lastSeen = null;

    public RedDetectorTileEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.RED_DETECTOR_ENTITY.get(), pos, state);
    }

    /**
     * Runs every tick: compares the block state in front with the one seen last. The first look
     * only records.
     */
    public static void detectBlocksTick(Level level, BlockPos pos, BlockState state, RedDetectorTileEntity blockEntity) {
        BlockState inFront = level.m_8055_(pos.m_142300_(state.m_61143_(RedDetectorBlock.FACING)));
        if (blockEntity.lastSeen != null && blockEntity.lastSeen != inFront) {
            blockEntity.blockDetected = true;
        }
        blockEntity.lastSeen = inFront;
    }
}
