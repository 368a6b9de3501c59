/*
 * Listens on the mod event bus for "redoptions". Common setup defers Networking.init through
 * enqueueWork. The creative-tab handler runs for each tab being built and checks the tab key: one
 * key gets the redstone-style blocks and the transfer item, two other keys each get the same list
 * of shulker boxes, and any other tab gets nothing.
 */
package com.ixdetor.redoptions.handlers;

import com.ixdetor.redoptions.init.ModBlocks;
import com.ixdetor.redoptions.init.ModItems;
import com.ixdetor.redoptions.network.Networking;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "redoptions", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBus {

    @SubscribeEvent
    public static void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(Networking::init);
    }

    @SubscribeEvent
    public static void onBuildCreativeModeTabContents(BuildCreativeModeTabContentsEvent event) {

        // Keys are compared by reference with ==, and the else-if means a tab can match only one
        // group.
        if (event.getTabKey() == CreativeModeTabs.f_257028_) {
            event.m_246326_(ModBlocks.RED_CLOCK.get());
            event.m_246326_(ModBlocks.RED_DETECTOR.get());
            event.m_246326_(ModBlocks.RED_HOPPER.get());
            event.m_246326_(ModBlocks.RED_CONTAINER_CHANGES_CHECK.get());
            event.m_246326_(ModItems.RED_TRANSFERITEM.get());
        } else if (event.getTabKey() == CreativeModeTabs.f_256725_ || event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_(ModBlocks.RO_WHITE_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_ORANGE_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_MAGENTA_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_LIGHT_BLUE_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_YELLOW_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_LIME_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_PINK_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_GRAY_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_LIGHT_GRAY_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_CYAN_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_PURPLE_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_BLUE_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_BROWN_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_GREEN_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_RED_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_BLACK_SHULKERBOX.get());
            event.m_246326_(ModBlocks.RO_SHULKERBOX.get());

        }
    }

}
