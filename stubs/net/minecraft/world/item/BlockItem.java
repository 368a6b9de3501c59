// Stand-in for Minecraft's BlockItem: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        // Each block item fills the block-to-item map as it is made, keeping the first; Minecraft
        // fills that map when block items are registered.
        f_41373_.putIfAbsent(block, this);
    }

    public Block m_40614_() { return block; }

    @Override
    public InteractionResult m_6225_(UseOnContext context) { return m_40576_(new BlockPlaceContext(context)); }

    /** Places the block at the context's position if it may stand there, then lets the block know who placed it. */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = block.m_5573_(context);
        // Only empty positions take the block here, and the stack always loses one item; Minecraft
        // also places into a replaceable block, plays the place sound, and leaves the stack whole
        // for a player in creative mode.
        if (state == null || !level.m_8055_(pos).m_60795_() || !state.m_60710_(level, pos) || !level.m_7731_(pos, state, 11))
            return InteractionResult.FAIL;
        ItemStack stack = context.m_43722_();
        m_40582_(level, context.m_43723_(), pos, stack);
        block.m_6402_(level, pos, level.m_8055_(pos), context.m_43723_(), stack);
        stack.m_41774_(1);
        return InteractionResult.SUCCESS;
    }

    public static boolean m_40582_(Level level, Player player, BlockPos pos, ItemStack stack) {
        CompoundTag data = m_186336_(stack);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (data == null || blockEntity == null)
            return false;
        CompoundTag merged = blockEntity.m_187482_();
        // Here the merged data is always loaded and marked changed, with no operator check;
        // Minecraft loads it only when the merge changes something and returns false otherwise.
        merged.m_128391_(data);
        blockEntity.m_142466_(merged);
        blockEntity.m_6596_();
        return true;
    }

    public static CompoundTag m_186336_(ItemStack stack) { return stack.m_41737_("BlockEntityTag"); }

    @Override
    public boolean m_142095_() { return !(block instanceof ShulkerBoxBlock); }
}
