/*
 * Clicking air, or a block with no Container block entity, advances the player's copy mode and
 * sends the new mode index to that player. When a container is clicked, the mode decides what
 * happens: off clears any marks, mark toggles the clicked position in the mark list, and any other
 * mode with marks pours every marked container's stacks into the clicked one. All of this runs in
 * the branch where level.m_5776_() is false, which is also where the casts to ServerPlayer are
 * made.
 */
package com.ixdetor.redoptions.items;

import com.ixdetor.redoptions.lib.References;
import com.ixdetor.redoptions.lib.enums.eCopyStatus;
import com.ixdetor.redoptions.lib.models.TransferClass;
import com.ixdetor.redoptions.network.Networking;
import com.ixdetor.redoptions.network.messages.GenericMessageS2C;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Marks containers as sources, then moves their contents into the clicked container. Each player's
 * mode and marks are kept in References.of(player).
 */
public class RedTransferItem extends Item {
	public static String name = "red_transferitem";

	public RedTransferItem() {
		super(new Properties());
	}

	// Right click on air
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {

		// The cast to ServerPlayer below relies on this branch running for a server-side player;
		// the other side falls through to the superclass.
		if (!level.m_5776_()) {
			References transfer = References.of(player);

			// The order of modes comes from eCopyStatus.getNext(), and the client is told the new
			// mode by its index, not by its name.
			transfer.status = transfer.status.getNext();

			GenericMessageS2C message = new GenericMessageS2C("copyStatus",
					String.valueOf(transfer.status.getIndex()));
			Networking.sendToPlayer(message, (ServerPlayer) player);

			return InteractionResultHolder.m_19098_(player.m_21120_(hand));
		}

		return super.m_7203_(level, player, hand);
	}

