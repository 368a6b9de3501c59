// Stand-in for Minecraft's SimpleCraftingRecipeSerializer: only what this mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class SimpleCraftingRecipeSerializer<T extends Recipe<?>> implements RecipeSerializer<T> {
    private final Factory<T> constructor;

    public SimpleCraftingRecipeSerializer(Factory<T> constructor) {
        this.constructor = constructor;
    }

    public T m_6729_(ResourceLocation id, JsonObject json) {
        // An unknown category throws here; Minecraft falls back to MISC.
        return constructor.m_247248_(id, json.has("category") ? CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase()) : CraftingBookCategory.MISC);
    }

    public interface Factory<T extends Recipe<?>> {
        T m_247248_(ResourceLocation id, CraftingBookCategory category);
    }
}
