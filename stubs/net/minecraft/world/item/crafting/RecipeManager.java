// Stand-in for Minecraft's RecipeManager: the recipes in the loaded mods' data, built by the serializer each names.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    /** Reads every recipe file under data/ on the class path's directories. */
    public void load(ClassLoader loader) throws IOException, URISyntaxException {
        for (URL root : Collections.list(loader.getResources("data"))) {
            // Roots inside jars are skipped, so only recipes in plain directories load.
            if (!root.getProtocol().equals("file"))
                continue;
            try (Stream<Path> files = Files.walk(Path.of(root.toURI()))) {
                for (Path file : files.filter(f -> f.getParent().getFileName().toString().equals("recipes") && f.toString().endsWith(".json")).toList()) {
                    String namespace = file.getParent().getParent().getFileName().toString();
                    String name = file.getFileName().toString().replace(".json", "");
                    try (Reader reader = Files.newBufferedReader(file)) {
                        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                        if (serializer == null)
                            throw new IllegalStateException("Unknown recipe type " + json.get("type") + " in " + file);
                        recipes.add(serializer.m_6729_(new ResourceLocation(namespace, name), json));
                    }
                }
            }
        }
    }

    public List<Recipe<?>> getRecipes() { return recipes; }

    /** The first recipe that matches the crafting grid. */
    @SuppressWarnings("unchecked")
    public Optional<Recipe<Container>> getRecipeFor(Container grid, Level level) {
        // Every loaded recipe is tried whatever its type; Minecraft's lookup takes a recipe type.
        return recipes.stream().map(r -> (Recipe<Container>) r).filter(r -> r.m_5818_(grid, level)).findFirst();
    }
}
