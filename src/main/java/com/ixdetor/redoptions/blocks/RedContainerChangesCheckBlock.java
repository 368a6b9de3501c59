/*
 * Implements a flat block that faces one of the horizontal directions, watches the container at
 * the position it faces, and turns its output on once that container's item count has settled
 * after a change. onNeighborChange records that the container changed and zeroes the tick counters
 * in the block entity. The tick in m_7458_ is first scheduled by m_6402_ and reschedules itself;
 * it waits until the counters reach 3 and then calls refreshOutputState. That path runs through
 * shouldTurnOn and isSameInputSignal, which compare a fresh item count with totals stored in the
 * block entity, flip the powered property and notify the neighbour opposite the facing. All
 * per-position state lives in RedContainerChangesCheckTileEntity, and the block class itself holds
 * no mutable fields.
 */
package com.ixdetor.redoptions.blocks;

import com.ixdetor.redoptions.lib.Constants;
import com.ixdetor.redoptions.tileentity.RedContainerChangesCheckTileEntity;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.ticks.TickPriority;
import net.minecraftforge.event.ForgeEventFactory;

public class RedContainerChangesCheckBlock extends HorizontalDirectionalBlock implements EntityBlock {

    public static final String name = "red_container_changes_check";
    /**
     * Box covering the full 16 by 16 footprint but only 2 units tall, returned by m_5940_ for
     * every state.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);

    public RedContainerChangesCheckBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60918_(SoundType.f_56736_));
        // The default state faces NORTH and starts unpowered; f_61448_ is the same property that
        // RedDetectorBlock exposes as POWERED.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(BlockStateProperties.f_61448_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, BlockStateProperties.f_61448_);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing is set to the opposite of the context's m_8125_ direction, and that facing then
        // decides both which neighbour is watched and which side emits.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    public boolean m_7898_(BlockState state, LevelReader worldIn, BlockPos pos) {
        return m_49936_(worldIn, pos.m_7495_());
    }

    /**
     * Can this block provide power.
     */
    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6376_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction side) {
        return blockState.m_60746_(blockAccess, pos, side);
    }

    @Override
    public int m_6378_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction side) {
        // An unpowered state gives 0. When powered, only the side equal to the facing gets the
        // strength stored in the block entity, and every other side gets 0.
        if (!blockState.m_61143_(BlockStateProperties.f_61448_)) {
            return 0;
        } else {
            return blockState.m_61143_(f_54117_) == side ? this.getOutputSignal(blockAccess, pos, blockState) : 0;
        }
    }

    @Override
    public void m_7458_(BlockState blockState, ServerLevel serverWorld, BlockPos blockPos, Random random) {
        // The cast is unchecked, so it relies on m_142194_ having created a
        // RedContainerChangesCheckTileEntity at this position.
        RedContainerChangesCheckTileEntity tileEntity = (RedContainerChangesCheckTileEntity)serverWorld.m_7702_(blockPos);

        tileEntity.ticksPassed += 1;
        // lateTicksPassed is capped at 5 so it stays bounded while the block keeps ticking; once
        // it reaches 3 it stays at 3 or above until onNeighborChange zeroes it.
        if (tileEntity.lateTicksPassed < 5) {
            tileEntity.lateTicksPassed += 1;
        }

        // Both counters below 3 means a change was seen recently, so the block waits 20 more ticks
        // without checking. Example: after onNeighborChange zeroes them, the next two ticks bring
        // them to 1 and then 2 and only reschedule; the third brings them to 3 and reaches
        // refreshOutputState. isSameInputSignal zeroes ticksPassed but not lateTicksPassed, so
        // later ticks keep checking each time.
        if (tileEntity.lateTicksPassed < 3 && tileEntity.ticksPassed < 3) {
            serverWorld.m_186464_(blockPos, this, 20, TickPriority.NORMAL);
        } else {
            // After a state flip the block rechecks after 5 ticks; otherwise the check repeats
            // every 20. Every branch reschedules, so the chain keeps running.
            if (this.refreshOutputState(serverWorld, blockPos, blockState)) {
                serverWorld.m_186464_(blockPos, this, 5, TickPriority.NORMAL);
            } else {
                tileEntity.ticksPassed = 0;
                serverWorld.m_186464_(blockPos, this, 20, TickPriority.NORMAL);
            }
        }
    }

    @Override
    public void m_6402_(Level level, BlockPos blockPos, BlockState blockState, @Nullable LivingEntity placer, ItemStack itemStack) {
        super.m_6402_(level, blockPos, blockState, placer, itemStack);

        // Starts the self-rescheduling tick chain one tick after placement; nothing else in this
        // class schedules the first tick.
        level.m_186464_(blockPos, this, 1, TickPriority.NORMAL);
    }

    @Override
    public void m_6810_(BlockState blockState, Level world, BlockPos blockPos, BlockState newState, boolean isMoving) {
        // Only a real replacement by another block, not a move, notifies the neighbour opposite
        // the facing so it can drop any signal this block was giving it.
        if (!isMoving && !blockState.m_60713_(newState.m_60734_())) {
            super.m_6810_(blockState, world, blockPos, newState, isMoving);
            this.updateNeighborsInFront(world, blockPos, blockState);
        }
    }

    /**
     * Records changes of the container in front of the block.
     */
    @Override
    public void onNeighborChange(BlockState state, LevelReader blockWorld, BlockPos blockPos, BlockPos neighborPos) {
        // Work happens only on a Level for which m_5776_ is false; other LevelReader
        // implementations are ignored.
        if (blockWorld instanceof Level && !blockWorld.m_5776_()) {
            Direction facing = state.m_61143_(f_54117_);
            BlockPos faceBlockPos = blockPos.m_142300_(facing);

            // Only changes at the exact position the block faces count, and only when that
            // position holds a Container block entity.
            if (faceBlockPos.equals(neighborPos) && blockWorld.m_7702_(neighborPos) instanceof Container) {
                RedContainerChangesCheckTileEntity tileEntity = (RedContainerChangesCheckTileEntity)blockWorld.m_7702_(blockPos);

                if (tileEntity != null) {
                    Container containerBlockEntity = (Container)blockWorld.m_7702_(neighborPos);

                    if (containerBlockEntity != null) {
                        // The two flags accumulate and are cleared only in isSameInputSignal when
                        // the output turns on. So if the container is emptied and later refilled
                        // within one settling window, both flags stay set and the next check turns
                        // the output on at once.
                        if (containerBlockEntity.m_7983_()) {
                            tileEntity.containerIsEmpty = true;
                        }
                        if (!containerBlockEntity.m_7983_()) {
                            tileEntity.containerIsNotEmpty = true;
                        }
                    }

                    // Zeroing both counters postpones the next item count by at least two more
                    // ticks of m_7458_, so a burst of insertions is measured only after it stops.
                    tileEntity.isChangingInput = true;
                    tileEntity.lateTicksPassed = 0;
                    tileEntity.ticksPassed = 0;
                }

            }
        }
    }

    /**
     * A randomly called display update to be able to add particles or other items for display
     */
    public void m_7100_(BlockState blockState, Level world, BlockPos blockPos, Random rand) {
        if (blockState.m_61143_(BlockStateProperties.f_61448_)) {
            Direction direction = blockState.m_61143_(f_54117_);
            // The particle position is jittered by up to 0.1 around the block's horizontal centre
            // and around 0.4 above its base.
            double x = blockPos.m_123341_() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D;
            double y = blockPos.m_123342_() + 0.4D + (rand.nextDouble() - 0.5D) * 0.2D;
            double z = blockPos.m_123343_() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D;
            float f = -5.0F;
            if (rand.nextBoolean()) {
                f = 1.0F;
            }

            // f becomes -5/16 = -0.3125 or 1/16 = 0.0625, then is scaled by the facing's m_122429_
            // and m_122431_ values. For a facing whose m_122429_ is 1 and m_122431_ is 0, the x
            // offset is -0.3125 or 0.0625 and z is unchanged.
            f = f / 16.0F;
            double d3 = f * direction.m_122429_();
            double d4 = f * direction.m_122431_();
            world.m_7106_(DustParticleOptions.f_123656_, x + d3, y, z + d4, 0.0D, 0.0D, 0.0D);
        }

    }

    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new RedContainerChangesCheckTileEntity(blockPos, blockState);
    }

    private int getOutputSignal(BlockGetter blockWorld, BlockPos blockPos, BlockState blockState) {
        BlockEntity tile = blockWorld.m_7702_(blockPos);
        // Returns 0 when the block entity is missing or of another type, so m_6378_ gets 0 rather
        // than a cast error.
        return tile instanceof RedContainerChangesCheckTileEntity ? ((RedContainerChangesCheckTileEntity)tile).getOutputSignal() : 0;
    }

    protected boolean shouldTurnOn(Level blockWorld, BlockPos blockPos, BlockState blockState) {
        return isSameInputSignal(blockWorld, blockPos, blockState);
    }

    /**
     * Compares a fresh item count of the faced container with lastTotal and lastIncDec in the
     * block entity, and returns true only at the moment it switches the stored signal to 15. On a
     * later check the flags have been cleared, so the check enters the branch that writes 0 and
     * the stored signal drops back.
     */
    protected boolean isSameInputSignal(Level blockWorld, BlockPos blockPos, BlockState state) {
        Direction facing = state.m_61143_(f_54117_);
        BlockPos faceBlockPos = blockPos.m_142300_(facing);
        RedContainerChangesCheckTileEntity tileEntity = (RedContainerChangesCheckTileEntity)blockWorld.m_7702_(blockPos);

        if (tileEntity == null)
            return false;
        // reset on every check of the input
        tileEntity.ticksPassed = 0;
        if (blockWorld.m_7702_(faceBlockPos) instanceof Container) {
            Container inventory = (Container)blockWorld.m_7702_(faceBlockPos);
            // counting stops early once it gets 3 past the last total
            int newTotal = inventory != null ? this.countContainerItems(inventory, tileEntity.lastTotal + 2) : 0;
            // a container that was both emptied and filled turns the output on right away,
            // otherwise the output only turns on once the item count stops moving in one direction
            if (!tileEntity.isChangingInput || !tileEntity.containerIsEmpty || !tileEntity.containerIsNotEmpty) {
                tileEntity.setOutputSignal(0);

                // newIncDec is -1, 0 or 1 for a falling, equal or rising count.
                int newIncDec = Integer.compare(newTotal, tileEntity.lastTotal);
                // With no direction recorded, a difference under 3 counts as noise: nothing is
                // stored and lastTotal stays as it was. Example: lastTotal 10 and a count of 12
                // give a difference of 2, so the method returns false.
                if (Math.abs(newTotal - tileEntity.lastTotal) < 3 && tileEntity.lastIncDec == 0) {
                    return false;
                }

                // A difference of 3 or more starts tracking a direction.
                if (tileEntity.lastIncDec == 0) {
                    tileEntity.lastIncDec = newIncDec;
                }

                // If the count is still moving the same way, the new total is kept and the output
                // stays off. Falling through means the count stopped changing or reversed, which
                // turns the output on. Example: lastTotal 10 and a count of 13 set lastIncDec to 1
                // and lastTotal to 13; a later count of 13 gives newIncDec 0, which differs from
                // 1, so the power-on steps run.
                if (tileEntity.lastIncDec == newIncDec && newTotal != tileEntity.lastTotal) {
                    tileEntity.lastIncDec = newIncDec;
                    tileEntity.lastTotal = newTotal;

                    return false;
                }
            }

            // Turning on resets the direction and both container flags so the next cycle starts
            // fresh, and lastPoweredValue keeps the count at which the output fired. Because
            // counting can stop early, these totals may be below the container's true count; they
            // are only compared with each other.
            tileEntity.lastTotal = newTotal;
            tileEntity.lastPoweredValue = newTotal;
            tileEntity.lastIncDec = 0;
            tileEntity.containerIsEmpty = false;
            tileEntity.containerIsNotEmpty = false;
            tileEntity.setOutputSignal(15);

            return true;
        } else {
            // Without a Container in front, the baseline resets to 0, so a container placed later
            // is first compared against an empty count.
            tileEntity.lastTotal = 0;

            return false;
        }
    }

    /**
     * Sums m_41613_ of each slot's stack in slot order and stops as soon as the running total
     * exceeds breakIfGreaterThan; a container with no slots gives 0.
     */
    private int countContainerItems(Container inventory, int breakIfGreaterThan) {
        int total = 0;
        if (inventory == null)
            return total;

        for(int i = 0; i < inventory.m_6643_(); ++i) {
            total += inventory.m_8020_(i).m_41613_();

            // early exit if we just need to know if the items amount has changed, reduces lag
            if (total > breakIfGreaterThan) {
                break;
            }
        }

        return total;
    }

    private boolean refreshOutputState(Level blockWorld, BlockPos blockPos, BlockState blockState) {
        boolean hasChanged = false;
        // shouldTurnOn is evaluated before the powered property is read, and it updates the block
        // entity's counters and stored signal as a side effect.
        boolean shouldPowerOn = this.shouldTurnOn(blockWorld, blockPos, blockState);
        boolean isPoweredOn = blockState.m_61143_(BlockStateProperties.f_61448_);
        RedContainerChangesCheckTileEntity tileEntity = (RedContainerChangesCheckTileEntity)blockWorld.m_7702_(blockPos);

        if (tileEntity == null)
            return false;

        // The block state is written only on an actual flip, and only then are the neighbours
        // opposite the facing notified. The return value tells m_7458_ whether to recheck after 5
        // ticks or 20.
        if (isPoweredOn && !shouldPowerOn) {
            hasChanged = true;
            blockWorld.m_7731_(blockPos, blockState.m_61124_(BlockStateProperties.f_61448_, false), Constants.BlockFlags.BLOCK_UPDATE);
        } else if (!isPoweredOn && shouldPowerOn) {
            hasChanged = true;
            blockWorld.m_7731_(blockPos, blockState.m_61124_(BlockStateProperties.f_61448_, true), Constants.BlockFlags.BLOCK_UPDATE);
        }
        if (hasChanged) {
            this.updateNeighborsInFront(blockWorld, blockPos, blockState);
        }
        return hasChanged;
    }

    private void updateNeighborsInFront(Level blockWorld, BlockPos blockPos, BlockState blockState) {
        Direction direction = blockState.m_61143_(f_54117_);
        BlockPos behindPos = blockPos.m_142300_(direction.m_122424_());
        // A Forge neighbour-notify event is posted for the side opposite the facing; if a listener
        // cancels it, no neighbour update is sent. Otherwise m_46586_ and m_46590_ are called for
        // the position one step opposite the facing, with this block as the source.
        if (ForgeEventFactory.onNeighborNotify(blockWorld, blockPos, blockWorld.m_8055_(blockPos), EnumSet.of(direction.m_122424_()), false).isCanceled())
            return;

        blockWorld.m_46586_(behindPos, this, blockPos);
        blockWorld.m_46590_(behindPos, this, direction);
    }
}
