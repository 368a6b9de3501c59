/*
 * Makes a block whose on/off state (the boolean property f_61448_, read as isPowered) is switched
 * by scheduled ticks, using counters and settings held by its RedClockTileEntity. getInputSignal
 * reads signal strength at the position derived from FACING (frontPos) and compares it with the
 * entity's minPower. m_7458_ then advances the activate and deactivate counters, asks the entity
 * through getOutputState whether the block should be on, writes the new state and output level (15
 * or 0), notifies neighbours and reschedules itself every getDelay ticks. Neighbour changes at
 * frontPos reach checkTickOnNeighbor, which restarts the tick loop when it is idle. The entity's
 * isTicking and lastInputSignal fields are shared by both paths and decide whether a tick is
 * scheduled or a turn-on is allowed.
 */
package com.ixdetor.redoptions.blocks;

import com.ixdetor.redoptions.containers.RedClockContainer;
import com.ixdetor.redoptions.lib.Constants;
import com.ixdetor.redoptions.tileentity.RedClockTileEntity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.ticks.TickPriority;
import net.minecraftforge.network.NetworkHooks;

public class RedClockBlock extends BaseEntityBlock {
    public static final String name = "red_clock";

    /**
     * Built from the corners 0,0,0 and 16,2,16, and returned by m_5940_ for every state.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);
    /**
     * getDelay doubles this value, and the particle offset in m_7100_ uses DELAY * 2 - 1.
     */
    public static final IntegerProperty DELAY = BlockStateProperties.f_61413_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;


