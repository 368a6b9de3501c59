// Stand-in for Minecraft's TickPriority: only what this mod calls; earlier constants run first.
package net.minecraft.world.ticks;

public enum TickPriority {
    EXTREMELY_HIGH, VERY_HIGH, HIGH, NORMAL
}
