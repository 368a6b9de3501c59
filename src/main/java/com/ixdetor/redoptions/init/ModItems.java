/*
 * Registers the mod's items. The four block items and the transfer item are held in fields. A
 * static block then adds one RedShulkerBoxItem for every entry of ModBlocks.RO_SHULKERBOXES, so
 * each shulker block has a matching item with the same path.
 */
package com.ixdetor.redoptions.init;

import com.ixdetor.redoptions.items.RedShulkerBoxItem;
import com.ixdetor.redoptions.items.RedTransferItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "redoptions");

    /**
     * Each block item looks up its block only inside the supplier, so the block registry must have
     * run first.
     */
    public static final RegistryObject<BlockItem> RED_HOPPER = ITEMS.register("red_hopper",
            () -> new BlockItem(ModBlocks.RED_HOPPER.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40751_)));
    public static final RegistryObject<BlockItem> RED_CONTAINER_CHANGES_CHECK = ITEMS.register("red_container_changes_check",
            () -> new BlockItem(ModBlocks.RED_CONTAINER_CHANGES_CHECK.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40751_)));
    public static final RegistryObject<BlockItem> RED_CLOCK = ITEMS.register("red_clock",
            () -> new BlockItem(ModBlocks.RED_CLOCK.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40751_)));
    public static final RegistryObject<BlockItem> RED_DETECTOR = ITEMS.register("red_detector",
            () -> new BlockItem(ModBlocks.RED_DETECTOR.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40751_)));
    public static final RegistryObject<Item> RED_TRANSFERITEM = ITEMS.register(RedTransferItem.name, RedTransferItem::new);

    static {
        // One item per red shulker box, under the block's name.
        for (RegistryObject<Block> box : ModBlocks.RO_SHULKERBOXES) {
            // Reading ModBlocks.RO_SHULKERBOXES here loads ModBlocks, which fills the list, so all
            // 17 boxes get an item. These items keep no field and are reached only through the
            // registry. Unlike the block items above, their Item.Properties gets no m_41491_ call.
            ITEMS.register(box.getId().m_135815_(), () -> new RedShulkerBoxItem(box.get(), new Item.Properties()));
        }
    }
}
