/*
 * Defines how the red hopper block behaves. Its state holds a single facing, set at placement and
 * never UP. Each placed block gets a RedHopperBlockTileEntity, which moves items through
 * pushItemsTick on the server only. Using the block opens that entity's menu for the player
 * through NetworkHooks.
 */
package com.ixdetor.redoptions.blocks;

import com.ixdetor.redoptions.init.ModBlockEntities;
import com.ixdetor.redoptions.tileentity.RedHopperBlockTileEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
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
import net.minecraftforge.network.NetworkHooks;

/**
 * A hopper whose 9 filter slots choose the items it takes. It faces down, or toward the block it
 * was placed against.
 */
public class RedHopperBlock extends BaseEntityBlock {
    public static final String name = "red_hopper";
    /**
     * RedHopperBlockTileEntity.pushItemsTick reads this property to find the container it pushes
     * into.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61373_;

    public RedHopperBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60918_(SoundType.f_56742_));
        // The default state faces DOWN; placement starts from this default and replaces only
        // FACING.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.DOWN));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING has to be registered here, or setting it on this block's states fails.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only UP is swapped for DOWN, so the hopper points down or sideways but never up.
        Direction direction = context.m_43719_().m_122424_();
        return this.m_49966_().m_61124_(FACING, direction == Direction.UP ? Direction.DOWN : direction);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // MODEL draws the block from its block model, unlike the red shulker box, which a block
        // entity renderer draws.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new RedHopperBlockTileEntity(blockPos, blockState);
    }

    /**
     * The ticker exists only when the level is not client side, and only for entities of
     * RED_HOPPER_ENTITY's type, so items move on the server alone.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return level.f_46443_ ? null : m_152132_(type, ModBlockEntities.RED_HOPPER_ENTITY.get(), RedHopperBlockTileEntity::pushItemsTick);
    }

    /**
     * Only the server opens the menu; the client side still returns SUCCESS.
     */
    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // The cast to ServerPlayer relies on this branch running only on the server side. The
        // instanceof check skips opening the menu when the position holds no hopper entity.
        if (!level.f_46443_ && level.m_7702_(blockPos) instanceof RedHopperBlockTileEntity tileEntity) {
            NetworkHooks.openGui((ServerPlayer) player, tileEntity, blockPos);
        }
        return InteractionResult.SUCCESS;
    }
}
