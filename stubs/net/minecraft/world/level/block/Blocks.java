// Stand-in for Minecraft's Blocks: the vanilla blocks this mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these blocks are registered, unlike Minecraft, which registers every vanilla block.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.f_76310_)));
    public static final Block f_50069_ = register("stone", new Block(Properties.m_60939_(Material.f_76310_)));
    public static final Block f_50087_ = register("chest", new ChestBlock(Properties.m_60939_(Material.f_76310_)));
    public static final Block f_50088_ = register("redstone_wire", new RedStoneWireBlock(Properties.m_60939_(Material.f_76310_)));
    public static final Block f_50456_ = register("shulker_box", new ShulkerBoxBlock(null, Properties.m_60939_(Material.f_76310_)));

    static {
        for (DyeColor color : DyeColor.values())
            register(color.m_41065_() + "_shulker_box", new ShulkerBoxBlock(color, Properties.m_60939_(Material.f_76310_)));
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
