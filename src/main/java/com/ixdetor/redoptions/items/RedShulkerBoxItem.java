/*
 * The item form of a red shulker box. On the client it registers a custom item renderer, which is
 * built on the first request and then reused every time this item is drawn.
 */
package com.ixdetor.redoptions.items;

import com.ixdetor.redoptions.items.renderes.RedShulkerBoxItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The item of a red shulker box; the client draws it with the box model.
 */
public class RedShulkerBoxItem extends BlockItem {

    public RedShulkerBoxItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private RedShulkerBoxItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built from the Minecraft instance's two renderer sources on the
                // first call and kept; each later call returns that same instance.
                if (renderer == null) {
                    renderer = new RedShulkerBoxItemRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
                }
                return renderer;
            }
        });
    }
}
