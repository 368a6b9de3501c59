/*
 * Applies a server message to the client-side copy state in References, choosing the action by the
 * message key. It can clear the marked list, set the copy status, add a marked position or remove
 * one. Keys that match no case are ignored.
 */
package com.ixdetor.redoptions.network.messages.client;

import com.ixdetor.redoptions.lib.References;
import com.ixdetor.redoptions.lib.enums.eCopyStatus;
import com.ixdetor.redoptions.lib.models.TransferClass;
import com.ixdetor.redoptions.network.messages.GenericMessageS2C;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraftforge.network.NetworkEvent;

public class GenericMessageClient {

	public static void handlePackage(GenericMessageS2C msg, Supplier<NetworkEvent.Context> ctx) {
		// Without a local player the method returns early and no key is processed.
		if(Minecraft.m_91087_().f_91074_ == null) return;
        // The value is parsed as a packed long position for every key, including copyClear and
        // copyStatus. A value that is not a number throws before the switch is reached.
        var tc = new TransferClass(BlockPos.m_122022_(Long.parseLong(msg.value)),Minecraft.m_91087_().f_91073_);
        switch (msg.key) {
        	case "copyClear"->{ 
            	References.copyArray.clear();
           	}
        	case "copyStatus"->{
            	// The value is an ordinal into eCopyStatus, so a number outside its range throws.
            	References.copyStatus = eCopyStatus.values()[Integer.parseInt(msg.value)];
           	}
        	case "copyMark"->{
        		References.copyArray.add(tc);
        	}
        	case "copyRemove"->{
        		TransferClass found = null;
        		// Entries are compared by packed position only, ignoring the level, and only the
        		// first match is removed.
        		for(var item:References.copyArray)
        			if(item.blockpos.m_121878_() == tc.blockpos.m_121878_()) {
        				found = item;
        				break;
        			}
        		if(found!=null)
        			References.copyArray.remove(found);
        	}
        }
	}

}