    public RedClockBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60918_(SoundType.f_56736_));
        // The default state sets exactly the three properties that m_7926_ registers (FACING
        // NORTH, f_61448_ false, DELAY 1); setting any unregistered property here would fail.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(BlockStateProperties.f_61448_, false).m_61124_(DELAY, 1));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, BlockStateProperties.f_61448_, DELAY);
    }

    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new RedClockTileEntity(blockPos, blockState);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter,
            BlockPos blockPos, CollisionContext collisionContext) {
        return SHAPE;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public boolean m_7898_(BlockState blockState, LevelReader levelReader, BlockPos blockPos) {
        // The same check decides, in m_6861_, whether the block stays or is dropped and removed.
        return m_49936_(levelReader, blockPos.m_7495_());
    }

    public int m_6376_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        return blockState.m_60746_(blockGetter, blockPos, direction);
    }

    public int m_6378_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        // Output is 0 unless f_61448_ is true and the queried direction equals FACING; then it is
        // the entity's stored output, or 0 when no RedClockTileEntity is present.
        if(!blockState.m_61143_(BlockStateProperties.f_61448_)) {
            return 0;
        } else {
            return blockState.m_61143_(FACING) == direction ? getOutputSignal(blockGetter, blockPos, blockState) : 0;
        }
    }

    public void m_7100_(BlockState blockState, Level level, BlockPos blockPos, Random random) {
        // Particles appear only while f_61448_ is true, jittered by up to ±0.1 around the point
        // (0.5, 0.4, 0.5) inside the block.
        if(blockState.m_61143_(BlockStateProperties.f_61448_)) {
            Direction direction = blockState.m_61143_(FACING);
            double d0 = blockPos.m_123341_() + 0.5D + (random.nextDouble() - 0.5D) * 0.2D;
            double d1 = blockPos.m_123342_() + 0.4D + (random.nextDouble() - 0.5D) * 0.2D;
            double d2 = blockPos.m_123343_() + 0.5D + (random.nextDouble() - 0.5D) * 0.2D;
            float f = -5.0F;
            if (random.nextBoolean()) {
                // On this branch DELAY 2 gives f = 3, so the offset is 3/16 = 0.1875 along
                // FACING's x and z components; otherwise it is -5/16 = -0.3125.
                f = blockState.m_61143_(DELAY) * 2 - 1;
            }

            f = f / 16.0F;
            double d3 = f * direction.m_122429_();
            double d4 = f * direction.m_122431_();
            level.m_7106_(DustParticleOptions.f_123656_, d0 + d3, d1, d2 + d4, 0.0D, 0.0D, 0.0D);
        }
    }


    @Override
    public void m_6402_(Level world, BlockPos blockPos, BlockState blockState, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(world, blockPos, blockState, placer, stack);
        // A one-tick delay lets m_7458_ evaluate the input right after placement and start the
        // loop.
        world.m_186464_(blockPos, this, 1, TickPriority.NORMAL);
    }

    @Override
    public void m_6810_(BlockState blockState, Level level, BlockPos blockPos, BlockState newState, boolean isMoving) {
        // The superclass handling and front notification run only when isMoving is false and
        // m_60713_ rejects the new state's m_60734_; in every other case this method does nothing.
        if(!isMoving && !blockState.m_60713_(newState.m_60734_())) {
            super.m_6810_(blockState, level, blockPos, newState, isMoving);
            updateNeighborsInFront(level, blockPos, blockState);
        }
    }

    public boolean m_7899_(BlockState state) {
        return true;
    }

    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Menu work is done only while f_46443_ is false; SUCCESS is returned in both cases.
        if(!level.f_46443_) {
            BlockEntity tileEntity = level.m_7702_(blockPos);
            if(tileEntity instanceof RedClockTileEntity) {

                MenuProvider containerProvider = new MenuProvider() {
                    @Override public Component m_5446_() {
                        return new TranslatableComponent("screen.redoptions.redclock");
                    }

                    @Nullable @Override
                    public AbstractContainerMenu m_7208_(int windowId, Inventory playerInventory, Player player) {
                        return new RedClockContainer(windowId, level, blockPos, playerInventory, player);
                    }
                };
                // The player is cast to ServerPlayer, so this branch needs a server-side player.
                NetworkHooks.openGui((ServerPlayer)player, containerProvider, tileEntity.m_58899_());
            } else {
                // A block entity of the wrong type, or none at all, throws instead of opening a
                // menu.
                throw new IllegalStateException("Missing container for Red Clock Container!");
            }
        }

        return InteractionResult.SUCCESS;
    }


    @Override
    public void m_7458_(BlockState blockState, ServerLevel serverLevel, BlockPos blockPos, Random random) {
        RedClockTileEntity ent = null;
        if(serverLevel.m_7702_(blockPos) instanceof RedClockTileEntity) {
            ent = (RedClockTileEntity)serverLevel.m_7702_(blockPos);
        }
        // Returning here schedules nothing, so the tick loop stops until checkTickOnNeighbor
        // restarts it.
        if(ent == null) return;
 
        boolean isPowered = blockState.m_61143_(BlockStateProperties.f_61448_);
        // For example, with minPower 8 an input of 7 counts as no input.
        boolean hasInputSignal = getInputSignal(serverLevel, blockPos, blockState) >= ent.getFieldValue(RedClockTileEntity.eData.minPower).iValue;

        // Idle case: clearing isTicking without rescheduling lets checkTickOnNeighbor start a
        // fresh loop later.
        if(!isPowered && !hasInputSignal && !ent.isCounting()) {
            ent.isTicking = false;
            return;
        }
        ent.isTicking = true;


        if(hasInputSignal || (ent.getFieldValue(RedClockTileEntity.eData.keepCounter).bValue && ent.isCounting())) {
            if(ent.isTicking) {
                // The counter saturates: with delayToActivate 3 it goes 0, 1, 2, 3 and then stays
                // at 3. It advances while input is present, or while keepCounter is set and the
                // entity is counting.
                ent.ctDelayToActivate += ent.ctDelayToActivate < ent.getFieldValue(RedClockTileEntity.eData.delayToActivate).iValue ? 1 : 0;
            }
        }
        if(isPowered){
            // Counts up to delayToDeactivate in the same saturating way, but only while the block
            // is on.
            ent.ctDelayToDeactivate += ent.ctDelayToDeactivate < ent.getFieldValue(RedClockTileEntity.eData.delayToDeactivate).iValue ? 1 : 0;
        }

        // Called after both counters have moved on this tick.
        boolean shouldTurnOn = this.shouldTurnOn(serverLevel, blockPos, blockState);


        if(!isPowered && !hasInputSignal) {
            ent.lastInputSignal = hasInputSignal;
        }
        // Turn-off: output 0, f_61448_ false, a front notification, counters reset and no
        // reschedule, so the loop ends here.
        if(isPowered && !shouldTurnOn) {
            // If input is still present, this stays true and blocks the turn-on branch below until
            // a tick or neighbour check sees the input gone.
            ent.lastInputSignal = hasInputSignal;
            ent.setOutputSignal(0);
            serverLevel.m_7731_(blockPos, blockState.m_61124_(BlockStateProperties.f_61448_, false), Constants.BlockFlags.BLOCK_UPDATE);
            this.updateNeighborsInFront(serverLevel, blockPos, blockState);
            ent.isTicking = false;
            //cooldowns
            ent.ctDelayToActivate = 0;
            ent.ctDelayToDeactivate = 0;
            return;
        }
        // Turn-on needs lastInputSignal false, so each activation needs the input to drop before
        // it can happen again. Execution then falls through to the reschedule.
        if (!isPowered && shouldTurnOn && !ent.lastInputSignal) {
            ent.lastInputSignal = hasInputSignal;
            ent.setOutputSignal(15);
            serverLevel.m_7731_(blockPos, blockState.m_61124_(BlockStateProperties.f_61448_, true), Constants.BlockFlags.BLOCK_UPDATE);
            this.updateNeighborsInFront(serverLevel, blockPos, blockState);
        }

        // With DELAY 3 the next tick comes 6 ticks later.
        serverLevel.m_186464_(blockPos, this, this.getDelay(blockState), TickPriority.NORMAL);
    }

    @Override
    public void onNeighborChange(BlockState state, LevelReader world, BlockPos blockPos, BlockPos neighbor) {
        super.onNeighborChange(state, world, blockPos, neighbor);
    }

    @Override
    public void m_6861_(BlockState blockState, Level level, BlockPos blockPos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
        // While m_60710_ accepts the state, only a change at frontPos matters; other neighbours
        // are ignored.
        if (blockState.m_60710_(level, blockPos)) {
            Direction direction = blockState.m_61143_(FACING);
            BlockPos frontPos = blockPos.m_142300_(direction);
            if (frontPos.equals(neighborPos)) {
                checkTickOnNeighbor(level, blockPos, blockState);
            }
        } else {
            BlockEntity blockentity = blockState.m_155947_() ? level.m_7702_(blockPos) : null;
            // Otherwise the block drops its contents together with its block entity, is removed,
            // and each of the six Direction values is notified.
            m_49892_(blockState, level, blockPos, blockentity);
            level.m_7471_(blockPos, false);

            for(Direction direction1 : Direction.values()) {
                level.m_46672_(blockPos.m_142300_(direction1), this);
            }
        }
    }


    protected boolean shouldTurnOn(Level level, BlockPos blockPos, BlockState blockState) {
        BlockEntity tileEntity = level.m_7702_(blockPos);
        if(tileEntity instanceof RedClockTileEntity) {
            // Passes the current f_61448_ value and whether input meets minPower; without a
            // RedClockTileEntity the answer is false.
            return ((RedClockTileEntity)tileEntity).getOutputState(blockState.m_61143_(BlockStateProperties.f_61448_), getInputSignal(level, blockPos, blockState) >= ((RedClockTileEntity)tileEntity).getFieldValue(RedClockTileEntity.eData.minPower).iValue);
        }

        return false;
    }

    protected int getInputSignal(Level level, BlockPos blockPos, BlockState blockState) {
        Direction direction = blockState.m_61143_(FACING);
        BlockPos frontPos = blockPos.m_142300_(direction);
        int signal = level.m_46681_(frontPos, direction);
        // A signal of 15 or more returns at once, since the wire check below can only raise a
        // lower value.
        if(signal >= 15) {
            return signal;
        } else {
            BlockState frontState = level.m_8055_(frontPos);
            // A wire block in front contributes its own power when that is higher.
            return Math.max(signal, frontState.m_60713_(Blocks.f_50088_) ? frontState.m_61143_(RedStoneWireBlock.f_55500_) : 0);
        }
    }

    private int getOutputSignal(BlockGetter blockGetter, BlockPos blockPos, BlockState blockState) {
        BlockEntity blockentity = blockGetter.m_7702_(blockPos);
        return blockentity instanceof RedClockTileEntity ? ((RedClockTileEntity)blockentity).getOutputSignal() : 0;
    }

    private void updateNeighborsInFront(Level level, BlockPos blockPos, BlockState blockState) {
        Direction direction = blockState.m_61143_(FACING);
        // Despite the method name, the block updated is behindPos, reached through m_122424_ of
        // FACING.
        BlockPos behindPos = blockPos.m_142300_(direction.m_122424_());
        // If the Forge neighbour-notify event is cancelled, no neighbour updates happen at all.
        if(net.minecraftforge.event.ForgeEventFactory.onNeighborNotify(level, blockPos, level.m_8055_(blockPos), java.util.EnumSet.of(direction.m_122424_()), false).isCanceled())
            return;
        level.m_46586_(behindPos, this, blockPos);
        level.m_46590_(behindPos, this, direction);
    }

    protected int getDelay(BlockState blockState) {
        // DELAY 1 gives 2 ticks; every scheduled tick except the one at placement uses this
        // interval.
        return blockState.m_61143_(DELAY) * 2;
    }

    protected void checkTickOnNeighbor(Level level, BlockPos blockPos, BlockState blockState) {
        RedClockTileEntity ent = null;
        boolean isCountingDontStop = false;
        if(level.m_7702_(blockPos) instanceof RedClockTileEntity) {
            ent = (RedClockTileEntity)level.m_7702_(blockPos);
        }
        if(ent == null) return;

        boolean isPowered = blockState.m_61143_(BlockStateProperties.f_61448_);

        boolean hasInputPower = getInputSignal(level, blockPos, blockState) >= ent.getFieldValue(RedClockTileEntity.eData.minPower).iValue;
        if(!hasInputPower) {
            // Dropping below minPower clears the edge flag, which allows the next turn-on in
            // m_7458_.
            ent.lastInputSignal = false;
        }
        isCountingDontStop = ent.isCounting() && ent.getFieldValue(RedClockTileEntity.eData.keepCounter).bValue;
        // A loop that is already running is left alone unless input is absent while keepCounter is
        // set and the entity is still counting.
        if(ent.isTicking && (hasInputPower || !isCountingDontStop)) {
            return;
        }
        
        // A tick is scheduled when counting must continue, or when input is present and m_183588_
        // reports false for this block.
        if(isCountingDontStop || (hasInputPower && !level.m_183326_().m_183588_(blockPos, this))) {
            ent.isTicking = true;
            TickPriority tickpriority = TickPriority.HIGH;
            // Priority is EXTREMELY_HIGH when the block behind is a diode facing another way,
            // VERY_HIGH while on, and HIGH otherwise.
            if(this.shouldPrioritize(level, blockPos, blockState)) {
                tickpriority = TickPriority.EXTREMELY_HIGH;
            } else if (isPowered) {
                tickpriority = TickPriority.VERY_HIGH;
            }

            level.m_186464_(blockPos, this, this.getDelay(blockState), tickpriority);
        }
    }

    public boolean shouldPrioritize(BlockGetter blockGetter, BlockPos blockPos, BlockState blockState) {
        // Uses the same m_122424_ direction as updateNeighborsInFront, so it inspects the block at
        // that method's behindPos.
        Direction direction = blockState.m_61143_(FACING).m_122424_();
        BlockState behindState = blockGetter.m_8055_(blockPos.m_142300_(direction));
        return isDiode(behindState) && behindState.m_61143_(FACING) != direction;
    }

    public static boolean isDiode(BlockState blockState) {
        // Returns true for any DiodeBlock subclass.
        return blockState.m_60734_() instanceof net.minecraft.world.level.block.DiodeBlock;
    }
}
