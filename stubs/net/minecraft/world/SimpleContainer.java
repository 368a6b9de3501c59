// Stand-in for Minecraft's SimpleContainer: only what this mod calls.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) {
        items = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public int m_6643_() { return items.size(); }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    /**
     * Minecraft returns an empty stack for a bad slot or count and marks the container changed;
     * here the stack is just split.
     */
    public ItemStack m_7407_(int slot, int count) { return items.get(slot).m_41620_(count); }
    public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
    public void m_6596_() {}
    public boolean m_6542_(Player player) { return true; }
}
