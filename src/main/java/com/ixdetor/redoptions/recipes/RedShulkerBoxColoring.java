/*
 * A crafting recipe that turns one red shulker box plus one dye into the box of the dye's colour.
 * m_5818_ checks that the grid holds exactly those two items and nothing else. m_5874_ then builds
 * the new box and puts the old box's tag on it, so the contents carry over.
 */
package com.ixdetor.redoptions.recipes;

import com.ixdetor.redoptions.blocks.RedShulkerBoxBlock;
import com.ixdetor.redoptions.init.ModRecipes;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * One red shulker box and one dye give the same box in the dye's colour, contents kept.
 */
public class RedShulkerBoxColoring extends CustomRecipe {
    public RedShulkerBoxColoring(ResourceLocation resourceLocation, CraftingBookCategory category) {
        super(resourceLocation, category);
    }

    public boolean m_5818_(Container container, Level level) {
        int boxes = 0;
        int dyes = 0;
        for (int k = 0; k < container.m_6643_(); ++k) {
            ItemStack itemstack = container.m_8020_(k);
            if (itemstack.m_41619_())
                continue;
            // A box is recognised by its item's block, so a red shulker box of any colour counts,
            // including one already in the dye's colour.
            if (Block.m_49814_(itemstack.m_41720_()) instanceof RedShulkerBoxBlock)
                ++boxes;
            else if (itemstack.m_41720_() instanceof DyeItem)
                ++dyes;
            else
                return false;
        }
        // For example, one box and one dye give true, while a box with two dyes, two boxes, or an
        // empty grid (0 and 0) give false.
        return boxes == 1 && dyes == 1;
    }

    public ItemStack m_5874_(Container container, RegistryAccess access) {
        ItemStack box = ItemStack.f_41583_;
        DyeColor dyecolor = null;
        for (int k = 0; k < container.m_6643_(); ++k) {
            ItemStack itemstack = container.m_8020_(k);
            // This relies on m_5818_ having passed: any non-empty stack that is not a dye is taken
            // as the box.
            if (itemstack.m_41720_() instanceof DyeItem dye)
                dyecolor = dye.m_41089_();
            else if (!itemstack.m_41619_())
                box = itemstack;
        }
        ItemStack result = RedShulkerBoxBlock.getColoredItemStack(dyecolor);
        if (box.m_41782_())
            result.m_41751_(box.m_41783_().m_6426_());
        return result;
    }

    public boolean m_8004_(int width, int height) {
        // At least two grid cells are needed, one for the box and one for the dye.
        return width * height >= 2;
    }

    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.RED_SHULKER_BOX_COLORING.get();
    }
}
