// Stand-in for Forge's InvWrapper: only what this mod calls; an item handler over a Container.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;

    public InvWrapper(Container inv) {
        this.inv = inv;
    }

    /** The container slot behind handler slot i. */
    protected int slot(int i) { return i; }

    public int getSlots() { return inv.m_6643_(); }
    public ItemStack getStackInSlot(int i) { return inv.m_8020_(slot(i)); }
    public int getSlotLimit(int i) { return inv.m_6893_(); }
    public boolean isItemValid(int i, ItemStack stack) { return inv.m_7013_(slot(i), stack); }
    public void setStackInSlot(int i, ItemStack stack) { inv.m_6836_(slot(i), stack); }

    public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
        ItemStack existing = getStackInSlot(i);
        if (stack.m_41619_() || !isItemValid(i, stack) || !existing.m_41619_() && !ItemStack.m_150942_(existing, stack))
            return stack;
        int moved = Math.min(stack.m_41613_(), Math.min(stack.m_41741_(), getSlotLimit(i)) - existing.m_41613_());
        if (moved <= 0)
            return stack;
        if (!simulate) {
            ItemStack placed = stack.m_41777_();
            placed.m_41764_(existing.m_41613_() + moved);
            inv.m_6836_(slot(i), placed);
            inv.m_6596_();
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(moved);
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    public ItemStack extractItem(int i, int amount, boolean simulate) {
        ItemStack existing = getStackInSlot(i);
        if (amount <= 0 || existing.m_41619_())
            return ItemStack.f_41583_;
        if (simulate)
            return existing.m_41777_().m_41620_(amount);
        ItemStack taken = inv.m_7407_(slot(i), amount);
        inv.m_6596_();
        return taken;
    }
}
