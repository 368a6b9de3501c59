// Stand-in for Minecraft's PushReaction: only what this mod calls.
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL, IGNORE
}
