/*
 * Places red shulker boxes and checks four things: a broken box keeps its contents in the dropped
 * item, opening and closing moves the lid, red boxes stay out of box slots and the item handler,
 * and the block and item renderers set the lid and pick the colour texture. The lid field is a
 * part of the shulker model; the render test reads the fields the renderer left on it and the
 * sprite of the last buffer it drew into. Each render must therefore come right before the
 * assertions on it.
 */
package com.ixdetor.redoptions;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.redoptions.blocks.RedShulkerBoxBlock;
import com.ixdetor.redoptions.containers.RedShulkerBoxContainer;
import com.ixdetor.redoptions.guis.RedShulkerBoxScreen;
import com.ixdetor.redoptions.init.ModBlockEntities;
import com.ixdetor.redoptions.init.ModBlocks;
import com.ixdetor.redoptions.tileentity.RedShulkerBoxBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SpriteCoordinateExpander;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

class RedShulkerBoxTest extends WorldTest {
    private final ModelPart lid = Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171180_).m_171324_("lid");

    private RedShulkerBoxBlockEntity place(BlockPos on, DyeColor color) {
        return (RedShulkerBoxBlockEntity) level.m_7702_(placeOn(on, RedShulkerBoxBlock.getBlockByColor(color)));
    }

    private String sprite() {
        // Only meaningful after a render has given the lid a buffer.
        return ((SpriteCoordinateExpander) lid.lastBuffer).sprite.m_118413_().m_135815_();
    }

    @Test
    void aBrokenBoxDropsItsItemsAndPlacingItRestoresThem() {
        RedShulkerBoxBlockEntity box = place(BlockPos.f_121853_, DyeColor.RED);
        // A box placed on the top of a block faces up.
        assertEquals(Direction.UP, box.m_58900_().m_61143_(RedShulkerBoxBlock.FACING));
        box.m_6836_(3, new ItemStack(Items.f_42748_, 7));
        // Slot 53 lies past a shulker box's 27 slots, so the round trip covers all 54 slots.
        box.m_6836_(53, new ItemStack(Items.f_42748_, 2));
        player.destroyBlock(box.m_58899_());
        // Takes the first entity found around the broken box as the dropped item.
        ItemStack dropped = ((ItemEntity) level.m_45933_(null, new AABB(-1, -1, -1, 2, 3, 2)).get(0)).m_32055_();
        assertEquals(ModBlocks.RO_RED_SHULKERBOX.get().m_5456_(), dropped.m_41720_());
        // Placed again at another spot from the dropped stack, the box gets back both stacks.
        RedShulkerBoxBlockEntity again = (RedShulkerBoxBlockEntity) level.m_7702_(placeOn(new BlockPos(5, 0, 5), dropped));
        assertEquals(7, again.m_8020_(3).m_41613_());
        assertEquals(2, again.m_8020_(53).m_41613_());
    }

    @Test
    void openingRaisesTheLidAndClosingLowersIt() {
        RedShulkerBoxBlockEntity box = place(BlockPos.f_121853_, null);
        hold(ItemStack.f_41583_);
        click(box.m_58899_(), Direction.UP);
        assertInstanceOf(RedShulkerBoxScreen.class, Minecraft.m_91087_().f_91080_);
        // Ten ticks after opening, the lid has fully opened, giving progress 1.
        tick(10);
        assertEquals(1.0F, box.getProgress(1));
        // Closing the screen and ticking ten more times closes the lid.
        Minecraft.m_91087_().f_91080_.m_7379_();
        tick(10);
        assertTrue(box.isClosed());
    }

    @Test
    void redBoxesStayOutOfBoxSlotsAndAutomation() {
        RedShulkerBoxBlockEntity box = place(BlockPos.f_121853_, null);
        player.m_5893_(box);
        RedShulkerBoxContainer menu = (RedShulkerBoxContainer) player.f_36096_;
        // The menu has 54 box slots and 36 of the player's.
        assertEquals(90, menu.f_38839_.size());
        ItemStack redBox = RedShulkerBoxBlock.getColoredItemStack(DyeColor.BLUE);
        assertFalse(menu.m_38853_(0).m_5857_(redBox));
        player.m_150109_().m_6836_(9, redBox);
        player.m_150109_().m_6836_(10, new ItemStack(Items.f_42748_, 5));
        // Menu slots 54 and 55 hold inventory slots 9 and 10. After shift-clicking them, the red
        // box stays in the inventory and the 5 shells go to box slot 0.
        menu.m_150399_(54, 0, ClickType.QUICK_MOVE, player);
        menu.m_150399_(55, 0, ClickType.QUICK_MOVE, player);
        assertFalse(player.m_150109_().m_8020_(9).m_41619_());
        assertEquals(5, box.m_8020_(0).m_41613_());
        // Shift-clicking box slot 0 returns the shells to inventory slot 8.
        menu.m_150399_(0, 0, ClickType.QUICK_MOVE, player);
        assertEquals(5, player.m_150109_().m_8020_(8).m_41613_());

        // From below, the item handler hands the red box back unchanged but takes a whole shell.
        IItemHandler handler = box.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.DOWN).orElse(null);
        assertEquals(redBox, handler.insertItem(1, redBox, false));
        assertTrue(handler.insertItem(1, new ItemStack(Items.f_42748_), false).m_41619_());
    }

    @Test
    void theRenderersMoveTheLidAndPickTheBoxColour() {
        RedShulkerBoxBlockEntity box = place(BlockPos.f_121853_, DyeColor.RED);
        // The box is opened by the player and ticked five times before rendering, so the lid is
        // part way open.
        box.m_5856_(player);
        tick(5);
        BlockEntityRenderer<RedShulkerBoxBlockEntity> renderer = ((BlockEntityRendererProvider<RedShulkerBoxBlockEntity>) BlockEntityRenderers.PROVIDERS
                .get(ModBlockEntities.RO_SHULKERBOX_ENTITY.get())).m_173570_(new BlockEntityRendererProvider.Context(Minecraft.m_91087_().m_167973_()));
        PoseStack pose = new PoseStack();
        renderer.m_6922_(box, 1, pose, type -> null, 0, 0);
        // With the lid five ticks into opening, the renderer leaves it at 20 in one field and
        // turned 135 degrees, in radians, in the other.
        assertEquals(20, lid.f_104201_, 1e-4);
        assertEquals(Math.toRadians(135), lid.f_104204_, 1e-4);
        assertEquals("entity/shulker/shulker_red", sprite());
        // The renderer must pop each pose it pushed, leaving only the base pose, which clear
        // reports as true.
        assertTrue(pose.clear());
        // An undyed box uses the plain texture.
        renderer.m_6922_(place(new BlockPos(3, 0, 0), null), 1, pose, type -> null, 0, 0);
        assertEquals("entity/shulker/shulker", sprite());

        ItemStack item = RedShulkerBoxBlock.getColoredItemStack(DyeColor.LIME);
        // The item's custom renderer draws a lime box with the lime texture and also leaves the
        // pose stack as it found it.
        IClientItemExtensions.of(item.m_41720_()).getCustomRenderer().m_108829_(item, ItemDisplayContext.GUI, pose, type -> null, 0, 0);
        assertEquals("entity/shulker/shulker_lime", sprite());
        assertTrue(pose.clear());
    }
}
