// Stand-in for Forge's SimpleChannel: only what this mod calls.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> byClass = new HashMap<>();
    private final Map<Integer, Message<?>> byId = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Message<M> message = new Message<>(id, encoder, decoder, handler);
        byClass.put(type, message);
        byId.put(id, message);
    }

    /** From the client's player to its twin on the server. */
    public <M> void sendToServer(M message) { deliver(message, Minecraft.m_91087_().server); }

    /** To a player's client; only a player with a client here receives it, at the next tick. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        if (target.player() != null && target.player() == Minecraft.m_91087_().server)
            Minecraft.m_91087_().tasks.add(() -> deliver(message, null));
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        // Runs the handler at once on the sending thread, so sendToServer returns only after it
        // has run; Forge writes the packet to the connection and handles it later on the receiving
        // side.
        Message<M> out = (Message<M>) byClass.get(message.getClass());
        if (out == null)
            throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.writeInt(out.id());
        out.encoder().accept(message, buffer);
        Message<Object> in = (Message<Object>) byId.get(buffer.readInt());
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        in.handler().accept(in.decoder().apply(buffer), () -> context);
    }
}
