// Stand-in for Minecraft's Item (with Forge's additions): only what this mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    /** The item of each block, filled as block items are made. */
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    public Item(Properties properties) {}

    public Item m_5456_() { return this; }
    public int m_41459_() { return 64; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) { return InteractionResult.PASS; }
    public boolean m_142095_() { return true; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    public static class Properties {
        /** The older API's creative tab: the tabs are now filled by BuildCreativeModeTabContentsEvent. */
        public Properties m_41491_(CreativeModeTab tab) { return this; }
    }
}
