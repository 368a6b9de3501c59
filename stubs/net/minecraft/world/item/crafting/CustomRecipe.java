// Stand-in for Minecraft's CustomRecipe: only what this mod calls; a crafting recipe whose rules are its own code.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;

public abstract class CustomRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final CraftingBookCategory category;

    protected CustomRecipe(ResourceLocation id, CraftingBookCategory category) {
        this.id = id;
        this.category = category;
    }

    public ResourceLocation m_6423_() { return id; }
    public CraftingBookCategory m_245232_() { return category; }
}
