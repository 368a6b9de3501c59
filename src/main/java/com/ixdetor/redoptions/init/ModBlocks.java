/*
 * Registers the mod's blocks, with four single blocks and seventeen red shulker box variants. Each
 * shulker variant is created through shulkerBox, which both registers it and appends it to
 * RO_SHULKERBOXES. ModItems and ModBlockEntities later walk that list to make one item per box and
 * one shared block entity type.
 */
package com.ixdetor.redoptions.init;

import com.ixdetor.redoptions.blocks.RedClockBlock;
import com.ixdetor.redoptions.blocks.RedContainerChangesCheckBlock;
import com.ixdetor.redoptions.blocks.RedDetectorBlock;
import com.ixdetor.redoptions.blocks.RedHopperBlock;
import com.ixdetor.redoptions.blocks.RedShulkerBoxBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Other registers and the shulker list depend on these RegistryObjects, but their get() only
     * works after this register has run.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "redoptions");

    public static final RegistryObject<Block> RED_HOPPER = BLOCKS.register("red_hopper", RedHopperBlock::new);
    public static final RegistryObject<Block> RED_CONTAINER_CHANGES_CHECK = BLOCKS.register("red_container_changes_check", RedContainerChangesCheckBlock::new);
    public static final RegistryObject<Block> RED_CLOCK = BLOCKS.register("red_clock", RedClockBlock::new);
    public static final RegistryObject<Block> RED_DETECTOR = BLOCKS.register("red_detector", RedDetectorBlock::new);

    /**
     * Every red shulker box, the uncoloured one first, then one per DyeColor in id order
     * (RedShulkerBoxBlock.getBlockByColor reads it by that index).
     */
    public static final List<RegistryObject<Block>> RO_SHULKERBOXES = new ArrayList<>();
    /**
     * Static fields initialise in textual order, so RO_SHULKERBOXES must stay declared above these
     * calls; otherwise shulkerBox would add to a null list and class loading would fail.
     */
    public static final RegistryObject<Block> RO_SHULKERBOX = shulkerBox(null);
    public static final RegistryObject<Block> RO_WHITE_SHULKERBOX = shulkerBox(DyeColor.WHITE);
    public static final RegistryObject<Block> RO_ORANGE_SHULKERBOX = shulkerBox(DyeColor.ORANGE);
    public static final RegistryObject<Block> RO_MAGENTA_SHULKERBOX = shulkerBox(DyeColor.MAGENTA);
    public static final RegistryObject<Block> RO_LIGHT_BLUE_SHULKERBOX = shulkerBox(DyeColor.LIGHT_BLUE);
    public static final RegistryObject<Block> RO_YELLOW_SHULKERBOX = shulkerBox(DyeColor.YELLOW);
    public static final RegistryObject<Block> RO_LIME_SHULKERBOX = shulkerBox(DyeColor.LIME);
    public static final RegistryObject<Block> RO_PINK_SHULKERBOX = shulkerBox(DyeColor.PINK);
    public static final RegistryObject<Block> RO_GRAY_SHULKERBOX = shulkerBox(DyeColor.GRAY);
    public static final RegistryObject<Block> RO_LIGHT_GRAY_SHULKERBOX = shulkerBox(DyeColor.LIGHT_GRAY);
    public static final RegistryObject<Block> RO_CYAN_SHULKERBOX = shulkerBox(DyeColor.CYAN);
    public static final RegistryObject<Block> RO_PURPLE_SHULKERBOX = shulkerBox(DyeColor.PURPLE);
    public static final RegistryObject<Block> RO_BLUE_SHULKERBOX = shulkerBox(DyeColor.BLUE);
    public static final RegistryObject<Block> RO_BROWN_SHULKERBOX = shulkerBox(DyeColor.BROWN);
    public static final RegistryObject<Block> RO_GREEN_SHULKERBOX = shulkerBox(DyeColor.GREEN);
    public static final RegistryObject<Block> RO_RED_SHULKERBOX = shulkerBox(DyeColor.RED);
    public static final RegistryObject<Block> RO_BLACK_SHULKERBOX = shulkerBox(DyeColor.BLACK);

    /**
     * A null colour means the uncoloured box, whose id becomes "ro_shulkerbox"; for a colour, the
     * id is "ro_" plus that colour's m_41065_() plus "_shulkerbox". The colour is captured by the
     * supplier and handed to RedShulkerBoxBlock only when the registry builds it.
     */
    private static RegistryObject<Block> shulkerBox(DyeColor color) {
        RegistryObject<Block> box = BLOCKS.register((color == null ? "ro" : "ro_" + color.m_41065_()) + "_shulkerbox", () -> new RedShulkerBoxBlock(color));
        // A box's index in the list is set by the order of the calls above, so adding a colour or
        // reordering the calls shifts every index after it.
        RO_SHULKERBOXES.add(box);
        return box;
    }
}
