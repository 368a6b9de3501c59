// Stand-in for Minecraft's CustomRecipe: only what this mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;

public abstract class CustomRecipe implements Recipe<Container> {
    protected CustomRecipe(ResourceLocation id, CraftingBookCategory category) {}
}
