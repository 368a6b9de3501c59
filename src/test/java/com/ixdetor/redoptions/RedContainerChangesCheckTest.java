/*
 * Checks a red container changes check against a container placed on the side it faces, reading
 * its output toward that side tick by tick. A count that moves and then settles must give one
 * five-tick pulse. No container, or a change from 2 to 4 items, must give nothing, while a
 * container going from empty to filled gives a pulse.
 */
package com.ixdetor.redoptions;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.redoptions.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RedContainerChangesCheckTest extends WorldTest {
    private BlockPos check, front;
    private Direction facing;

    @BeforeEach
    void placeCheck() {
        check = placeOn(BlockPos.f_121853_, ModBlocks.RED_CONTAINER_CHANGES_CHECK.get());
        facing = level.m_8055_(check).m_61143_(HorizontalDirectionalBlock.f_54117_);
        front = check.m_142300_(facing);
    }

    private Container chest() {
        // Places the container only when it is absent, so later calls keep its contents.
        if (!level.m_8055_(front).m_60713_(Blocks.f_50087_))
            level.m_46597_(front, Blocks.f_50087_.m_49966_());
        return (Container) level.m_7702_(front);
    }

    private String run(int ticks) {
        return signal(check, facing, ticks);
    }

    @Test
    void aCountThatMovedAndThenSettlesGivesOnePulse() {
        chest().m_6836_(0, new ItemStack(Items.f_42748_, 10));
        run(100);
        chest().m_6836_(1, new ItemStack(Items.f_42748_, 10));
        String out = run(200);
        // Adding 10 more items must be followed by at least 60 dark ticks, then exactly five lit
        // ticks, then darkness.
        assertTrue(out.matches("\\.{60,}#{5}\\.+"), out);
    }

    @Test
    void smallChangesAndNoContainerGiveNothingButEmptiedAndFilledPulses() {
        assertEquals(".".repeat(200), run(200));
        chest().m_6836_(0, new ItemStack(Items.f_42748_, 2));
        assertTrue(run(100).contains("#####"));
        // Going from 2 to 4 items gives no pulse, unlike the step from empty to 2.
        chest().m_6836_(0, new ItemStack(Items.f_42748_, 4));
        assertEquals(".".repeat(200), run(200));
    }
}
