/*
 * Defines the red shulker box blocks, one instance for each colour slot in
 * ModBlocks.RO_SHULKERBOXES. Facing comes from the clicked face, and the block's shape follows the
 * RedShulkerBoxBlockEntity's bounding box. That entity ticks on both sides. Using the box opens
 * its menu on the server; when a player breaks it, it drops a coloured item that carries the
 * contents. The static helpers map between colours, blocks and items, which the colouring recipe
 * uses.
 */
package com.ixdetor.redoptions.blocks;

import com.ixdetor.redoptions.init.ModBlockEntities;
import com.ixdetor.redoptions.init.ModBlocks;
import com.ixdetor.redoptions.tileentity.RedShulkerBoxBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A 54-slot shulker box, one block per colour (null is the uncoloured one). Drawn by
 * RedShulkerBoxRenderer; broken, it drops its item with the contents in BlockEntityTag.
 */
public class RedShulkerBoxBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    /**
     * This block's dye colour, or null for the uncoloured box; it is passed to every block entity
     * this block creates and decides which item it drops.
     */
    @Nullable
    private final DyeColor color;

    public RedShulkerBoxBlock(@Nullable DyeColor color) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60918_(SoundType.f_56742_));
        this.color = color;
        // The default state faces UP; placement replaces it with the clicked face.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.UP));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The clicked face is taken as is, so any of the six directions can occur, unlike the red
        // hopper, which never faces UP.
        return this.m_49966_().m_61124_(FACING, context.m_43719_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new RedShulkerBoxBlockEntity(color, pos, state);
    }

    /**
     * There is no side check, so RedShulkerBoxBlockEntity.tick runs on both client and server, but
     * only for entities of RO_SHULKERBOX_ENTITY's type.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return m_152132_(type, ModBlockEntities.RO_SHULKERBOX_ENTITY.get(), RedShulkerBoxBlockEntity::tick);
    }

    /**
     * ENTITYBLOCK_ANIMATED means no block model is drawn; the block entity renderer draws the box.
     */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape comes from the entity's current bounding box for this state, so it follows the
        // entity as it changes. Without a box entity at pos, it falls back to Shapes.m_83144_.
        return level.m_7702_(pos) instanceof RedShulkerBoxBlockEntity box ? Shapes.m_83064_(box.getBoundingBox(state)) : Shapes.m_83144_();
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && level.m_7702_(pos) instanceof RedShulkerBoxBlockEntity box) {
            player.m_5893_(box);
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Drops the box's item, carrying the contents when there are any.
     */
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.f_46443_ && level.m_7702_(pos) instanceof RedShulkerBoxBlockEntity box) {
            // The dropped item matches this block's colour and is looked up through
            // getBlockByColor.
            ItemStack stack = getColoredItemStack(color);
            // An empty box drops a plain item with no tag; otherwise the entity's saved data goes
            // under BlockEntityTag.
            if (!box.m_7983_()) {
                stack.m_41700_("BlockEntityTag", box.m_187482_());
            }
            m_49840_(level, pos, stack);
        }
        // The parent method runs after the drop, on both sides and whether or not a box entity was
        // found.
        super.m_5707_(level, pos, state, player);
    }

    @Nullable
    public DyeColor getColor() {
        return color;
    }

    @Nullable
    public static DyeColor getColorFromItem(Item item) {
        // Returns null both for an item whose block is not a red shulker box and for the
        // uncoloured box, so null alone cannot tell these two cases apart.
        return getColorFromBlock(Block.m_49814_(item));
    }

    @Nullable
    public static DyeColor getColorFromBlock(Block block) {
        return block instanceof RedShulkerBoxBlock box ? box.getColor() : null;
    }

    public static Block getBlockByColor(@Nullable DyeColor color) {
        // Index 0 holds the uncoloured box and a colour sits at its m_41060_ plus 1; for example,
        // a colour whose m_41060_ is 3 maps to index 4. RO_SHULKERBOXES must therefore list the
        // uncoloured box first and then one box per colour in that order.
        return ModBlocks.RO_SHULKERBOXES.get(color == null ? 0 : color.m_41060_() + 1).get();
    }

    public static ItemStack getColoredItemStack(@Nullable DyeColor color) {
        // Builds a single item with no tag; callers add the contents themselves.
        return new ItemStack(getBlockByColor(color));
    }
}
