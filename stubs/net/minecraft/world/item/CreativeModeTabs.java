// Stand-in for Minecraft's CreativeModeTabs: only what this mod calls, and the list the host fills.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
    public static final CreativeModeTab f_257028_ = new CreativeModeTab("redstone_blocks");
    public static final CreativeModeTab f_256725_ = new CreativeModeTab("colored_blocks");
    public static final CreativeModeTab f_256791_ = new CreativeModeTab("functional_blocks");
    public static final CreativeModeTab f_256788_ = new CreativeModeTab("building_blocks");

    public static List<CreativeModeTab> m_257478_() { return List.of(f_256788_, f_256725_, f_256791_, f_257028_); }
}
