// Stand-in for Minecraft's LevelAccessor: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.ticks.LevelTickAccess;

public interface LevelAccessor extends LevelReader {
    void m_186460_(BlockPos pos, Block block, int delay);
    LevelTickAccess<Block> m_183326_();
}
