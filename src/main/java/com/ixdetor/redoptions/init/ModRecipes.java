/*
 * Declares two crafting recipe serializers in a deferred register under the "redoptions"
 * namespace. Each supplier builds a SimpleCraftingRecipeSerializer around a recipe class's
 * constructor when the registry is filled.
 */
package com.ixdetor.redoptions.init;

import com.ixdetor.redoptions.recipes.RedShulkerBoxColoring;
import com.ixdetor.redoptions.recipes.RedShulkerBoxLarges;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {

	/**
	 * Entries are created only after this register is attached to the mod event bus. The
	 * registered names become redoptions:red_shulkerbox_coloring and
	 * redoptions:red_shulkerbox_larges.
	 */
	public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister
			.create(ForgeRegistries.RECIPE_SERIALIZERS, "redoptions");

	public static final RegistryObject<RecipeSerializer<RedShulkerBoxColoring>> RED_SHULKER_BOX_COLORING = RECIPE_SERIALIZERS
			.register("red_shulkerbox_coloring",
					() -> new SimpleCraftingRecipeSerializer<>(RedShulkerBoxColoring::new));

	public static final RegistryObject<RecipeSerializer<RedShulkerBoxLarges>> RED_SHULKER_BOX_LARGES = RECIPE_SERIALIZERS
			.register("red_shulkerbox_larges", () -> new SimpleCraftingRecipeSerializer<>(RedShulkerBoxLarges::new));
}
