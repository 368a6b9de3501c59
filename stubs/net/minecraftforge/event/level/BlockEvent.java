// Stand-in for Forge's BlockEvent: only what this mod calls.
package net.minecraftforge.event.level;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    public final Level level;
    public final BlockPos pos;

    public BlockEvent(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    /** A block is about to tell the neighbours on the given sides; cancelling stops it. */
    public static class NeighborNotifyEvent extends BlockEvent {
        public final EnumSet<Direction> notifiedSides;

        public NeighborNotifyEvent(Level level, BlockPos pos, EnumSet<Direction> notifiedSides) {
            super(level, pos);
            this.notifiedSides = notifiedSides;
        }

        @Override public boolean isCancelable() { return true; }
    }
}
