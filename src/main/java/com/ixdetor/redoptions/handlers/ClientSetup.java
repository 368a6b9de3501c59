/*
 * Client setup that, through enqueueWork, registers a screen factory for each of the three menu
 * types, the renderer for the shulker box block entity, and a "redoptions:copystatus" item
 * property on the transfer item. The property reads the shared copyArray and copyStatus in
 * References on every evaluation. Every registration calls get() on entries from ModContainers,
 * ModBlockEntities or ModItems, so those must already be registered when this work runs.
 */
package com.ixdetor.redoptions.handlers;

import com.ixdetor.redoptions.blocks.renderers.RedShulkerBoxRenderer;
import com.ixdetor.redoptions.containers.RedClockContainer;
import com.ixdetor.redoptions.containers.RedHopperContainer;
import com.ixdetor.redoptions.containers.RedShulkerBoxContainer;
import com.ixdetor.redoptions.guis.RedClockScreen;
import com.ixdetor.redoptions.guis.RedHopperScreen;
import com.ixdetor.redoptions.guis.RedShulkerBoxScreen;
import com.ixdetor.redoptions.init.ModBlockEntities;
import com.ixdetor.redoptions.init.ModContainers;
import com.ixdetor.redoptions.init.ModItems;
import com.ixdetor.redoptions.lib.References;
import com.ixdetor.redoptions.lib.enums.eCopyStatus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientSetup {

    public static void setup(final FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(ModContainers.RED_CLOCK_CONTAINER.get(), (RedClockContainer container,
                    Inventory inventory, Component title) -> new RedClockScreen(container, inventory, title));
            MenuScreens.m_96206_(ModContainers.RED_HOPPER_CONTAINER.get(), (RedHopperContainer container,
                    Inventory inventory, Component title) -> new RedHopperScreen(container, inventory, title));
            MenuScreens.m_96206_(ModContainers.RED_SHULKERBOX_CONTAINER.get(), (RedShulkerBoxContainer container,
                    Inventory inventory, Component title) -> new RedShulkerBoxScreen(container, inventory, title));
            // The constructor reference fits the provider shape because RedShulkerBoxRenderer
            // takes only the provider's Context.
            BlockEntityRenderers.m_173590_(ModBlockEntities.RO_SHULKERBOX_ENTITY.get(), RedShulkerBoxRenderer::new);
            ItemProperties.register(ModItems.RED_TRANSFERITEM.get(), new ResourceLocation("redoptions", "copystatus"),
                    (itemStack, level, livingEntity, id) -> {
                        // Stored copy data with status off still reports the on value, so the item
                        // looks active whenever copyArray holds entries; in every other case the
                        // current status's value is returned.
                        if (!References.copyArray.isEmpty() && References.copyStatus == eCopyStatus.off) {
                            return eCopyStatus.on.getPercentValue();
                        }
                        return References.copyStatus.getPercentValue();
                    });
        });
    }
}
