// Stand-in for Minecraft's BlockState (with Forge's additions): only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot get property " + property.m_61708_() + " as it does not exist in " + owner);
        return (T) values.get(property);
    }

    /**
     * Unlike Minecraft, a value outside the property's list is not rejected.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot set property " + property.m_61708_() + " as it does not exist in " + owner);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return owner.f_49792_.state(changed);
    }

    public Block m_60734_() { return owner; }
    public boolean m_60713_(Block block) { return owner == block; }
    public boolean m_60795_() { return owner == net.minecraft.world.level.block.Blocks.f_50016_; }
    public boolean m_155947_() { return owner instanceof EntityBlock; }
    public int m_60746_(BlockGetter level, BlockPos pos, Direction direction) { return owner.m_6378_(this, level, pos, direction); }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return owner.m_7898_(this, level, pos); }
    public BlockState m_60717_(Rotation rotation) { return owner.m_6843_(this, rotation); }
    public void onNeighborChange(LevelReader level, BlockPos pos, BlockPos neighbor) { owner.onNeighborChange(this, level, pos, neighbor); }

    /** Tells the six neighbours that this state stands at pos; a neighbour whose shape answer differs is set anew. */
    public void m_60701_(Level level, BlockPos pos, int flags) {
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.m_142300_(direction);
            BlockState neighbor = level.m_8055_(neighborPos);
            BlockState updated = neighbor.owner.m_7417_(neighbor, direction.m_122424_(), this, level, neighborPos, pos);
            if (updated != neighbor)
                level.m_7731_(neighborPos, updated, flags & ~1);
        }
    }

    @Override public String toString() { return owner + "" + values; }
}
