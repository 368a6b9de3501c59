// Stand-in for Minecraft's Level (with Forge's neighbour notes): only what this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.ticks.LevelTickAccess;
import net.minecraft.world.ticks.TickPriority;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduled = new ArrayList<>();
    private final List<ScheduledTick> running = new ArrayList<>();
    private long gameTime;
    private long tickOrder;

    private record ScheduledTick(BlockPos pos, Block block, long time, TickPriority priority, long order) {}

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() { return f_46443_; }
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void m_46747_(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null)
            removed.m_7651_();
    }

    /** Flags: 1 tells the neighbours (neighborChanged; onNeighborChange for an analog output), 16 skips their updateShape, 64 is a move. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state)
            return false;
        if (state.m_60795_())
            states.remove(pos);
        else
            states.put(pos, state);
        boolean moving = (flags & 64) != 0;
        // The old block's onRemove and the new one's onPlace run on both sides here; Minecraft
        // runs them only on the server.
        old.m_60734_().m_6810_(old, this, pos, state, moving);
        if (state.m_155947_()) {
            BlockEntity blockEntity = m_7702_(pos);
            if (blockEntity == null && (blockEntity = ((EntityBlock) state.m_60734_()).m_142194_(pos, state)) != null) {
                blockEntity.m_142339_(this);
                blockEntities.put(pos, blockEntity);
            }
            if (blockEntity != null)
                blockEntity.m_155250_(state);
        }
        state.m_60734_().m_6807_(state, this, pos, old, moving);
        if ((flags & 1) != 0) {
            m_46672_(pos, old.m_60734_());
            if (!f_46443_ && state.m_60734_().m_7278_(state))
                m_46717_(pos, state.m_60734_());
        }
        // Minecraft clears flag 32 as well as 1 here, stops at a depth limit and also updates
        // indirect neighbour shapes; this stub does none of that.
        if ((flags & 16) == 0)
            state.m_60701_(this, pos, flags & ~1);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    /**
     * Always leaves air; Minecraft leaves the fluid the block held.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), isMoving ? 67 : 3); }

    public int m_46681_(BlockPos pos, Direction direction) { return m_8055_(pos).m_60746_(this, pos, direction); }

    public void m_46586_(BlockPos pos, Block block, BlockPos fromPos) {
        BlockState state = m_8055_(pos);
        // The neighbour's update runs at once, nested inside the caller; Minecraft queues
        // neighbour updates and runs them in order, up to a chain limit.
        state.m_60734_().m_6861_(state, this, pos, block, fromPos, false);
    }

    public void m_46672_(BlockPos pos, Block block) { m_46590_(pos, block, null); }

    public void m_46590_(BlockPos pos, Block block, Direction skipSide) {
        for (Direction direction : Direction.values())
            if (direction != skipSide)
                m_46586_(pos.m_142300_(direction), block, pos);
    }

    /** Forge: the neighbours of a changed block entity hear of it through onNeighborChange. */
    public void m_46717_(BlockPos pos, Block block) {
        // All six neighbours hear of it here; Minecraft tells only the four horizontal ones, and
        // reaches one block further through a redstone conductor.
        for (Direction direction : Direction.values())
            m_8055_(pos.m_142300_(direction)).onNeighborChange(this, pos.m_142300_(direction), pos);
    }

    public void m_7696_(BlockPos pos, Block block, int id, int param) {
        BlockState state = m_8055_(pos);
        // The event runs at once; Minecraft's server queues block events and runs them later in
        // the tick.
        if (state.m_60713_(block))
            block.m_8133_(state, this, pos, id, param);
    }

    public void m_186460_(BlockPos pos, Block block, int delay) { m_186464_(pos, block, delay, TickPriority.NORMAL); }

    public void m_186464_(BlockPos pos, Block block, int delay, TickPriority priority) {
        if (!m_183326_().m_183582_(pos, block))
            scheduled.add(new ScheduledTick(pos, block, gameTime + delay, priority, tickOrder++));
    }

    public LevelTickAccess<Block> m_183326_() {
        return new LevelTickAccess<>() {
            public boolean m_183582_(BlockPos pos, Block block) { return scheduled.stream().anyMatch(t -> t.pos.equals(pos) && t.block == block); }
            public boolean m_183588_(BlockPos pos, Block block) { return running.stream().anyMatch(t -> t.pos.equals(pos) && t.block == block); }
        };
    }

    /** One game tick: the client's work, the block ticks that are due, in time, priority and scheduling order, then every block entity's ticker. */
    @SuppressWarnings("unchecked")
    public void tick() {
        gameTime++;
        Minecraft.m_91087_().tick();
        scheduled.stream().filter(t -> t.time <= gameTime).sorted(Comparator.comparingLong(ScheduledTick::time)
                .thenComparing(ScheduledTick::priority).thenComparingLong(ScheduledTick::order)).forEach(running::add);
        scheduled.removeAll(running);
        while (!running.isEmpty()) {
            ScheduledTick t = running.get(0);
            BlockState state = m_8055_(t.pos);
            if (state.m_60713_(t.block))
                t.block.m_7458_(state, (ServerLevel) this, t.pos, f_46441_);
            running.remove(0);
        }
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockState state = blockEntity.m_58900_();
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, (BlockEntityType<BlockEntity>) blockEntity.m_58903_());
            if (ticker != null && m_7702_(blockEntity.m_58899_()) == blockEntity)
                ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
        }
    }

    public void m_7967_(Entity entity) { entities.add(entity); }

    public List<Entity> m_45933_(Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && box.m_82393_(e.m_20182_().f_82479_, e.m_20182_().f_82480_, e.m_20182_().f_82481_)).toList();
    }

    public void m_7106_(DustParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {}
    public void m_5594_(Player player, BlockPos pos, ResourceLocation sound, SoundSource source, float volume, float pitch) {}
}
