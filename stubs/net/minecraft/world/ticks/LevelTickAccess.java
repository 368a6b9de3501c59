// Stand-in for Minecraft's LevelTickAccess: only what this mod calls.
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> {
    /** A tick is waiting for a later game tick. */
    boolean m_183582_(BlockPos pos, T type);
    /** A tick is due in the game tick being run. */
    boolean m_183588_(BlockPos pos, T type);
}
