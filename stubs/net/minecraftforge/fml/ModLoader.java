// Stand-in for Forge's mod loading (the host's part of the start): finds each mod by its mods.toml and posts the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** The atlases the host stitches: blocks and the shulker boxes' sheet. */
    public static final List<ResourceLocation> ATLASES = List.of(InventoryMenu.f_39692_, new ResourceLocation("textures/atlas/shulker_boxes.png"));
    public static final RecipeManager RECIPES = new RecipeManager();
    public static final Map<String, IEventBus> MODS = new java.util.LinkedHashMap<>();

    public static synchronized void load() throws Exception {
        if (!MODS.isEmpty())
            return;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Items.f_41852_.m_5456_();
        BlockEntityType.f_58918_.getClass();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml")))
            if (modsToml.getProtocol().equals("file"))
                constructMods(Path.of(modsToml.toURI()).getParent().getParent(), loader);
        boolean client = FMLEnvironment.dist == Dist.CLIENT;
        for (String modId : MODS.keySet())
            readLanguage(loader, modId);
        // Only these five registries get a RegisterEvent, in this order; Forge fires one for every
        // registry.
        post(new RegisterEvent(ForgeRegistries.BLOCKS));
        post(new RegisterEvent(ForgeRegistries.ITEMS));
        if (client)
            for (Item item : ForgeRegistries.ITEMS.getValues())
                item.initializeClient(extensions -> IClientItemExtensions.BY_ITEM.put(item, extensions));
        post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITIES));
        post(new RegisterEvent(ForgeRegistries.CONTAINERS));
        post(new RegisterEvent(ForgeRegistries.RECIPE_SERIALIZERS));
        post(new FMLCommonSetupEvent());
        if (client) {
            post(new FMLClientSetupEvent());
            for (ResourceLocation location : ATLASES) {
                TextureAtlas atlas = new TextureAtlas(location);
                Minecraft.m_91087_().atlases.put(location, atlas);
                post(new TextureStitchEvent.Pre(atlas));
            }
        }
        // Each tab's contents event is posted once, at load; Forge posts it whenever the tabs'
        // contents are built.
        for (CreativeModeTab tab : CreativeModeTabs.m_257478_())
            post(new BuildCreativeModeTabContentsEvent(tab));
        RECIPES.load(loader);
    }

    private static void post(Event event) {
        MODS.values().forEach(bus -> bus.post(event));
    }

    private static void constructMods(Path root, ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name, false, loader));
            }
        }
        for (Class<?> modClass : classes) {
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod == null)
                continue;
            IEventBus modBus = new EventBus();
            MODS.put(mod.value(), modBus);
            new FMLJavaModLoadingContext(modBus);
            modClass.getDeclaredConstructor().newInstance();
            for (Class<?> subscriber : classes) {
                Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                if (annotation != null && annotation.modid().equals(mod.value()) && Arrays.asList(annotation.value()).contains(FMLEnvironment.dist))
                    (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
    }

    private static void readLanguage(ClassLoader loader, String modId) throws IOException {
        try (InputStream in = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (in != null)
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        .forEach(entry -> I18n.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        }
    }
}
