// Stand-in for Minecraft's CreativeModeTab: only what this mod calls; it keeps what it was given.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
    public static final CreativeModeTab f_40751_ = new CreativeModeTab("redstone");
    public final String name;
    public final List<Item> displayItems = new ArrayList<>();

    public CreativeModeTab(String name) {
        this.name = name;
    }
}
