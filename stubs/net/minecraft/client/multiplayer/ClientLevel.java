// Stand-in for Minecraft's ClientLevel: the client's view of a server level.
package net.minecraft.client.multiplayer;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    private final ServerLevel server;
    private final Map<BlockEntity, BlockEntity> copies = new WeakHashMap<>();

    public ClientLevel(ServerLevel server) {
        super(true);
        this.server = server;
    }

    @Override public BlockState m_8055_(BlockPos pos) { return server.m_8055_(pos); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        BlockEntity original = server.m_7702_(pos);
        // Copies each server block entity once and never refreshes it; Minecraft's client receives
        // later updates.
        return original == null ? null : copies.computeIfAbsent(original, o -> {
            BlockEntity copy = ((EntityBlock) o.m_58900_().m_60734_()).m_142194_(pos, o.m_58900_());
            copy.m_142339_(this);
            copy.m_142466_(o.m_5995_());
            return copy;
        });
    }
}
