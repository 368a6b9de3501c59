/*
 * Adds the Resources.FILTER sprite to one texture atlas while textures are stitched on the client;
 * the class is registered on the mod event bus and only on the client side.
 */
package com.ixdetor.redoptions.handlers;

import com.ixdetor.redoptions.lib.Resources;

import net.minecraft.world.inventory.InventoryMenu;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "redoptions", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class StaticClientOnlyEventHandler {

    @SubscribeEvent
    public static void spriteAdd(TextureStitchEvent.Pre event) {
        // Every atlas being stitched fires this event, so any atlas whose m_118330_ differs from
        // InventoryMenu.f_39692_ is left without the sprite.
        if (!event.getAtlas().m_118330_().equals(InventoryMenu.f_39692_))
            return;

        event.addSprite(Resources.FILTER);
    }
}
