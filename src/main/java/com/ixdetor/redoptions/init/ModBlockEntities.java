/*
 * Registers the block entity types, one per block listed in ModBlocks, under the "redoptions"
 * namespace. Each type is built inside a supplier, so ModBlocks entries are resolved only when the
 * registry runs those suppliers. This means the blocks must already be registered by then. All
 * coloured and uncoloured red shulker boxes share a single type.
 */
package com.ixdetor.redoptions.init;

import com.ixdetor.redoptions.tileentity.RedClockTileEntity;
import com.ixdetor.redoptions.tileentity.RedContainerChangesCheckTileEntity;
import com.ixdetor.redoptions.tileentity.RedDetectorTileEntity;
import com.ixdetor.redoptions.tileentity.RedHopperBlockTileEntity;
import com.ixdetor.redoptions.tileentity.RedShulkerBoxBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    /**
     * Nothing in this register reaches the game until it is attached to the mod event bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "redoptions");

    /**
     * The block array lists which blocks may host this entity type; get() on the block here would
     * fail if called before block registration.
     */
    public static final RegistryObject<BlockEntityType<RedHopperBlockTileEntity>> RED_HOPPER_ENTITY = BLOCK_ENTITIES.register("red_hopper",
            () -> BlockEntityType.Builder.m_155273_(RedHopperBlockTileEntity::new, new Block[]{ModBlocks.RED_HOPPER.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<RedContainerChangesCheckTileEntity>> RED_CONTAINER_CHANGES_CHECK_ENTITY = BLOCK_ENTITIES.register("red_container_changes_check",
            () -> BlockEntityType.Builder.m_155273_(RedContainerChangesCheckTileEntity::new, new Block[]{ModBlocks.RED_CONTAINER_CHANGES_CHECK.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<RedClockTileEntity>> RED_CLOCK_ENTITY = BLOCK_ENTITIES.register("red_clock",
            () -> BlockEntityType.Builder.m_155273_(RedClockTileEntity::new, new Block[]{ModBlocks.RED_CLOCK.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<RedDetectorTileEntity>> RED_DETECTOR_ENTITY = BLOCK_ENTITIES.register("red_detector",
            () -> BlockEntityType.Builder.m_155273_(RedDetectorTileEntity::new, new Block[]{ModBlocks.RED_DETECTOR.get()}).m_58966_(null));

    /**
     * The array is built from every entry of ModBlocks.RO_SHULKERBOXES, the 17 boxes made by
     * shulkerBox, so all of them use one entity type.
     */
    public static final RegistryObject<BlockEntityType<RedShulkerBoxBlockEntity>> RO_SHULKERBOX_ENTITY = BLOCK_ENTITIES.register("ro_shulkerbox",
            () -> BlockEntityType.Builder.m_155273_(RedShulkerBoxBlockEntity::new, ModBlocks.RO_SHULKERBOXES.stream().map(RegistryObject::get).toArray(Block[]::new)).m_58966_(null));
}
