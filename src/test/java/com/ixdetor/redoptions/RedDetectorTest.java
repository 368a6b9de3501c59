/*
 * Places a red detector facing east. A block change on its front side must give a two-tick
 * full-strength output on that side only, while changes made during a pulse, or on the back and
 * other sides, must be ignored.
 */
package com.ixdetor.redoptions;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.redoptions.blocks.RedDetectorBlock;
import com.ixdetor.redoptions.init.ModBlocks;
import com.ixdetor.redoptions.tileentity.RedDetectorTileEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedStoneWireBlock;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RedDetectorTest extends WorldTest {
    private BlockPos detector, front;
    private Direction facing;

    @BeforeEach
    void placeDetector() {
        // Looking east makes the placed detector face east, which the first test asserts.
        player.lookDirection = Direction.EAST;
        detector = placeOn(BlockPos.f_121853_, ModBlocks.RED_DETECTOR.get());
        facing = level.m_8055_(detector).m_61143_(RedDetectorBlock.FACING);
        front = detector.m_142300_(facing);
    }

    private void wire(BlockPos pos, int power) {
        level.m_46597_(pos, Blocks.f_50088_.m_49966_().m_61124_(RedStoneWireBlock.f_55500_, power));
    }

    private String run(int ticks) {
        return signal(detector, facing, ticks);
    }

    @Test
    void aChangeInFrontGivesATwoTickPulseBehind() {
        assertEquals(Direction.EAST, facing);
        assertEquals("..........", run(10));
        // Putting an unpowered wire in front lights the output on the second tick.
        wire(front, 0);
        assertEquals(".#", run(2));
        // Only the facing side carries power 15; every other side gives 0.
        for (Direction side : Direction.values())
            assertEquals(side == facing ? 15 : 0, level.m_46681_(detector, side));
        // The pulse lasts two ticks in all, and blockDetected is false again afterwards.
        assertEquals("#.......", run(8));
        assertFalse(((RedDetectorTileEntity) level.m_7702_(detector)).blockDetected);
        wire(front, 7);
        assertEquals(".##.....", run(8));
    }

    @Test
    void changesDuringAPulseBehindOrBesideAreIgnored() {
        run(10);
        wire(front, 0);
        run(2);
        // Changing the wire to power 3 during the pulse gives no second pulse.
        wire(front, 3);
        assertEquals("#.........", run(10));
        // Wires behind and beside the detector give no pulse.
        wire(detector.m_142300_(facing.m_122424_()), 5);
        wire(detector.m_142300_(Direction.NORTH), 5);
        assertEquals("..........", run(10));
    }
}
