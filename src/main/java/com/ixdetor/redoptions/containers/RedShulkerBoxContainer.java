/*
 * Menu for a 54-slot box, backed by a new SimpleContainer in the short constructor or by the given
 * container in the long one. Slots are added box first (menu indices 0–53), then 27 main-inventory
 * slots, then nine hotbar slots, and quick-move relies on that split to send a stack to the other
 * side. The container gets the player on construction and again when the menu is closed.
 */
package com.ixdetor.redoptions.containers;

import com.ixdetor.redoptions.containers.slots.RedShulkerBoxSlot;
import com.ixdetor.redoptions.init.ModContainers;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class RedShulkerBoxContainer extends AbstractContainerMenu {
  private static final int CONTAINER_SIZE = 54;
  private final Container container;
  /**
   * Pixel positions of the three slot groups; every slot is 18 pixels from its neighbour.
   */
  private int playerHandY = 198, playerInvY = 140, containerY = 18, allX = 8;

  public RedShulkerBoxContainer(final int windowId, final Inventory invPlayer) {
    this(windowId, new SimpleContainer(CONTAINER_SIZE), invPlayer);
  }

  public RedShulkerBoxContainer(final int windowId, final Container container, final Inventory pInventory) {
    super(ModContainers.RED_SHULKERBOX_CONTAINER.get(), windowId);
    m_38869_(container, CONTAINER_SIZE);
    this.container = container;

    container.m_5856_(pInventory.f_35978_);

    final int containerRows = 6;
    final int containerCols = 9;

    final int invRows = 3;
    final int invCols = 9;

    for (int i = 0; i < containerRows; i++) {
      for (int j = 0; j < containerCols; j++) {
        final int x = allX + j * 18;
        final int y = containerY + i * 18;
        // Row-major index, e.g. row 2, column 3 gives 3 + 2 * 9 = 21, drawn at x 8 + 54 = 62, y 18
        // + 36 = 54.
        final int index = j + i * containerCols;
        this.m_38897_(new RedShulkerBoxSlot(container, index, x, y));
      }
    }

    for (int i = 0; i < invRows; i++) {
      for (int j = 0; j < invCols; j++) {
        final int x = allX + j * 18;
        final int y = playerInvY + i * 18;
        // Adding invCols skips the hotbar, so main-inventory rows cover inventory indices 9 to 35.
        final int index = j + i * invCols + invCols;
        this.m_38897_(new Slot(pInventory, index, x, y));
      }
    }

    // Hotbar slots use inventory indices 0 to 8 in a single row at y 198.
    for (int i = 0; i < invCols; i++) {
      final int x = allX + i * 18;
      final int y = playerHandY;
      this.m_38897_(new Slot(pInventory, i, x, y));
    }
  }

  @Override
  public boolean m_6875_(final Player playerIn) {
    return this.container.m_6542_(playerIn);
  }

  @Override
  public ItemStack m_7648_(final Player playerIn, final int index) {

    ItemStack currentStack = ItemStack.f_41583_;
    final Slot slot = this.f_38839_.get(index);
    if (slot != null && slot.m_6657_()) {
      final ItemStack originalStack = slot.m_7993_();
      currentStack = originalStack.m_41777_();
      // Indices below the box size (54) are box slots and move into the player range from 54 to
      // the end, filling from the back; any other index moves into the box range 0 to 53.
      if (index < this.container.m_6643_()) {
        // Container to player inventory
        if (!this.m_38903_(originalStack, this.container.m_6643_(), this.f_38839_.size(), true)) {
          return ItemStack.f_41583_;
        }
      } else if (!this.m_38903_(originalStack, 0, this.container.m_6643_(), false)) {
        // Player inventory to container
        return ItemStack.f_41583_;
      }
      // An emptied source slot is set to the empty stack; otherwise m_6654_ is called on the slot
      // after its stack shrank.
      if (originalStack.m_41619_()) {
        slot.m_269060_(ItemStack.f_41583_);
      } else {
        slot.m_6654_();
      }
    }
    return currentStack;
  }

  @Override
  public void m_6877_(final Player pPlayer) {
    super.m_6877_(pPlayer);
    this.container.m_5785_(pPlayer);
  }

}
