/*
 * Builds the mod at load time. It takes the mod event bus, attaches the block, item, block-entity,
 * menu and recipe-serializer registers to it, and then adds the client setup listener.
 */
package com.ixdetor.redoptions;

import com.ixdetor.redoptions.handlers.ClientSetup;
import com.ixdetor.redoptions.init.ModBlockEntities;
import com.ixdetor.redoptions.init.ModBlocks;
import com.ixdetor.redoptions.init.ModContainers;
import com.ixdetor.redoptions.init.ModItems;
import com.ixdetor.redoptions.init.ModRecipes;

import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: Forge constructs it and hands it the mod event bus. ModEventBus and
 * StaticClientOnlyEventHandler are found by their annotations.
 */
@Mod("redoptions")
public class RedOptions {

    public RedOptions() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModContainers.CONTAINERS.register(modEventBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modEventBus);

        // ClientSetup.setup runs only when FMLClientSetupEvent fires on the mod bus, at normal
        // priority; false means events that were cancelled are not delivered to it.
        modEventBus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, ClientSetup::setup);
    }
}
