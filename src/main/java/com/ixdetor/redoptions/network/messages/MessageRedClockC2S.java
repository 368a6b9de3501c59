/*
 * Sends a red clock's settings from client to server and applies them to the clock block entity at
 * a given position. encode writes the position, a count, then that many ints, and decode reads
 * them back in that order. On the server, handle copies the values into the clock only when the
 * sender's open menu belongs to that clock. It then schedules a tick for the clock block.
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

public class MessageRedClockC2S {
	private ContainerData fields;
	private BlockPos pos;

	public MessageRedClockC2S(ContainerData fields, BlockPos pos) {
		this.fields = fields;
		this.pos = pos;
	}

	public void encode(FriendlyByteBuf packetBuf) {
		packetBuf.m_130064_(pos);
		packetBuf.writeInt(fields.m_6499_());
		for(int i = 0; i < fields.m_6499_(); i++)
			packetBuf.writeInt(fields.m_6413_(i));
	}

	public static MessageRedClockC2S decode(FriendlyByteBuf packetBuf) {
		BlockPos pos = packetBuf.m_130135_();
		int count = packetBuf.readInt();
		// The declared count is clamped to what the remaining bytes can hold at four bytes per
		// int, so the allocation stays bounded. For example, a count of 1000 with 12 readable
		// bytes gives 3, and a negative count gives 0.
		count = Math.max(0, Math.min(count, packetBuf.readableBytes() / Integer.BYTES));
		ContainerData data = new SimpleContainerData(count);
		for(int i=0; i<count; i++)
			data.m_8050_(i, packetBuf.readInt());
		
		return new MessageRedClockC2S(data, pos);
	}

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
        	Level lvl = ctx.get().getSender().m_9236_();
			BlockEntity tileEntity = lvl.m_7702_(pos);
			// Only the clock whose menu the sender has open takes its settings.
			if (tileEntity instanceof RedClockTileEntity redClockTE && ctx.get().getSender().f_36096_ instanceof RedClockContainer menu && menu.getBlockEntity() == redClockTE) {
				// Only indices present in both arrays are copied. Extra incoming values are
				// ignored, and a short message leaves the clock's remaining values unchanged.
				for(int i=0; i<redClockTE.getFields().m_6499_(); i++)
					if(i < fields.m_6499_())
						redClockTE.getFields().m_8050_(i, fields.m_6413_(i));

				// Schedules a high-priority tick for the red clock block at this position with a
				// delay of 2.
				lvl.m_186464_(pos, ModBlocks.RED_CLOCK.get(), 2, TickPriority.HIGH);
				redClockTE.m_6596_();
			}
        });
        ctx.get().setPacketHandled(true);
    }
}
