// Stand-in for Minecraft's BaseContainerBlockEntity (with Forge's item-handler capability): only what this mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    private IItemHandler itemHandler;

    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract Component m_6820_();
    protected abstract AbstractContainerMenu m_6555_(int id, Inventory inventory);

    public Component m_5446_() { return m_6820_(); }
    /**
     * Always makes the menu, skipping Minecraft's lock check.
     */
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) { return m_6555_(id, inventory); }
    /**
     * Checks only that this entity still stands at its position, while Minecraft also requires the
     * player within eight blocks.
     */
    public boolean m_6542_(Player player) { return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this; }

    protected IItemHandler createUnSidedHandler() { return new InvWrapper(this); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        if (capability != CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || f_58859_)
            return super.getCapability(capability, side);
        if (itemHandler == null)
            itemHandler = createUnSidedHandler();
        return LazyOptional.of(() -> (T) itemHandler);
    }
}
