// Stand-in for Minecraft's Items: the vanilla items this mod and its tests use, a block item for each vanilla block, and the dyes.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
    public static final Item f_42748_ = register("shulker_shell", new Item(new Item.Properties()));

    static {
        for (Block block : ForgeRegistries.BLOCKS.getValues())
            if (block != Blocks.f_50016_)
                register(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), new BlockItem(block, new Item.Properties()));
        for (DyeColor color : DyeColor.values())
            register(color.m_41065_() + "_dye", new DyeItem(color, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
