package com.ixdetor.redoptions.tileentity;

import com.ixdetor.redoptions.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Settings and counters of a Red Clock. Delays are in tenths of a second, one count per clock tick.
 */
public class RedClockTileEntity extends BlockEntity {

    /**
     * The settings, in the screen's order; each ordinal is its index in getFields().
     */
    public enum eData {
        delayToActivate,
        delayToDeactivate,
        minPower,
        keepCounter,
        keepOutput,
        isPulsed
    }

    /**
     * A setting read as a number and as a flag (any value but 0 is on).
     */
    public static class FieldValue {
        public final int iValue;
        public final boolean bValue;

        public FieldValue(int value) {
            this.iValue = value;
            this.bValue = value != 0;
        }
    }

    private final ContainerData fields = new SimpleContainerData(eData.values().length);
    private int outputSignal = 0;

    public boolean isTicking = false;
    public int ctDelayToActivate = 0;
    public int ctDelayToDeactivate = 0;
    public boolean lastInputSignal = false;

    public RedClockTileEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.RED_CLOCK_ENTITY.get(), pos, state);
        setFieldValue(eData.delayToActivate, 10);
        setFieldValue(eData.delayToDeactivate, 10);
        setFieldValue(eData.minPower, 1);
    }

    public ContainerData getFields() {
        return fields;
    }

    public FieldValue getFieldValue(eData data) {
        return new FieldValue(fields.m_6413_(data.ordinal()));
    }

    public void setFieldValue(eData data, int value) {
        fields.m_8050_(data.ordinal(), value);
    }

    /**
     * An activation count has started and not yet reached delayToActivate.
     */
    public boolean isCounting() {
        return ctDelayToActivate > 0 && ctDelayToActivate < getFieldValue(eData.delayToActivate).iValue;
    }

    /**
     * Whether the output should be on, asked by the block's tick after it has advanced the counters.
     */
    public boolean getOutputState(boolean isPowered, boolean hasInput) {
        if (!isPowered) {
            if (ctDelayToActivate >= getFieldValue(eData.delayToActivate).iValue) {
                return true;
            }
            // Without keepCounter an input that goes drops the count; with it the count runs on.
            if (!hasInput && !getFieldValue(eData.keepCounter).bValue) {
                ctDelayToActivate = 0;
            }
            return false;
        }
        if (getFieldValue(eData.isPulsed).bValue) {
            return false;
        }
        if (getFieldValue(eData.keepOutput).bValue) {
            return hasInput;
        }
        return ctDelayToDeactivate < getFieldValue(eData.delayToDeactivate).iValue;
    }

    public void setOutputSignal(int outputSignal) {
        this.outputSignal = outputSignal;
    }

    public int getOutputSignal() {
        return outputSignal;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        for (eData data : eData.values()) {
            if (tag.m_128441_(data.name())) {
                setFieldValue(data, tag.m_128451_(data.name()));
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        for (eData data : eData.values()) {
            tag.m_128405_(data.name(), getFieldValue(data).iValue);
        }
    }

    /**
     * The client's copy of the clock gets the settings too, so its screen shows them.
     */
    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }
}
