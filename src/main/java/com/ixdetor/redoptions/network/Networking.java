package com.ixdetor.redoptions.network;

import com.ixdetor.redoptions.network.messages.MessageRedClock;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class Networking {

    private static final String PROTOCOL_VERSION = "1";
    private static final String MODID = "redoptions";

    private static int ID = 0;

    private static int nextID() {
        return ID++;
    }

    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, "main"), () -> PROTOCOL_VERSION, s -> PROTOCOL_VERSION.equals(s), s -> PROTOCOL_VERSION.equals(s));

    public static void registerMessages() {
        INSTANCE.registerMessage(nextID(), MessageRedClock.class,
                MessageRedClock::encode,
                MessageRedClock::decode,
                MessageRedClock::handle);
    }
}
