package com.ixdetor.redoptions.init;

import com.ixdetor.redoptions.blocks.RedClockBlock;
import com.ixdetor.redoptions.blocks.RedContainerChangesCheckBlock;
import com.ixdetor.redoptions.blocks.RedDetectorBlock;
import com.ixdetor.redoptions.blocks.RedHopperBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "redoptions");

    public static final RegistryObject<Block> RED_HOPPER = BLOCKS.register("red_hopper", RedHopperBlock::new);
    public static final RegistryObject<Block> RED_CONTAINER_CHANGES_CHECK = BLOCKS.register("red_container_changes_check", RedContainerChangesCheckBlock::new);
    public static final RegistryObject<Block> RED_CLOCK = BLOCKS.register("red_clock", RedClockBlock::new);
    public static final RegistryObject<Block> RED_DETECTOR = BLOCKS.register("red_detector", RedDetectorBlock::new);
}
