// Stand-in for Minecraft's Container: only what this mod calls.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();
    ItemStack m_8020_(int slot);
    void m_6836_(int slot, ItemStack stack);
    ItemStack m_7407_(int slot, int count);
    boolean m_7983_();
    void m_6596_();
    boolean m_6542_(Player player);

    default int m_6893_() { return 64; }
    default boolean m_7013_(int slot, ItemStack stack) { return true; }
    default void m_5856_(Player player) {}
    default void m_5785_(Player player) {}
}
