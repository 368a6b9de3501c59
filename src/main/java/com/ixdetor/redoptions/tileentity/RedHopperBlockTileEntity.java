package com.ixdetor.redoptions.tileentity;

import com.ixdetor.redoptions.blocks.RedHopperBlock;
import com.ixdetor.redoptions.containers.RedHopperContainer;
import com.ixdetor.redoptions.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

/**
 * Slots 0-4 are the hopper's, 5-13 its filter. A filter slot takes an item only from a player's
 * click on it; a hopper slot takes only items that pass the filter.
 */
public class RedHopperBlockTileEntity extends RandomizableContainerBlockEntity {
    public static final int HOPPER_SLOTS = 5;
    public static final int CONTAINER_SIZE = 14;
    public static final int TRANSFER_COOLDOWN = 8;

    /**
     * The menu slot a player's click is being handled on, -1 otherwise (set by RedHopperContainer).
     */
    public int playerClickedSlot = -1;
    private NonNullList<ItemStack> items = NonNullList.m_122780_(CONTAINER_SIZE, ItemStack.f_41583_);
    private int cooldown = TRANSFER_COOLDOWN;

    public RedHopperBlockTileEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.RED_HOPPER_ENTITY.get(), pos, state);
    }

    /**
     * Every 8 ticks pushes one item from the hopper slots into the container it faces, then pulls
     * one passing item from the container above. Filter slots are never moved out.
     */
    public static void pushItemsTick(Level level, BlockPos pos, BlockState state, RedHopperBlockTileEntity blockEntity) {
        if (--blockEntity.cooldown > 0)
            return;
        blockEntity.cooldown = TRANSFER_COOLDOWN;

        IItemHandler own = blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
        Direction facing = state.m_61143_(RedHopperBlock.FACING);
        IItemHandler target = handlerAt(level, pos.m_142300_(facing), facing.m_122424_());
        IItemHandler source = handlerAt(level, pos.m_7494_(), Direction.DOWN);
        if (target != null)
            moveOne(own, HOPPER_SLOTS, target, target.getSlots());
        if (source != null)
            moveOne(source, source.getSlots(), own, HOPPER_SLOTS);
    }

    private static IItemHandler handlerAt(Level level, BlockPos pos, Direction side) {
        BlockEntity blockEntity = level.m_7702_(pos);
        return blockEntity == null ? null : blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side).orElse(null);
    }

    /**
     * Moves the first single item of slots 0 to fromEnd that slots 0 to toEnd accept.
     */
    private static boolean moveOne(IItemHandler from, int fromEnd, IItemHandler to, int toEnd) {
        for (int f = 0; f < fromEnd; f++) {
            ItemStack one = from.extractItem(f, 1, true);
            if (one.m_41619_())
                continue;
            for (int t = 0; t < toEnd; t++) {
                if (to.insertItem(t, one, true).m_41619_()) {
                    to.insertItem(t, from.extractItem(f, 1, false), false);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * No filter item set: every item passes; else it must be one of the filter items.
     */
    public boolean passesFilter(ItemStack stack) {
        boolean hasFilter = false;
        for (int i = HOPPER_SLOTS; i < CONTAINER_SIZE; i++) {
            ItemStack filter = items.get(i);
            if (!filter.m_41619_()) {
                if (ItemStack.m_41656_(filter, stack))
                    return true;
                hasFilter = true;
            }
        }
        return !hasFilter;
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        return slot < HOPPER_SLOTS ? passesFilter(stack) : slot == playerClickedSlot;
    }

    /**
     * Other blocks (asking with a side) take items out of the hopper slots only.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        if (side == null || capability != CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || f_58859_)
            return super.getCapability(capability, side);
        return LazyOptional.of(() -> (T) new InvWrapper(this) {
            @Override
            public ItemStack extractItem(int slot, int amount, boolean simulate) {
                return slot < HOPPER_SLOTS ? super.extractItem(slot, amount, simulate) : ItemStack.f_41583_;
            }
        });
    }

    @Override
    public int m_6643_() {
        return CONTAINER_SIZE;
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("block.redoptions.red_hopper");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        return new RedHopperContainer(id, f_58857_, f_58858_, inventory, inventory.f_35978_);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        items = NonNullList.m_122780_(CONTAINER_SIZE, ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18976_(tag, items, true);
    }
}
