/*
 * Crafts on a 3 by 3 grid through the loaded recipes to check the red shulker box recipes. Two
 * shulker boxes and two shells make a large box that takes the first box's colour and both boxes'
 * contents. A dye recolours a red box and keeps its items, and every other grid tried matches
 * nothing. Box stacks carry their contents under BlockEntityTag, and placing a crafted box shows
 * which slot each stack landed in.
 */
package com.ixdetor.redoptions;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.redoptions.blocks.RedShulkerBoxBlock;
import com.ixdetor.redoptions.tileentity.RedShulkerBoxBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class RedShulkerBoxRecipesTest extends WorldTest {
    private final ItemStack shell = new ItemStack(Items.f_42748_), blueDye = new ItemStack(DyeItem.m_41082_(DyeColor.BLUE));

    /** A box item holding count shells in slot 0. */
    private static ItemStack box(ItemStack box, int count) {
        if (count > 0) {
            // Uses 27 slots, as in a shulker box, with only slot 0 filled; a count of 0 leaves the
            // stack without the tag.
            NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
            items.set(0, new ItemStack(Items.f_42748_, count));
            box.m_41700_("BlockEntityTag", ContainerHelper.m_18976_(new CompoundTag(), items, false));
        }
        return box;
    }

    private static ItemStack vanillaBox(DyeColor color, int count) {
        return box(new ItemStack(ShulkerBoxBlock.m_56190_(color)), count);
    }

    /** What the grid crafts, EMPTY when no recipe matches. */
    private ItemStack craft(ItemStack... stacks) {
        CraftingContainer grid = new CraftingContainer(3, 3);
        for (int i = 0; i < stacks.length; i++)
            grid.m_6836_(i * 2 % 9, stacks[i]);
        // Crafts with the first matching recipe; no match gives EMPTY.
        return ModLoader.RECIPES.getRecipeFor(grid, level).map(r -> r.m_5874_(grid, RegistryAccess.f_243945_)).orElse(ItemStack.f_41583_);
    }

    private RedShulkerBoxBlockEntity placed(ItemStack item) {
        return (RedShulkerBoxBlockEntity) level.m_7702_(placeOn(BlockPos.f_121853_, item));
    }

    @Test
    void twoShulkerBoxesAndTwoShellsMakeOneLargeBox() {
        // The result takes the first box's colour, red. The first box's 3 shells stay in slot 0
        // and the second box's 4 land in slot 27, just after the first box's 27 slots.
        ItemStack result = craft(shell, vanillaBox(DyeColor.RED, 3), shell, vanillaBox(DyeColor.BLUE, 4));
        assertEquals(RedShulkerBoxBlock.getColoredItemStack(DyeColor.RED).m_41720_(), result.m_41720_());
        RedShulkerBoxBlockEntity box = placed(result);
        assertEquals(List.of(3, 4), List.of(box.m_8020_(0).m_41613_(), box.m_8020_(27).m_41613_()));
        // An undyed first box gives the undyed large box even when the second box is red.
        assertEquals(RedShulkerBoxBlock.getColoredItemStack(null).m_41720_(), craft(vanillaBox(null, 0), vanillaBox(DyeColor.RED, 0), shell, shell).m_41720_());
    }

    @Test
    void aDyeRecoloursARedBoxAndKeepsItsItems() {
        // Blue dye on a red large box holding 9 shells gives a blue one that still holds 9 shells.
        ItemStack result = craft(box(RedShulkerBoxBlock.getColoredItemStack(DyeColor.RED), 9), blueDye);
        assertEquals(RedShulkerBoxBlock.getColoredItemStack(DyeColor.BLUE).m_41720_(), result.m_41720_());
        assertEquals(9, placed(result).m_8020_(0).m_41613_());
    }

    @Test
    void otherGridsMatchNoRecipe() {
        ItemStack redBox = RedShulkerBoxBlock.getColoredItemStack(DyeColor.RED);
        // Each grid must be refused: one box with three shells, two boxes and two shells plus a
        // dye, a red box with a plain box, a red box with two dyes, a lone red box, and two red
        // boxes with a dye.
        for (ItemStack[] grid : List.of(new ItemStack[] {vanillaBox(null, 0), shell, shell, shell},
                new ItemStack[] {vanillaBox(null, 0), vanillaBox(null, 0), shell, shell, blueDye},
                new ItemStack[] {redBox, vanillaBox(null, 0), shell, shell},
                new ItemStack[] {redBox, blueDye, blueDye}, new ItemStack[] {redBox}, new ItemStack[] {redBox, redBox, blueDye}))
            assertTrue(craft(grid).m_41619_(), List.of(grid).toString());
    }
}
