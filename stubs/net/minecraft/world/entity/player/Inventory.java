// Stand-in for Minecraft's Inventory: only what this mod calls; 36 slots, the hotbar is 0-8.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int f_35977_;

    public Inventory(Player player) {
        super(36);
        this.f_35978_ = player;
    }
}
