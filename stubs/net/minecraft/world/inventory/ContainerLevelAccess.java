// Stand-in for Minecraft's ContainerLevelAccess: only what this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Keeps the level and position as fields, whereas Minecraft's version passes them to evaluate,
 * which this stub does not have.
 */
public class ContainerLevelAccess {
    final Level level;
    final BlockPos pos;

    private ContainerLevelAccess(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public static ContainerLevelAccess m_39289_(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }
}
