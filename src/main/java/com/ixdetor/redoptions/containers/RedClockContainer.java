/*
 * The Red Clock's menu, with no slots, on both server and client. It holds the clock block entity
 * found at pos so the screen can read and change its settings. It stays open only while m_38889_
 * accepts the player for a RED_CLOCK block at the entity's level and position.
 */
package com.ixdetor.redoptions.containers;

import com.ixdetor.redoptions.init.ModBlocks;
import com.ixdetor.redoptions.init.ModContainers;
import com.ixdetor.redoptions.tileentity.RedClockTileEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/*
 * The Red Clock's menu: no slots, only the block entity whose settings RedClockScreen edits.
 */
public class RedClockContainer extends AbstractContainerMenu {

	private final RedClockTileEntity blockEntity;

	public RedClockContainer(final int windowId, final Level level, final BlockPos pos, final Inventory playerInventory, final Player player) {
		super(ModContainers.RED_CLOCK_CONTAINER.get(), windowId);
		// Precondition: pos must hold a RedClockTileEntity on this level, since the value is cast
		// directly.
		this.blockEntity = (RedClockTileEntity) level.m_7702_(pos);
	}

	public RedClockTileEntity getBlockEntity() {
		return blockEntity;
	}

	@Override
	public boolean m_6875_(final Player player) {
		return m_38889_(ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_()), player, ModBlocks.RED_CLOCK.get());
	}

	@Override
	public ItemStack m_7648_(final Player player, final int index) {
		// With no slots there is nothing to move, so a shift-click always returns the empty stack.
		return ItemStack.f_41583_;
	}
}
