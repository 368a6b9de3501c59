/*
 * Exercises the red transfer item with a remote server player and with the local player, whose
 * client receives the messages. Using the item in the air cycles the mode. In mark mode, using it
 * on a container toggles that container's mark; in on mode, using it on a container moves the
 * marked containers' items into it. Containers a, b and c start with 10 stone, 5 shells and 60
 * stone. References.of holds one player's mode and marks, while References.copyArray and the
 * client's copyStatus are shared statics that WorldTest resets before each test.
 */
package com.ixdetor.redoptions;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.redoptions.init.ModItems;
import com.ixdetor.redoptions.lib.References;
import com.ixdetor.redoptions.lib.enums.eCopyStatus;
import com.ixdetor.redoptions.network.Networking;
import com.ixdetor.redoptions.network.messages.GenericMessageS2C;

import java.util.List;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The server side is played by a player whose client is on another machine; the client side gets
 * the same messages through the network.
 */
class RedTransferItemTest extends WorldTest {
    private final Item shell = Items.f_42748_, stone = Blocks.f_50069_.m_5456_();
    private final BlockPos a = new BlockPos(0, 0, 0), b = new BlockPos(2, 0, 0), c = new BlockPos(4, 0, 0);
    private ServerPlayer remote;

    @BeforeEach
    void chestsAndARemotePlayer() {
        remote = new ServerPlayer(level);
        remote.m_150109_().m_6836_(0, new ItemStack(ModItems.RED_TRANSFERITEM.get()));
        for (BlockPos pos : List.of(a, b, c))
            level.m_46597_(pos, Blocks.f_50087_.m_49966_());
        chest(a).m_6836_(0, new ItemStack(stone, 10));
        chest(b).m_6836_(0, new ItemStack(shell, 5));
        chest(c).m_6836_(0, new ItemStack(stone, 60));
    }

    private Container chest(BlockPos pos) {
        return (Container) level.m_7702_(pos);
    }

    private void use(BlockPos pos) {
        remote.useItemOn(InteractionHand.MAIN_HAND, new net.minecraft.world.phys.BlockHitResult(null, Direction.UP, pos, false));
    }

    @Test
    void marksContainersAndMovesTheirItemsIntoTheClickedOne() {
        // In mark mode, marking a, then b, then a twice more unmarks and re-marks a, so two marks
        // remain.
        remote.useItem(InteractionHand.MAIN_HAND);
        use(a);
        use(b);
        use(a);
        use(a);
        // The local player's use on c changes only their own marks; the remote player still has
        // two.
        hold(new ItemStack(ModItems.RED_TRANSFERITEM.get()));
        player.useItem(InteractionHand.MAIN_HAND);
        click(c, Direction.UP);
        assertEquals(2, References.of(remote).marks.size());
        remote.useItem(InteractionHand.MAIN_HAND);
        assertEquals(eCopyStatus.on, References.of(remote).status);
        // Using the item on c moves 10 stone and 5 shells into it. The 60 stone become 64 in slot
        // 0, the shells take slot 1 and the other 6 stone go to slot 2, leaving a and b empty.
        use(c);
        assertTrue(chest(a).m_7983_() && chest(b).m_7983_());
        assertEquals(List.of("64 minecraft:stone", "5 minecraft:shulker_shell", "6 minecraft:stone", "0 minecraft:air"),
                List.of(0, 1, 2, 3).stream().map(i -> chest(c).m_8020_(i).toString()).toList());
    }

