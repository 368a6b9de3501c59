// Stand-in for Minecraft's Slot (with Forge's background): only what this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    private final int slot;
    public int f_40219_;
    public final int f_40220_, f_40221_;
    /** Forge: the sprite drawn in an empty slot, and its atlas. */
    public ResourceLocation backgroundAtlas, backgroundSprite;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public boolean m_5857_(ItemStack stack) { return true; }
    public int m_6641_() { return f_40218_.m_6893_(); }
    public int m_5866_(ItemStack stack) { return Math.min(m_6641_(), stack.m_41741_()); }
    public ItemStack m_6201_(int amount) { return f_40218_.m_7407_(slot, amount); }
    public void m_6654_() { f_40218_.m_6596_(); }
    public void m_269060_(ItemStack stack) { m_5852_(stack); }

    public void m_5852_(ItemStack stack) {
        f_40218_.m_6836_(slot, stack);
        m_6654_();
    }

    public Slot setBackground(ResourceLocation atlas, ResourceLocation sprite) {
        backgroundAtlas = atlas;
        backgroundSprite = sprite;
        return this;
    }
}
