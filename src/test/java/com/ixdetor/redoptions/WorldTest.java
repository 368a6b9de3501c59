package com.ixdetor.redoptions;

import com.ixdetor.redoptions.lib.References;
import com.ixdetor.redoptions.lib.enums.eCopyStatus;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;

/**
 * The mod loaded through the stand-in, a fresh world with a player whose client is this machine's,
 * and the player's actions.
 */
public abstract class WorldTest {
    protected ServerLevel level;
    protected ServerPlayer player;

    @BeforeEach
    void loadAndJoin() throws Exception {
        ModLoader.load();
        level = new ServerLevel();
        player = new ServerPlayer(level);
        Minecraft.m_91087_().join(player);
        References.copyStatus = eCopyStatus.off;
        References.copyArray.clear();
    }

    /** The player holds the item and right clicks the top of pos; returns the block placed above it. */
    protected BlockPos placeOn(BlockPos pos, ItemLike item) {
        return placeOn(pos, new ItemStack(item));
    }

    protected BlockPos placeOn(BlockPos pos, ItemStack stack) {
        hold(stack);
        if (level.m_8055_(pos).m_60795_())
            level.m_46597_(pos, Blocks.f_50069_.m_49966_());
        click(pos, Direction.UP);
        return pos.m_7494_();
    }

    protected void hold(ItemStack stack) {
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, stack);
    }

    protected InteractionResult click(BlockPos pos, Direction face) {
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0, 0, 0), face, pos, false));
    }

    /** The signal pos gives toward side after each of the next game ticks: '#' for 15, '.' otherwise. */
    protected String signal(BlockPos pos, Direction side, int ticks) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ticks; i++) {
            level.tick();
            out.append(level.m_46681_(pos, side) == 15 ? '#' : '.');
        }
        return out.toString();
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            level.tick();
    }
}
