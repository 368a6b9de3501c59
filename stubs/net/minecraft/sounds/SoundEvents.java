// Stand-in for Minecraft's SoundEvents: only what this mod calls; sounds are not played here.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final ResourceLocation f_12408_ = new ResourceLocation("block.shulker_box.close");
    public static final ResourceLocation f_12409_ = new ResourceLocation("block.shulker_box.open");
}
