// Stand-in for Minecraft's CraftingContainer: only what this mod calls; a crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class CraftingContainer extends SimpleContainer {
    public CraftingContainer(int width, int height) {
        super(width * height);
    }
}
