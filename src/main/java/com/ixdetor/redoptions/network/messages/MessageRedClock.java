/*
 * Carries a red clock's settings from a client to the server. It sends the block position and a
 * list of int fields. On arrival, the server copies the fields into the clock's block entity, but
 * only if the sender has that same clock's menu open. It then schedules a tick for the block.
 */
package com.ixdetor.redoptions.network.messages;

import com.ixdetor.redoptions.containers.RedClockContainer;
import com.ixdetor.redoptions.init.ModBlocks;
import com.ixdetor.redoptions.tileentity.RedClockTileEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.ticks.TickPriority;
import net.minecraftforge.network.NetworkEvent;

public class MessageRedClock {
    private ContainerData fields;
    private BlockPos pos;

    public MessageRedClock(ContainerData fields, BlockPos pos) {
        this.fields = fields;
        this.pos = pos;
    }

    /**
     * Layout is position, field count, then one int per field; e.g. three fields 5, 0 and 20
     * become pos, 3, 5, 0, 20.
     */
    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130064_(pos);
        buffer.writeInt(this.fields.m_6499_());

        for (int i = 0; i < this.fields.m_6499_(); i++) {
            buffer.writeInt(this.fields.m_6413_(i));
        }
    }

    public static MessageRedClock decode(FriendlyByteBuf buffer) {
        BlockPos pos = buffer.m_130135_();
        int count = buffer.readInt();
        // Each field takes Integer.BYTES bytes, so e.g. 12 readable bytes allow at most 3 fields;
        // a larger or negative count is rejected before any storage is allocated.
        if (count < 0 || count > buffer.readableBytes() / Integer.BYTES) {
            throw new IllegalArgumentException("Invalid field count: " + count);
        }

        ContainerData data = new SimpleContainerData(count);
        for (int i = 0; i < count; i++) {
            data.m_8050_(i, buffer.readInt());
        }

        return new MessageRedClock(data, pos);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The work runs on the server's main thread rather than the network thread, so the level
        // and block entity are touched there.
        ctx.get().enqueueWork(
                () -> {
                    Level world = ctx.get().getSender().f_19853_;
                    BlockEntity tile = world.m_7702_(pos);
                    // Only the clock whose menu the sender has open takes its settings.
                    if (tile instanceof RedClockTileEntity be && ctx.get().getSender().f_36096_ instanceof RedClockContainer menu && menu.getBlockEntity() == be) {

                        // Set values on the TiledEntity ...
                        for (int i = 0; i < be.getFields().m_6499_(); i++) {
                            // Only the overlap of the two sizes is copied: extra sent values are
                            // dropped, and fields the message lacks keep their current value.
                            if (i < fields.m_6499_()) {
                                be.getFields().m_8050_(i, fields.m_6413_(i));
                            }
                        }

                        // Trigger a change to the redstone and as well to the block
                        world.m_186464_(pos, ModBlocks.RED_CLOCK.get(), 2, TickPriority.HIGH);
                        be.m_6596_();


                    }
                });
        // This is set right away, before the queued work runs, so the packet counts as handled
        // even if the checks reject it.
        ctx.get().setPacketHandled(true);
    }

}