	// Right click on block
	public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
		// Returns CONSUME whenever onItemUse handled the click. Otherwise the level's f_46443_
		// flag chooses between CONSUME and PASS, and onItemUse always returns false on the side
		// where m_5776_() is true.
		return this.onItemUse(context.m_43725_(), context.m_43723_(), context.m_8083_()) ? InteractionResult.CONSUME
				: context.m_43725_().f_46443_ ? InteractionResult.CONSUME : InteractionResult.PASS;
	}

	/**
	 * Returns true when the click changed the mode or the marks, or ran a transfer (even one that
	 * ended in an error), and false when nothing was done.
	 */
	private boolean onItemUse(Level level, Player player, BlockPos blockpos) {

		if (!level.m_5776_()) {
			References transfer = References.of(player);

			BlockState blockState = level.m_8055_(blockpos);

			// Clicking a block without an inventory cycles the copy mode
			if (!(level.m_7702_(blockpos) instanceof net.minecraft.world.Container)) {
				transfer.status = transfer.status.getNext();

				GenericMessageS2C message = new GenericMessageS2C("copyStatus",
						String.valueOf(transfer.status.getIndex()));
				Networking.sendToPlayer(message, (ServerPlayer) player);

				return true;
			}

			// In off mode, a container click is used up clearing the marks. Once the list is
			// empty, the next such click reaches the return false below.
			if (transfer.status == eCopyStatus.off && !transfer.marks.isEmpty()) {
				transfer.marks.clear();

				GenericMessageS2C message = new GenericMessageS2C("copyClear",
						String.valueOf(transfer.status.getIndex()));
				Networking.sendToPlayer(message, (ServerPlayer) player);

				return true;
			}

			if (transfer.status == eCopyStatus.off) {
				return false;
			}
			// Marco a Tabela per copiar
			else if (transfer.status == eCopyStatus.mark) {
				TransferClass tc = new TransferClass(blockpos, level);
				TransferClass found = null;
				for (TransferClass item : transfer.marks) {
					// Marks match on m_121878_() alone. The level stored in each TransferClass is
					// not compared, so equal coordinates in another level count as the same mark.
					if (item.blockpos.m_121878_() == tc.blockpos.m_121878_()) {
						found = item;
						break;
					}
				}

				// A second mark click on the same container removes it, so mark mode toggles. The
				// client gets copyRemove or copyMark with the same position value.
				if (found != null) {
					GenericMessageS2C message = new GenericMessageS2C("copyRemove",
							String.valueOf(blockpos.m_121878_()));
					Networking.sendToPlayer(message, (ServerPlayer) player);
					transfer.marks.remove(found);
				} else {
					GenericMessageS2C message = new GenericMessageS2C("copyMark", String.valueOf(blockpos.m_121878_()));
					Networking.sendToPlayer(message, (ServerPlayer) player);
					transfer.marks.add(tc);
				}

				return true;
			}

			// Encher Tabela do array
			else if (!transfer.marks.isEmpty()) {

				// Tabela Receiving
				net.minecraft.world.Container toChest = null;

				// Transform if is double chest
				if (blockState.m_60734_() == Blocks.f_50087_) {
					// Only the block f_50087_ goes through ChestBlock.m_51511_; any other block is
					// cast directly, which the Container check above allows.
					toChest = ChestBlock.m_51511_((ChestBlock) blockState.m_60734_(), blockState, level, blockpos,
							true);
				} else {
					toChest = (net.minecraft.world.Container) level.m_7702_(blockpos);
				}

				// Block Open Animation
				try {
					// Exceptions from the open call are dropped, so a container that rejects it
					// still takes part in the transfer.
					toChest.m_5856_(player);
				} catch (Exception e) {
				}

				boolean fromChanged = false;
				boolean toChanged = false;

				try {
					// Marks are visited in the order they were added. An exception anywhere in
					// this loop lands in the outer catch, which stops the remaining marks but
					// keeps the moves already made.
					for (TransferClass item : transfer.marks) {

						// Tabela Sending
						net.minecraft.world.Container fromChest = null;

						// The block at a mark is read again from its stored level each time, so a
						// mark whose container was replaced uses whatever is there now.
						if (item.level.m_8055_(item.blockpos).m_60734_() == Blocks.f_50087_) {
							fromChest = ChestBlock.m_51511_(
									(ChestBlock) item.level.m_8055_(item.blockpos).m_60734_(),
									item.level.m_8055_(item.blockpos), item.level, item.blockpos, true);
						} else {
							fromChest = (net.minecraft.world.Container) item.level.m_7702_(item.blockpos);
						}

						// The open and close calls sit inside this slot loop, so each source slot
						// gets its own open and close pair.
						for (int f = 0; f < fromChest.m_6643_(); f++) {

							// Open Animation
							try {
								fromChest.m_5856_(player);
							} catch (Exception e) {
							}

							ItemStack fromStack = fromChest.m_8020_(f);

							// This flag is reset for each slot, so m_6596_ on the source runs
							// after any slot that lost items. toChanged, by contrast, accumulates
							// over all marks and slots.
							fromChanged = false;

							if (!fromStack.m_41619_()) {

								// Counts target slots seen at their max size in this source stack's
								// scan. When the count equals the target's slot count, the target is
								// full and the scan of this container stops.
								int fullSlotCount = 0;

								for (int t = 0; t < toChest.m_6643_(); t++) {

									if (toChest.m_8020_(t).m_41613_() == toChest.m_8020_(t).m_41741_()) {
										fullSlotCount++;
									}

									// Send fromStack to t slot
									if (toChest.m_7013_(t, fromStack)) {

										// If slot is Empty
										if (toChest.m_8020_(t).m_41619_()) {

											// The whole stack moves as a copy. fromStack is then
											// set empty, so the check after this branch ends the
											// scan of target slots.
											toChest.m_6836_(t, fromStack.m_41777_());
											fromChest.m_6836_(f, ItemStack.f_41583_);
											fromStack = ItemStack.f_41583_;

											toChanged = true;
											fromChanged = true;
										}

										// If slot is the same item of fromStack - If can stack more
										else if (ItemStack.m_41656_(toChest.m_8020_(t), fromChest.m_8020_(f))) {

											// Saca maximo do item to toChest
											int max = toChest.m_8020_(t).m_41741_();

											// is available space in toChest?
											if (toChest.m_8020_(t).m_41613_() + fromStack.m_41613_() <= max) {

												// Leave fromChest empty
												toChest.m_8020_(t).m_41764_(toChest.m_8020_(t).m_41613_() + fromStack.m_41613_());
												// Example: the target holds 40 of a max of 64 and
												// the source holds 20. That gives 60, which fits, so
												// the target becomes 60 and the source slot is
												// emptied.
												fromChest.m_6836_(f, ItemStack.f_41583_);
												fromStack = ItemStack.f_41583_;

												toChanged = true;
												fromChanged = true;

											} else {

												// Example: the target holds 50 of a max of 64 and
												// the source holds 20. The source shrinks in place
												// by 14 to 6, the target becomes 64, and the scan
												// moves to the next target slot with the 6 left.
												fromStack.m_41774_(max - toChest.m_8020_(t).m_41613_());
												toChest.m_8020_(t).m_41764_(max);

												toChanged = true;
												fromChanged = true;
											}
										}
									}
									// Stops scanning the target as soon as the source slot is used
									// up.
									if (fromStack.m_41619_()) {
										break;
									}
								}

								// Only a scan that went through every target slot can reach this
								// count. It then leaves the slot loop for this source and moves on
								// to the next mark.
								if (fullSlotCount == toChest.m_6643_()) {
									break;
								}
							}

							// Close Animation
							try {
								fromChest.m_5785_(player);
							} catch (Exception e) {
							}

							if (fromChanged) {
								fromChest.m_6596_();
							}

						}
					}

					// Close Animation
					try {
						toChest.m_5785_(player);
					} catch (Exception e) {
					}

					// The target is marked as changed once, after all marks, if any of its slots
					// received items.
					if (toChanged) {
						toChest.m_6596_();
					}
				}

				catch (Exception e) {
					// The message is a translation key, shown to the clicking player.
					if (player != null) {
						player.m_213846_(Component.m_237115_("messages.chest.copyerror"));
					}
				}
				// The click counts as handled even when the transfer stopped on an error.
				return true;
			}
		}
		// Reached on the side where m_5776_() is true, and when a container is clicked with no
		// marks set in a mode other than off and mark.
		return false;
	}
}
