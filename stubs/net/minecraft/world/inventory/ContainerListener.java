// Stand-in for Minecraft's ContainerListener: only what this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public interface ContainerListener {
    void m_7934_(AbstractContainerMenu menu, int slot, ItemStack stack);
    void m_142153_(AbstractContainerMenu menu, int id, int value);
}
