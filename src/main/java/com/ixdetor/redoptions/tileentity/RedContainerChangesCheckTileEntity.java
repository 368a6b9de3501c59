/*
 * A plain holder for a changes-check block's tick counters, last totals, flags and output signal.
 * It defines no load or save overrides, so each field starts at its default whenever the entity is
 * built.
 */
package com.ixdetor.redoptions.tileentity;

import com.ixdetor.redoptions.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * State of a Red Container Changes Check; RedContainerChangesCheckBlock reads and writes it.
 */
public class RedContainerChangesCheckTileEntity extends BlockEntity {
    public int ticksPassed = 0;
    public int lateTicksPassed = 0;
    public int lastTotal = 0;
    public int lastIncDec = 0;
    public int lastPoweredValue = 0;
    public boolean containerIsEmpty = false;
    public boolean containerIsNotEmpty = false;
    public boolean isChangingInput = false;
    /**
     * This is the only field behind accessors; the block sets the public fields directly.
     */
    private int outputSignal = 0;

    public RedContainerChangesCheckTileEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.RED_CONTAINER_CHANGES_CHECK_ENTITY.get(), pos, state);
    }

    public void setOutputSignal(int outputSignal) {
        this.outputSignal = outputSignal;
    }

    public int getOutputSignal() {
        return outputSignal;
    }
}
