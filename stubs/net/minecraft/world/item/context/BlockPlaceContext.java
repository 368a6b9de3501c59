// Stand-in for Minecraft's BlockPlaceContext: only what this mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.player, context.hand, context.hitResult);
    }

    /**
     * Always the neighbour of the clicked face; Minecraft keeps a replaceable clicked position.
     */
    @Override public BlockPos m_8083_() { return super.m_8083_().m_142300_(m_43719_()); }
    public Direction m_8125_() { return player.m_6350_(); }
    public Direction m_7820_() { return player.lookDirection; }
}
