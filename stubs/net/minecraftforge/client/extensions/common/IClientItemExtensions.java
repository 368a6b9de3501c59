// Stand-in for Forge's IClientItemExtensions: only what this mod calls.
package net.minecraftforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
    /** Filled on the client as items are registered (Item.initializeClient). */
    Map<Item, IClientItemExtensions> BY_ITEM = new HashMap<>();

    static IClientItemExtensions of(Item item) { return BY_ITEM.getOrDefault(item, new IClientItemExtensions() {}); }

    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
