// Stand-in for Minecraft's ShulkerBoxBlock: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ShulkerBoxBlock extends Block {
    private final DyeColor color;

    public ShulkerBoxBlock(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    public static DyeColor m_56252_(Item item) { return m_49814_(item) instanceof ShulkerBoxBlock box ? box.color : null; }
    /**
     * Looks the block up by its registry name, whereas Minecraft returns a fixed block for each
     * color.
     */
    public static Block m_56190_(DyeColor color) { return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(color == null ? "shulker_box" : color.m_41065_() + "_shulker_box")); }
}
