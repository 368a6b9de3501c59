/*
 * Box slot that accepts a stack only if its item passes m_142095_ and is not a RedShulkerBoxItem,
 * so one box cannot be stored in another.
 */
package com.ixdetor.redoptions.containers.slots;

import com.ixdetor.redoptions.items.RedShulkerBoxItem;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class RedShulkerBoxSlot extends Slot {

    public RedShulkerBoxSlot(final Container pContainer, final int pSlot, final int pX, final int pY) {
        super(pContainer, pSlot, pX, pY);
    }

    @Override
    public boolean m_5857_(final ItemStack itemStack) {
        return itemStack.m_41720_().m_142095_() && !(itemStack.m_41720_() instanceof RedShulkerBoxItem);
    }
}
