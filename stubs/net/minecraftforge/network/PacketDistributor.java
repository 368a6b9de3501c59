// Stand-in for Forge's PacketDistributor: only what this mod calls.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<ServerPlayer> player) { return new PacketTarget(player.get()); }

    public record PacketTarget(ServerPlayer player) {}
}
