// Stand-in for Minecraft's ChestBlock: only what this mod calls; a single chest.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlock extends BaseEntityBlock {
    public ChestBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new ChestBlockEntity(pos, state); }

    @Override
    public boolean m_7278_(BlockState state) { return true; }

    /**
     * Unlike Minecraft, ignores double chests and ignoreBlockedChest, giving only the container at
     * pos.
     */
    public static Container m_51511_(ChestBlock block, BlockState state, Level level, BlockPos pos, boolean ignoreBlockedChest) {
        return level.m_7702_(pos) instanceof Container container ? container : null;
    }
}
