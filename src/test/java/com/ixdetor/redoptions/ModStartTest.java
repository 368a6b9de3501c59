/*
 * After the mod has loaded into a WorldTest world, checks the following: the redoptions registers
 * hold the expected counts, both recipe serializers exist, a network message can be sent, and each
 * creative tab lists the right items. It also checks that client setup bound screens to all three
 * menus, the transfer item's copystatus property, the box renderer and the filter sprite. Last, it
 * checks translated messages and what comes back for a missing key.
 */
package com.ixdetor.redoptions;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.redoptions.init.ModBlockEntities;
import com.ixdetor.redoptions.init.ModBlocks;
import com.ixdetor.redoptions.init.ModContainers;
import com.ixdetor.redoptions.init.ModItems;
import com.ixdetor.redoptions.lib.Resources;
import com.ixdetor.redoptions.network.Networking;
import com.ixdetor.redoptions.network.messages.GenericMessageS2C;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModStartTest extends WorldTest {

    /**
     * Counts the registry entries whose key is in the redoptions namespace; the raw cast lets
     * getKey accept values taken from a wildcard-typed registry.
     */
    private static long count(ForgeRegistry<?> registry) {
        return registry.getValues().stream().filter(v -> ((ForgeRegistry<Object>) registry).getKey(v).m_135827_().equals("redoptions")).count();
    }

    @Test
    void loadingTheModRegistersItsPartsTabsAndClientSide() {
        assertEquals(21, count(ForgeRegistries.BLOCKS));
        // Every redoptions block must have an item other than Items.f_41852_.
        assertTrue(ForgeRegistries.BLOCKS.getValues().stream().filter(b -> ForgeRegistries.BLOCKS.getKey(b).m_135827_().equals("redoptions")).allMatch(b -> b.m_5456_() != Items.f_41852_));
        // There are 22 items for 21 blocks, so at least one item has no block; RED_TRANSFERITEM is
        // listed below as a plain item.
        assertEquals(22, count(ForgeRegistries.ITEMS));
        assertEquals(5, count(ForgeRegistries.BLOCK_ENTITIES));
        assertEquals(3, count(ForgeRegistries.CONTAINERS));
        assertNotNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("redoptions:red_shulkerbox_coloring")));
        assertNotNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("redoptions:red_shulkerbox_larges")));
        // Exactly two recipe entries are expected.
        assertEquals(2, ModLoader.RECIPES.getRecipes().size());
        // Sending a copyStatus message to the test player must not throw.
        assertDoesNotThrow(() -> Networking.sendToPlayer(new GenericMessageS2C("copyStatus", "0"), player));

        // This tab must list these five items in exactly this order, because List.equals also
        // compares order.
        assertEquals(List.of(ModBlocks.RED_CLOCK.get().m_5456_(), ModBlocks.RED_DETECTOR.get().m_5456_(), ModBlocks.RED_HOPPER.get().m_5456_(),
                ModBlocks.RED_CONTAINER_CHANGES_CHECK.get().m_5456_(), ModItems.RED_TRANSFERITEM.get()), CreativeModeTabs.f_257028_.displayItems);
        List<Item> boxes = ModBlocks.RO_SHULKERBOXES.stream().map(b -> b.get().m_5456_()).toList();
        // Size 17 together with containsAll means each of these tabs holds the boxes and nothing
        // else, as long as the 17 box items (uncoloured plus 16 dye colours) are distinct.
        for (var tab : List.of(CreativeModeTabs.f_256725_, CreativeModeTabs.f_256791_))
            assertTrue(tab.displayItems.size() == 17 && tab.displayItems.containsAll(boxes));
        // This tab must stay empty.
        assertTrue(CreativeModeTabs.f_256788_.displayItems.isEmpty());

        // Each of the three menu types must have a screen bound to it.
        assertTrue(Stream.of(ModContainers.RED_CLOCK_CONTAINER, ModContainers.RED_HOPPER_CONTAINER, ModContainers.RED_SHULKERBOX_CONTAINER)
                .map(RegistryObject::get).allMatch(MenuScreens.SCREENS::containsKey));
        assertNotNull(ItemProperties.m_117829_(ModItems.RED_TRANSFERITEM.get(), new ResourceLocation("redoptions", "copystatus")));
        assertTrue(BlockEntityRenderers.PROVIDERS.containsKey(ModBlockEntities.RO_SHULKERBOX_ENTITY.get()));
        // The filter sprite must be present in the atlas at InventoryMenu.f_39692_ and absent from
        // every other atlas; the atlas location serves as the failure message.
        Minecraft.m_91087_().atlases.forEach((location, atlas) ->
                assertEquals(location.equals(InventoryMenu.f_39692_), atlas.sprites.contains(Resources.FILTER), location.toString()));

        assertEquals("Delay to activate (s)", Resources.getMsg("delaytoactivate"));
        assertEquals("OK", Resources.getMsg("label.ok"));
        // An unknown key comes back unchanged instead of failing.
        assertEquals("nosuchkey", Resources.getMsg("nosuchkey"));
    }
}
