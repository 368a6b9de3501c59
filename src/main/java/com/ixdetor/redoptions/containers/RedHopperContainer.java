/*
 * Builds the menu for the red hopper block entity. When the block entity offers an item handler,
 * its slots are laid out as a row of five plain slots and then a row of nine filter slots. The
 * player's 27 main slots and 9 hotbar slots are added below them. Slot positions come from the
 * public static coordinates, which RedHopperScreen also reads to place its labels. The menu passes
 * itself to m_38893_ so its own ContainerListener overrides call blockEntity.m_6596_(), and it
 * stores the slot a click targets in blockEntity.playerClickedSlot while that click is processed.
 */
package com.ixdetor.redoptions.containers;

import com.ixdetor.redoptions.init.ModBlocks;
import com.ixdetor.redoptions.init.ModContainers;
import com.ixdetor.redoptions.lib.Resources;
import com.ixdetor.redoptions.tileentity.RedHopperBlockTileEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ContainerListener;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

/*
 * Creates a custom Container for hopper.
 */
public class RedHopperContainer extends AbstractContainerMenu implements ContainerListener {

	/**
	 * Looked up from the level at the given position in the constructor; when it is null, the
	 * hopper and filter slots are left out.
	 */
	private RedHopperBlockTileEntity blockEntity;
	private Player playerEntity;
	/**
	 * Wraps the player's Inventory so its slots can be laid out with the same SlotItemHandler
	 * helpers as the hopper's.
	 */
	private IItemHandler playerInventory;
	
	/**
	 * Top-left pixel of each slot group, with an 18-pixel step between slots. Player rows land at
	 * y 81, 99 and 117, hopper slots at x 44 to 116, and filter slots at x 8 to 152.
	 */
	public static int pInvX = 8;
	public static int pInvY = 81;
	public static int hInvX = 44;
	public static int hInvY = 20;
	public static int redX  = 8;
	public static int redY  = 51;
	
	public RedHopperContainer(final int windowId, final Level level, final BlockPos pos, final Inventory playerInventory, final Player player) {
		super(ModContainers.RED_HOPPER_CONTAINER.get(), windowId);
		this.blockEntity = (RedHopperBlockTileEntity)level.m_7702_(pos);
		this.playerEntity = player;
		this.playerInventory = new InvWrapper(playerInventory);

		// Add the handler to the UI
		if(blockEntity!=null) {
			blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(handler -> {
				int index = 0;
				// Handler indices 0 to 4 form the plain row, and the returned index 5 makes the
				// filter row use indices 5 to 13.
				index = addSlotRange(false, handler, index, hInvX, hInvY, 5, 18);
				index = addSlotRange(true,  handler, index, redX,  redY,  9, 18);
			});
		}

        // Now the player inventory
        layoutPlayerInventorySlots(pInvX, pInvY);

		// Passes this menu to itself as a ContainerListener, so the two listener overrides at the
		// end of the class are called for it.
		this.m_38893_(this);
	}
	
    /**
     * Gets the underlying TileEntity instance.
     */
	public RedHopperBlockTileEntity getBlockEntity() {
		return blockEntity;
	}

	@Override
	public boolean m_6875_(final Player player) {
		// Checks the player stored at construction, not the parameter, against the block entity's
		// m_58904_() and m_58899_() and the block ModBlocks.RED_HOPPER.
		return m_38889_(ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_()), playerEntity, ModBlocks.RED_HOPPER.get());
	}

   	@Override
    public ItemStack m_7648_(final Player player, final int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        // itemstack keeps a copy of the stack as it was and is returned when the move goes
        // through; itemstack1 is the live stack, and whether it is empty afterwards decides
        // between clearing the slot and calling m_6654_().
        final Slot slot = this.f_38839_.get(index);
        if (slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            // Menu slots below blockEntity.m_6643_() count as the block's own, and their stack is
            // sent to the rest of the menu with a last argument of true. A stack from any other
            // slot goes to the range 0 to that count with false.
            if (index < blockEntity.m_6643_()) {
                if (!this.m_38903_(itemstack1, blockEntity.m_6643_(), this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(itemstack1, 0, blockEntity.m_6643_(), false)) {
                return ItemStack.f_41583_;
            }
            if (itemstack1.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return itemstack;
    }
    
  	/**
     * Records the clicked slot on the block entity while the click is handled.
     */
	@Override
	public void m_150399_(final int slot, int button, final ClickType clickType, final Player player) {
		// Holds the clicked slot only for the length of the super call; it is -1 outside a click.
		blockEntity.playerClickedSlot = slot;
		super.m_150399_(slot, button, clickType, player);
		blockEntity.playerClickedSlot = -1;
	}

	/**
	 * Adds amount slots left to right, dx pixels apart, with consecutive handler indices starting
	 * at index. Returns the next unused index. Custom slots get the filter background.
	 */
	private int addSlotRange(boolean customSlot, IItemHandler handler, int index, int x, int y, int amount, int dx) {
        for (int i = 0; i < amount; i++) {
        	if ( !customSlot) {
           		this.m_38897_(new SlotItemHandler(handler, index, x, y));
        	} else {
	       		Slot s = this.m_38897_(new SlotItemHandler(handler, index, x, y));
	       		s.setBackground(InventoryMenu.f_39692_, Resources.FILTER);
        	}
            x += dx;
            index++;
        }
        return index;
    }

    /**
     * Calls addSlotRange once per row, moving down dy each time and carrying the handler index on.
     * A 9x3 box starting at 9 therefore covers handler indices 9 to 35.
     */
    private int addSlotBox(boolean customSlot, IItemHandler handler, int index, int x, int y, int horAmount, int dx, int verAmount, int dy) {
        for (int j = 0; j < verAmount; j++) {
            index = addSlotRange(customSlot, handler, index, x, y, horAmount, dx);
            y += dy;
        }
        return index;
    }
    
	private void layoutPlayerInventorySlots(int leftCol, int topRow) {
        // Player inventory
        addSlotBox(false, playerInventory, 9, leftCol, topRow, 9, 18, 3, 18);

        // Hotbar
        topRow += 58;
        // The hotbar takes handler indices 0 to 8 but is added after the main rows, so it follows
        // them in menu order. 81 + 58 puts it at y 139, 4 pixels below the end of the third row
        // (117 + 18 = 135).
        addSlotRange(false, playerInventory, 0, leftCol, topRow, 9, 18);
	}
	
	@Override
	public void m_7934_(AbstractContainerMenu menu, int slot, ItemStack stack) {
		// Any change reported to this listener calls blockEntity.m_6596_().
		blockEntity.m_6596_();
	}
	
	/**
	 * Data slot changes are ignored.
	 */
	@Override
	public void m_142153_(AbstractContainerMenu menu, int dataSlot, int value) {
	}

}
