// Stand-in for Minecraft's RedStoneWireBlock: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** Its POWER is set from outside; it gives that power to every side. */
public class RedStoneWireBlock extends Block {
    public static final IntegerProperty f_55500_ = BlockStateProperties.f_61426_;

    public RedStoneWireBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_55500_); }

    @Override
    public boolean m_7899_(BlockState state) { return true; }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return state.m_61143_(f_55500_); }
}
