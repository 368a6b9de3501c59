// Stand-in for Minecraft's ServerPlayer and the player's actions on the server (ServerPlayerGameMode): only what this mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ServerPlayer extends Player {
    public final List<Component> messages = new ArrayList<>();
    private int containerCounter;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override public void m_213846_(Component message) { messages.add(message); }

    @Override
    public OptionalInt m_5893_(MenuProvider provider) { return openMenu(provider, data -> {}); }

    /** Opens the provider's menu; when this is the client's player, the client's menu and screen open too, built from extraData. */
    public OptionalInt openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        if (f_36096_ != null)
            m_6915_();
        int id = containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(id, m_150109_(), this);
        if (menu == null)
            return OptionalInt.empty();
        f_36096_ = menu;
        // The client's menu and screen open by a direct call here, where Minecraft sends a packet
        // to the client.
        if (FMLEnvironment.dist == Dist.CLIENT && Minecraft.m_91087_().server == this) {
            FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
            extraData.accept(data);
            MenuScreens.m_96201_(menu.m_6772_(), Minecraft.m_91087_(), id, provider.m_5446_(), data);
        }
        return OptionalInt.of(id);
    }

    public InteractionResult useItem(InteractionHand hand) {
        // Skips Minecraft's spectator and cooldown checks, and does not put the returned stack
        // back in the hand.
        return m_21120_(hand).m_41720_().m_7203_(f_19853_, this, hand).m_19089_();
    }

    /** A right click on a block: the held item first (Forge), then the block, then the item's use on it. */
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = m_21120_(hand);
        UseOnContext context = new UseOnContext(this, hand, hit);
        InteractionResult result = stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().onItemUseFirst(stack, context);
        if (result != InteractionResult.PASS)
            return result;
        // The block is used even when the player sneaks holding an item, which Minecraft skips.
        BlockState state = f_19853_.m_8055_(hit.m_82425_());
        result = state.m_60734_().m_6227_(state, f_19853_, hit.m_82425_(), this, hand, hit);
        return result != InteractionResult.PASS || stack.m_41619_() ? result : stack.m_41720_().m_6225_(context);
    }

    public void destroyBlock(BlockPos pos) {
        BlockState state = f_19853_.m_8055_(pos);
        state.m_60734_().m_5707_(f_19853_, pos, state, this);
        // The block is removed without the destroy call, drops or tool wear that follow in
        // Minecraft.
        f_19853_.m_7471_(pos, false);
    }
}
