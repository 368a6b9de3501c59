// Stand-in for Minecraft's BlockEntity (with Forge's capabilities): only what this mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    protected boolean f_58859_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() { return type; }
    public boolean m_58898_() { return f_58857_ != null; }
    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level level) { f_58857_ = level; }
    public BlockPos m_58899_() { return f_58858_; }
    public BlockState m_58900_() { return blockState; }
    public void m_155250_(BlockState state) { blockState = state; }
    public void m_7651_() { f_58859_ = true; }

    /** Forge: a changed block entity tells its neighbours (onNeighborChange). */
    public void m_6596_() {
        if (f_58857_ != null)
            f_58857_.m_46717_(f_58858_, blockState.m_60734_());
    }

    public void m_142466_(CompoundTag tag) {}
    protected void m_183515_(CompoundTag tag) {}

    public final CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_5995_() { return new CompoundTag(); }
    public boolean m_7531_(int id, int param) { return false; }

    public static void m_187468_(CompoundTag tag, BlockEntityType<?> type) {
        tag.m_128359_("id", String.valueOf(ForgeRegistries.BLOCK_ENTITIES.getKey(type)));
    }

    /**
     * Gives empty for every capability, unlike Forge, which also asks capabilities attached to the
     * block entity.
     */
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return LazyOptional.empty(); }
    public final <T> LazyOptional<T> getCapability(Capability<T> capability) { return getCapability(capability, null); }
}
