/*
 * Sets up the mod's single network channel and registers its message types with ids taken in call
 * order. init registers MessageRedClock (through registerMessages) before GenericMessageS2C.
 * sendToPlayer then routes any registered message to one player.
 */
package com.ixdetor.redoptions.network;

import com.ixdetor.redoptions.network.messages.GenericMessageS2C;
import com.ixdetor.redoptions.network.messages.MessageRedClock;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class Networking {

    private static final String PROTOCOL_VERSION = "1";
    private static final String MODID = "redoptions";

    /**
     * Shared counter for message ids: MessageRedClock gets 0 and GenericMessageS2C gets 1, so both
     * sides must register in the same order.
     */
    private static int ID = 0;

    private static int nextID() {
        return ID++;
    }

    /**
     * Both version checks accept a peer only if it reports exactly "1"; any other value refuses
     * the connection.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, "main"), () -> PROTOCOL_VERSION, s -> PROTOCOL_VERSION.equals(s), s -> PROTOCOL_VERSION.equals(s));

    public static void registerMessages() {
        INSTANCE.registerMessage(nextID(), MessageRedClock.class,
                MessageRedClock::encode,
                MessageRedClock::decode,
                MessageRedClock::handle);
    }

    /**
     * Registers every message the mod sends: MessageRedClock to the server, GenericMessageS2C to the client.
     */
    public static void init() {
        registerMessages();
        INSTANCE.registerMessage(nextID(), GenericMessageS2C.class,
                GenericMessageS2C::encode,
                GenericMessageS2C::decode,
                GenericMessageS2C::handle);
    }

    /**
     * The player is wrapped in a supplier because PacketDistributor.PLAYER takes its target that
     * way; only that one player receives the message.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
