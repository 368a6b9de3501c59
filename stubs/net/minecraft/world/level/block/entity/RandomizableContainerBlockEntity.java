// Stand-in for Minecraft's RandomizableContainerBlockEntity: only what this mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract NonNullList<ItemStack> m_7086_();
    protected abstract void m_6520_(NonNullList<ItemStack> items);

    /**
     * Always false, so no loot table is read or written, while Minecraft uses the LootTable key.
     */
    protected boolean m_59631_(CompoundTag tag) { return false; }
    protected boolean m_59634_(CompoundTag tag) { return false; }

    public ItemStack m_8020_(int slot) { return m_7086_().get(slot); }
    public boolean m_7983_() { return m_7086_().stream().allMatch(ItemStack::m_41619_); }

    public void m_6836_(int slot, ItemStack stack) {
        m_7086_().set(slot, stack);
        if (stack.m_41613_() > m_6893_())
            stack.m_41764_(m_6893_());
        m_6596_();
    }

    public ItemStack m_7407_(int slot, int count) {
        ItemStack taken = m_7086_().get(slot).m_41620_(count);
        if (!taken.m_41619_())
            m_6596_();
        return taken;
    }
}
