/*
 * Places a red hopper between a container below it and a container above it holding 3 stone and 3
 * shells, then ticks the world to check filtered transfer, handoff to a second red hopper, the
 * menu's slots and clicks, and refused items. Hopper slots 0 to 4 hold passing items and slots 5
 * to 13 carry the filter background. A filter item stays put while matching items pass. count sums
 * one item over every slot of a container, so counts taken on the hopper include the filter item,
 * hence the "- 1" in the assertions.
 */
package com.ixdetor.redoptions;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.redoptions.containers.RedHopperContainer;
import com.ixdetor.redoptions.guis.RedHopperScreen;
import com.ixdetor.redoptions.init.ModBlocks;
import com.ixdetor.redoptions.lib.Resources;
import com.ixdetor.redoptions.tileentity.RedHopperBlockTileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RedHopperTest extends WorldTest {
    private final Item shell = Items.f_42748_, stone = Blocks.f_50069_.m_5456_();
    private BlockPos hopper;
    private RedHopperBlockTileEntity entity;
    private Container above, below;

    @BeforeEach
    void placeHopperBetweenChests() {
        // The lower container is set first so placeOn puts the hopper on top of it. The upper
        // container is added above the hopper afterwards.
        level.m_46597_(BlockPos.f_121853_, Blocks.f_50087_.m_49966_());
        hopper = placeOn(BlockPos.f_121853_, ModBlocks.RED_HOPPER.get());
        level.m_46597_(hopper.m_7494_(), Blocks.f_50087_.m_49966_());
        entity = (RedHopperBlockTileEntity) level.m_7702_(hopper);
        above = (Container) level.m_7702_(hopper.m_7494_());
        below = (Container) level.m_7702_(BlockPos.f_121853_);
        above.m_6836_(0, new ItemStack(stone, 3));
        above.m_6836_(1, new ItemStack(shell, 3));
    }

    private int count(Container container, Item item) {
        int n = 0;
        for (int i = 0; i < container.m_6643_(); i++)
            n += container.m_8020_(i).m_41720_() == item ? container.m_8020_(i).m_41613_() : 0;
        return n;
    }

    @Test
    void withAFilterOnlyMatchingItemsPassOnePerEightTicks() {
        // With a shell in filter slot 5, one shell has been pulled in after 8 ticks.
        entity.m_6836_(5, new ItemStack(shell));
        tick(8);
        assertEquals(1, count(entity, shell) - 1);
        // After 40 ticks all 3 shells are below, the stone never left the top container, and the
        // filter shell is still in slot 5.
        tick(32);
        assertEquals(3, count(below, shell));
        assertEquals(0, count(below, stone));
        assertEquals(3, count(above, stone));
        assertEquals(shell, entity.m_8020_(5).m_41720_());
        // With the filter cleared, the 3 stone pass down in the next 40 ticks.
        entity.m_6836_(5, ItemStack.f_41583_);
        tick(40);
        assertEquals(3, count(below, stone));
    }

    @Test
    void aHopperBelowTakesThePassingItemsButNotTheFilter() {
        entity.m_6836_(7, new ItemStack(shell));
        // A second red hopper replaces the lower container.
        level.m_46597_(BlockPos.f_121853_, ModBlocks.RED_HOPPER.get().m_49966_());
        tick(80);
        // The lower hopper takes all 3 shells, while the filter shell stays in slot 7 of the upper
        // one.
        assertEquals(shell, entity.m_8020_(7).m_41720_());
        assertEquals(3, count((Container) level.m_7702_(BlockPos.f_121853_), shell));
    }

    @Test
    void theMenuTakesFilterItemsByClickAndShiftClicksOnlyPassingItems() {
        hold(ItemStack.f_41583_);
        click(hopper, Direction.UP);
        assertInstanceOf(RedHopperScreen.class, Minecraft.m_91087_().f_91080_);
        RedHopperContainer menu = (RedHopperContainer) player.f_36096_;
        // The menu has the hopper's 14 slots followed by 36 of the player's; only slots 5 to 13
        // show the filter background.
        assertEquals(50, menu.f_38839_.size());
        for (int i = 0; i < 14; i++)
            assertEquals(i < 5 ? null : Resources.FILTER, menu.m_38853_(i).backgroundSprite);

        // With a shell set on the menu, a pickup click on slot 7 puts it into the filter.
        menu.m_142503_(new ItemStack(shell));
        menu.m_150399_(7, 0, ClickType.PICKUP, player);
        assertEquals(shell, entity.m_8020_(7).m_41720_());
        player.m_150109_().m_6836_(9, new ItemStack(stone, 4));
        player.m_150109_().m_6836_(10, new ItemStack(shell, 4));
        // Menu slots 14 and 15 hold inventory slots 9 and 10. Shift-clicking them leaves the stone
        // in the inventory and sends the 4 shells to slot 0, while the filter still holds one
        // shell.
        menu.m_150399_(14, 0, ClickType.QUICK_MOVE, player);
        menu.m_150399_(15, 0, ClickType.QUICK_MOVE, player);
        assertEquals(4, player.m_150109_().m_8020_(9).m_41613_());
        assertEquals(4, entity.m_8020_(0).m_41613_());
        assertEquals(1, entity.m_8020_(7).m_41613_());
        // Shift-clicking hopper slot 0 sends the 4 shells back to the player, and they land in
        // inventory slot 8.
        menu.m_150399_(0, 0, ClickType.QUICK_MOVE, player);
        assertEquals(4, player.m_150109_().m_8020_(8).m_41613_());
        // The menu stays usable only while the hopper block exists.
        assertTrue(menu.m_6875_(player));
        level.m_7471_(hopper, false);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void aRefusedItemOrAFullTargetStaysWhereItIs() {
        entity.m_6836_(5, new ItemStack(shell));
        // With a shell filter in slot 5, the item handler refuses stone into slot 0 and hands the
        // whole stack back.
        IItemHandler handler = entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
        assertEquals(1, handler.insertItem(0, new ItemStack(stone), false).m_41613_());
        assertTrue(entity.m_8020_(0).m_41619_());
        // With every slot below full of stone, shells are still pulled in but none leave, so the
        // hopper ends with 3 shells plus the filter.
        for (int i = 0; i < below.m_6643_(); i++)
            below.m_6836_(i, new ItemStack(stone, 64));
        tick(40);
        assertEquals(3, count(entity, shell) - 1);
        assertEquals(0, count(below, shell));
    }
}
