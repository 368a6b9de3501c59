// Stand-in for Forge's BuildCreativeModeTabContentsEvent: only what this mod calls.
package net.minecraftforge.event;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) {
        this.tab = tab;
    }

    /**
     * Returns the tab itself; Forge's gives the tab's resource key.
     */
    public CreativeModeTab getTabKey() { return tab; }
    public void m_246326_(ItemLike item) { tab.displayItems.add(item.m_5456_()); }
}
