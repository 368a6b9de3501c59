/*
 * Block entity for a 54-slot shulker-style box. It stores the items, counts how many players have
 * it open and animates a lid. Opening and closing players change openCount and send block event 1
 * to the level. m_7531_ receives that event and switches the animation to OPENING or CLOSING. Each
 * tick, updateAnimation then moves progress by 0.1, pushes entities aside while opening, and
 * notifies neighbours when a phase ends. Items are saved and loaded under the Items tag, and every
 * slot is offered on every side.
 */
package com.ixdetor.redoptions.tileentity;

import com.ixdetor.redoptions.blocks.RedShulkerBoxBlock;
import com.ixdetor.redoptions.containers.RedShulkerBoxContainer;
import com.ixdetor.redoptions.init.ModBlockEntities;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RedShulkerBoxBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
    public static final int CONTAINER_SIZE = 54;
    /**
     * This one shared array is returned for every side, so callers must not modify it.
     */
    private static final int[] SLOTS = IntStream.range(0, CONTAINER_SIZE).toArray();

	private NonNullList<ItemStack> itemStacks = NonNullList.m_122780_(CONTAINER_SIZE, ItemStack.f_41583_);
	private int openCount;
	private RedShulkerBoxBlockEntity.AnimationStatus animationStatus = AnimationStatus.CLOSED;
	private float progress;
	private float progressOld;
	/**
	 * Set once at construction and may be null.
	 */
	@Nullable
	private final DyeColor color;

	public RedShulkerBoxBlockEntity(@Nullable DyeColor color, BlockPos blockPos, BlockState state) {
		super(ModBlockEntities.RO_SHULKERBOX_ENTITY.get(), blockPos, state);
		this.color = color;
	}

    public RedShulkerBoxBlockEntity(BlockPos blockPos, BlockState state) {
		super(ModBlockEntities.RO_SHULKERBOX_ENTITY.get(), blockPos, state);
		// The color is read from the block of the given state.
		color = RedShulkerBoxBlock.getColorFromBlock(state.m_60734_());
    }

    public static void tick(Level level, BlockPos pos, BlockState state, RedShulkerBoxBlockEntity blockEntity) {
        blockEntity.updateAnimation(level, pos, state);
     }

	 private void updateAnimation(Level level, BlockPos pos, BlockState state) {
		// The previous value is kept so getProgress can interpolate between ticks and
		// moveCollidedEntities can sweep only this tick's growth.
		progressOld = progress;
		switch (animationStatus) {
			case CLOSED -> progress = 0.0F;
			case OPENING -> {
				// Opening takes about ten ticks. The clamp to 1.0 absorbs float rounding and ends
				// the phase.
				progress += 0.1F;
				if (progress >= 1.0F) {
					animationStatus = AnimationStatus.OPENED;
					progress = 1.0F;
					doNeighborUpdates(level, pos, state);
				}
				// Entities are pushed on every opening tick, including the one that finishes.
				// Closing never pushes.
				moveCollidedEntities(level, pos, state);
			}
			case CLOSING -> {
				progress -= 0.1F;
				if (progress <= 0.0F) {
					animationStatus = AnimationStatus.CLOSED;
					progress = 0.0F;
					doNeighborUpdates(level, pos, state);
				}
			}
			case OPENED -> progress = 1.0F;
		}
	 }

	public AnimationStatus getAnimationStatus() {
		 return animationStatus;
	}

	public AABB getBoundingBox(BlockState state) {
		 // The shape scales with half the current progress, so a fully open lid uses 0.5.
		 return Shulker.m_149790_(state.m_61143_(RedShulkerBoxBlock.FACING), 0.5F * getProgress(1.0F));
	}

	private void moveCollidedEntities(Level level, BlockPos pos, BlockState state) {
		// pushes entities out of the way of the opening lid
		if (state.m_60734_() instanceof RedShulkerBoxBlock) {
			Direction direction = state.m_61143_(RedShulkerBoxBlock.FACING);
			// The box covers only the slice between last tick's progress and this tick's progress,
			// moved to this block's position.
			AABB aabb = Shulker.m_149793_(direction, progressOld, progress).m_82338_(pos);
			List<Entity> list = level.m_45933_(null, aabb);
			if (!list.isEmpty()) {
				for(int i = 0; i < list.size(); ++i) {
					Entity entity = list.get(i);
					// Each axis moves by the box's extent plus 0.01, times the facing's step on
					// that axis. This pushes the entity clear of the slice in the direction the
					// lid opens.
					if (entity.m_7752_() != PushReaction.IGNORE)
						entity.m_6478_(MoverType.SHULKER_BOX, new Vec3((aabb.m_82362_() + 0.01D) * direction.m_122429_(), (aabb.m_82376_() + 0.01D) * direction.m_122430_(), (aabb.m_82385_() + 0.01D) * direction.m_122431_()));
				}
			}
		}
	 }

	
	public int m_6643_() {
		return this.itemStacks.size();
	}

	
	public boolean m_7531_(int eventId, int eventParam) {
		// Event 1 carries the open count sent by m_5856_ and m_5785_. A count of 0 starts closing
		// and 1 starts opening, while larger counts only update openCount. Any other event id
		// returns false.
		if (eventId == 1) {
			this.openCount = eventParam;
			if (eventParam == 0) {
				this.animationStatus = AnimationStatus.CLOSING;
				doNeighborUpdates(this.m_58904_(), this.f_58858_, this.m_58900_());
			}

			if (eventParam == 1) {
				this.animationStatus = AnimationStatus.OPENING;
				doNeighborUpdates(this.m_58904_(), this.f_58858_, this.m_58900_());
			}

			return true;
		} else {
			return false;
		}
	}

	
	private static void doNeighborUpdates(Level level, BlockPos pos, BlockState state) {
		state.m_60701_(level, pos, 3);
	}

	
	public void m_5856_(Player player) {
		if (!this.f_58859_ && !player.m_5833_()) {
			// A negative count is reset first, so the first opener always reaches 1 and triggers
			// the game event and sound.
			if (this.openCount < 0) {
				this.openCount = 0;
			}

			++this.openCount;
			// Sends event id 1 with the new count, which m_7531_ turns into the animation change.
			this.f_58857_.m_7696_(this.f_58858_, this.m_58900_().m_60734_(), 1, this.openCount);
			if (this.openCount == 1) {
				this.f_58857_.m_142346_(player, GameEvent.f_157803_, this.f_58858_);
				// The pitch is 0.9 plus up to 0.1 of random variation.
				this.f_58857_.m_5594_(null, this.f_58858_, SoundEvents.f_12409_, SoundSource.BLOCKS, 0.5F, this.f_58857_.f_46441_.m_188501_() * 0.1F + 0.9F);
			}
		}

	}

	
	public void m_5785_(Player player) {
		if (!this.f_58859_ && !player.m_5833_()) {
			--this.openCount;
			this.f_58857_.m_7696_(this.f_58858_, this.m_58900_().m_60734_(), 1, this.openCount);
			// The check uses <= 0 so the close event and sound still fire if the count has dropped
			// below zero.
			if (this.openCount <= 0) {
				this.f_58857_.m_142346_(player, GameEvent.f_157802_, this.f_58858_);
				this.f_58857_.m_5594_(null, this.f_58858_, SoundEvents.f_12408_, SoundSource.BLOCKS, 0.5F, this.f_58857_.f_46441_.m_188501_() * 0.1F + 0.9F);
			}
		}

	}

	
	protected Component m_6820_() {
		return Component.m_237115_("container.ro_shulkerbox");
	}

	
	public void m_142466_(CompoundTag nbt) {
		super.m_142466_(nbt);
		loadFromTag(nbt);
	}
	
	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
        // Items are written only when the m_59634_ check on the tag returns false.
        if (!this.m_59634_(tag)) {
            ContainerHelper.m_18976_(tag, this.itemStacks, false);
         }
	}

	public void loadFromTag(CompoundTag tag) {
		// The list is replaced before loading, so slots missing from the tag end up empty instead
		// of keeping old items.
		this.itemStacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		// Type 9 is the NBT list type, so a missing or wrongly typed Items entry is skipped.
		if (!this.m_59631_(tag) && tag.m_128425_("Items", 9)) {
			ContainerHelper.m_18980_(tag, this.itemStacks);
		}
	}
	
	
	protected NonNullList<ItemStack> m_7086_() {
		return this.itemStacks;
	}

	
	protected void m_6520_(@NotNull NonNullList<ItemStack> itemStacks) {
		this.itemStacks = itemStacks;
	}

	
	public int[] m_7071_(Direction direction) {
		return SLOTS;
	}

	
	public boolean m_7155_(int index, ItemStack itemStack, @Nullable Direction direction) {
		// Refuses to insert another red shulker box. Any other item is accepted only if its own
		// m_142095_ check passes.
		return !(Block.m_49814_(itemStack.m_41720_()) instanceof RedShulkerBoxBlock) && itemStack.m_41720_().m_142095_();
	}

	
	public boolean m_7157_(int index, ItemStack stack, Direction direction) {
		// Extraction is allowed from every slot and every side.
		return true;
	}
	
	public float getProgress(float partialTicks) {
		// Interpolates between last tick and this tick. For example, partialTicks 0.5 with old 0.3
		// and current 0.4 gives 0.35.
		return Mth.m_14179_(partialTicks, this.progressOld, this.progress);
	}

	@Nullable
	public DyeColor getColor() {
		return this.color;
	}

	@Override
	protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		return new RedShulkerBoxContainer(id, this, inventory);
	}

    public boolean isClosed() {
        return this.animationStatus == AnimationStatus.CLOSED;
    }
    
    @Override
    protected IItemHandler createUnSidedHandler() {
        // The handler wraps the UP side; since m_7071_ returns all 54 slots for any side, it
        // reaches every slot.
        return new SidedInvWrapper(this, Direction.UP);
    }
    
	public static enum AnimationStatus {
		CLOSED,
		OPENING,
		OPENED,
		CLOSING;
	}
}
