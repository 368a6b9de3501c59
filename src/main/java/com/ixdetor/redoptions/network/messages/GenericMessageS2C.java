/*
 * Carries a pair of strings, a key and a value, from server to client. decode reads the two
 * strings in the same order encode writes them, so the two methods must change together. handle
 * queues the work on the main thread and runs the client handler only on the client side, so
 * server code never loads the client class.
 */
package com.ixdetor.redoptions.network.messages;

import com.ixdetor.redoptions.network.messages.client.GenericMessageClient;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class GenericMessageS2C {
    
	public String key;
	public String value;    
	
    public GenericMessageS2C(String key, String value) {
        this.key = key;
        this.value = value;
    }
    
    public static GenericMessageS2C decode(FriendlyByteBuf packetBuffer) {
        var key = packetBuffer.m_130277_();
    	var value = packetBuffer.m_130277_();        
        return new GenericMessageS2C(key, value);
    }
    
    public void encode(FriendlyByteBuf packetBuffer) {
    	packetBuffer.m_130070_(key);
    	packetBuffer.m_130070_(value);
    }
    
	public static void handle(GenericMessageS2C msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                GenericMessageClient.handlePackage(msg, ctx);
            });
        });
        // This runs outside the queued task, so the packet is marked handled as soon as the work
        // is queued, not once it has run.
        ctx.get().setPacketHandled(true);
    }

}
