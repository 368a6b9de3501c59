// Stand-in for Forge's NetworkHooks: only what this mod calls.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    /** Opens the menu on the server and sends pos with it, from which the client builds its own. */
    public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        player.openMenu(provider, data -> data.m_130064_(pos));
    }
}
