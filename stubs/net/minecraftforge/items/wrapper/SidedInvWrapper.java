// Stand-in for Forge's SidedInvWrapper: only what this mod calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

public class SidedInvWrapper extends InvWrapper {
    private final WorldlyContainer inv;
    private final Direction side;

    public SidedInvWrapper(WorldlyContainer inv, Direction side) {
        super(inv);
        this.inv = inv;
        this.side = side;
    }

    /**
     * An index beyond the side's slots throws here; Forge's treats it as an empty slot.
     */
    @Override protected int slot(int i) { return inv.m_7071_(side)[i]; }
    @Override public int getSlots() { return inv.m_7071_(side).length; }

    @Override
    public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
        return inv.m_7155_(slot(i), stack, side) ? super.insertItem(i, stack, simulate) : stack;
    }

    @Override
    public ItemStack extractItem(int i, int amount, boolean simulate) {
        return inv.m_7157_(slot(i), getStackInSlot(i), side) ? super.extractItem(i, amount, simulate) : ItemStack.f_41583_;
    }
}
