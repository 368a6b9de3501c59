// Stand-in for Forge's ForgeEventFactory: only what this mod calls.
package net.minecraftforge.event;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ForgeEventFactory {
    public static BlockEvent.NeighborNotifyEvent onNeighborNotify(Level level, BlockPos pos, BlockState state, EnumSet<Direction> notifiedSides, boolean forceRedstoneUpdate) {
        // The state and forceRedstoneUpdate arguments are dropped here; Forge's event carries
        // both.
        BlockEvent.NeighborNotifyEvent event = new BlockEvent.NeighborNotifyEvent(level, pos, notifiedSides);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
