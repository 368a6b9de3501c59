package com.ixdetor.redoptions.lib.enums;

/**
 * Modes of the transfer item, in the order a right click cycles them. off: a container click
 * clears the marks; mark: container clicks mark and unmark; on: a container click moves the marked
 * containers' items into it.
 */
public enum eCopyStatus {
    off(0.0f),
    mark(0.5f),
    on(1.0f);

    /**
     * The value of the redoptions:copystatus item property, which the item model's overrides key on.
     */
    private final float percentValue;

    eCopyStatus(float percentValue) {
        this.percentValue = percentValue;
    }

    public int getIndex() {
        return ordinal();
    }

    public eCopyStatus getNext() {
        return values()[(ordinal() + 1) % values().length];
    }

    public float getPercentValue() {
        return percentValue;
    }
}