    @Test
    void modesCycleOffModeClearsMarksAndAMissingContainerStopsTheTransfer() {
        // A stone block, not a container, placed above a.
        level.m_46597_(new BlockPos(0, 5, 0), Blocks.f_50069_.m_49966_());
        // The mode runs mark, on, off, mark; using the item on the non-container in mark mode is
        // what moves it to on.
        for (eCopyStatus expected : List.of(eCopyStatus.mark, eCopyStatus.on, eCopyStatus.off, eCopyStatus.mark)) {
            if (expected == eCopyStatus.on)
                use(new BlockPos(0, 5, 0));
            else
                remote.useItem(InteractionHand.MAIN_HAND);
            assertEquals(expected, References.of(remote).status);
        }
        // a is marked and then removed, so the transfer into c sends the copyerror message and c
        // keeps its 60 stone.
        use(a);
        level.m_7471_(a, false);
        remote.useItem(InteractionHand.MAIN_HAND);
        use(c);
        assertEquals(List.of(Component.m_237115_("messages.chest.copyerror").getString()), remote.messages.stream().map(Component::getString).toList());
        assertEquals(60, chest(c).m_8020_(0).m_41613_());

        // After the mode moves on again, using the item on c leaves no marks, and another use
        // leaves the mode off.
        remote.useItem(InteractionHand.MAIN_HAND);
        use(c);
        assertTrue(References.of(remote).marks.isEmpty());
        use(c);
        assertEquals(eCopyStatus.off, References.of(remote).status);
    }

    @Test
    void aPlayerOnThisMachineUnmarksAndATargetWithFullSlotsTakesEveryStack() {
        // c's first nine slots are full of stone, and b holds five shell stacks.
        for (int i = 0; i < 9; i++)
            chest(c).m_6836_(i, new ItemStack(stone, 64));
        for (int i = 0; i < 5; i++)
            chest(b).m_6836_(i, new ItemStack(shell, 5));
        hold(new ItemStack(ModItems.RED_TRANSFERITEM.get()));
        // The local player marks a twice, which unmarks it, and marks b once.
        player.useItem(InteractionHand.MAIN_HAND);
        for (BlockPos pos : List.of(a, a, b))
            click(pos, Direction.UP);
        player.useItem(InteractionHand.MAIN_HAND);
        tick(1);
        click(c, Direction.UP);
        // a keeps its 10 stone because it was unmarked, and all of b's shell stacks move into c
        // even though its first nine slots are full.
        assertEquals(10, chest(a).m_8020_(0).m_41613_());
        assertTrue(chest(b).m_7983_());
    }

    @Test
    void theClientFollowsTheMessagesAndShowsTheModeOnTheItem() {
        var property = ItemProperties.m_117829_(ModItems.RED_TRANSFERITEM.get(), new ResourceLocation("redoptions", "copystatus"));
        ItemStack item = new ItemStack(ModItems.RED_TRANSFERITEM.get());
        // Status message 1 shows mark mode on the item once the next tick has delivered it.
        Networking.sendToPlayer(new GenericMessageS2C("copyStatus", "1"), player);
        tick(1);
        assertEquals(eCopyStatus.mark.getPercentValue(), property.m_142187_(item, null, null, 0));
        // Marking a and b and then removing a leaves only b in the client's list.
        Networking.sendToPlayer(new GenericMessageS2C("copyMark", String.valueOf(a.m_121878_())), player);
        Networking.sendToPlayer(new GenericMessageS2C("copyMark", String.valueOf(b.m_121878_())), player);
        Networking.sendToPlayer(new GenericMessageS2C("copyRemove", String.valueOf(a.m_121878_())), player);
        tick(1);
        assertEquals(List.of(b), References.copyArray.stream().map(t -> t.blockpos).toList());
        // Status message 0 shows on mode.
        Networking.sendToPlayer(new GenericMessageS2C("copyStatus", "0"), player);
        tick(1);
        assertEquals(eCopyStatus.on.getPercentValue(), property.m_142187_(item, null, null, 0));
        // copyClear puts the item in off mode and empties the client's list.
        Networking.sendToPlayer(new GenericMessageS2C("copyClear", "0"), player);
        tick(1);
        assertEquals(eCopyStatus.off.getPercentValue(), property.m_142187_(item, null, null, 0));
        assertTrue(References.copyArray.isEmpty());
    }
}
