/*
 * Drives a placed red clock tick by tick and reads its front output as a string of '#' and '.',
 * checking the activation delay, the pulsed, keep-output and keep-counter settings, and then the
 * settings screen. Every test starts from placeClock, which writes the delays 5 and 10 and the
 * minimum power 8 straight into the block entity, so each expected string is counted from those
 * numbers. The screen tests edit the boxes and checkboxes through the open screen and then check
 * what reached the server-side entity. The last test feeds the message decoder a hand-built
 * buffer.
 */
package com.ixdetor.redoptions;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdetor.redoptions.blocks.RedClockBlock;
import com.ixdetor.redoptions.init.ModBlocks;
import com.ixdetor.redoptions.tileentity.RedClockTileEntity;
import com.ixdetor.redoptions.tileentity.RedClockTileEntity.eData;

import com.ixdetor.redoptions.guis.RedClockScreen;
import com.ixdetor.redoptions.network.Networking;
import com.ixdetor.redoptions.network.messages.MessageRedClock;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedStoneWireBlock;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RedClockTest extends WorldTest {
    private BlockPos clock, wire;
    private Direction front;
    private RedClockTileEntity entity;

    @BeforeEach
    void placeClock() {
        clock = placeOn(BlockPos.f_121853_, ModBlocks.RED_CLOCK.get());
        // The input wire sits on the neighbour in the clock's FACING direction, the same direction
        // run reads the output toward.
        front = level.m_8055_(clock).m_61143_(RedClockBlock.FACING);
        wire = clock.m_142300_(front);
        entity = (RedClockTileEntity) level.m_7702_(clock);
        // The screen shows these three values as 0.5, 1.0 and 8, which the first screen test
        // relies on.
        entity.setFieldValue(eData.delayToActivate, 5);
        entity.setFieldValue(eData.delayToDeactivate, 10);
        entity.setFieldValue(eData.minPower, 8);
    }

    /**
     * Replaces whatever is at the wire position with a wire at this power, which the clock
     * compares against the minimum power of 8.
     */
    private void input(int power) {
        level.m_46597_(wire, Blocks.f_50088_.m_49966_().m_61124_(RedStoneWireBlock.f_55500_, power));
    }

    private String run(int ticks) {
        return signal(clock, front, ticks);
    }

    @Test
    void delaysTheInputThenTurnsOffAndFiresOncePerInput() {
        // Power 7 is one below the minimum of 8, so 40 ticks stay dark.
        input(7);
        assertEquals(".".repeat(40), run(40));
        input(8);
        // The first lit tick is the 10th, twice the delay of 5, and the output then stays lit for
        // 20 ticks, twice the deactivation delay of 10. It goes dark for the last 51 ticks
        // although the input is still powered, so one input gives one firing.
        assertEquals(".".repeat(9) + "#".repeat(20) + ".".repeat(51), run(80));
        // Dropping the input for 4 ticks and raising it again starts a new firing.
        input(0);
        run(4);
        input(8);
        assertTrue(run(40).contains("#"));
    }

    @Test
    void pulsedOutputLastsOneClockTick() {
        // A pulsed output must show exactly two lit ticks between dark runs.
        entity.setFieldValue(eData.isPulsed, 1);
        input(8);
        assertTrue(run(60).matches("\\.+##\\.+"));
    }

    @Test
    void keptOutputLastsWhileTheInputDoes() {
        // With keepOutput on, the output stays lit to the end of the 60 ticks, at least 40 of
        // them, while the input lasts, and it is dark by the end of the next 10 ticks once the
        // input drops.
        entity.setFieldValue(eData.keepOutput, 1);
        input(8);
        assertTrue(run(60).matches("\\.+#{40,}"));
        input(0);
        assertTrue(run(10).endsWith("..."));
    }

    @Test
    void anInputGoneBeforeTheDelayFiresOnlyWithKeepCounter() {
        // Four ticks of input end before the delay of 5 has passed, so without keepCounter nothing
        // fires in the next 40 ticks.
        input(8);
        run(4);
        input(0);
        assertFalse(run(40).contains("#"));
        // With keepCounter on, the same four-tick input still fires later.
        entity.setFieldValue(eData.keepCounter, 1);
        input(8);
        run(4);
        input(0);
        assertTrue(run(40).contains("#"));
    }

    /** The screen's widgets of one kind, in the order it made them. */
    private <T> List<T> widgets(Class<T> kind) {
        // Reads the children of the screen that is currently open, so it only works while
        // openScreen's screen is still showing.
        return Minecraft.m_91087_().f_91080_.m_6702_().stream().filter(kind::isInstance).map(kind::cast).toList();
    }

    private RedClockScreen openScreen() {
        // An empty hand makes the click open the clock's screen rather than use an item on it.
        hold(ItemStack.f_41583_);
        click(clock, Direction.UP);
        RedClockScreen screen = (RedClockScreen) Minecraft.m_91087_().f_91080_;
        screen.m_86600_();
        return screen;
    }

    private void press(RedClockScreen screen, AbstractWidget widget) {
        // Clicks one unit right of and below the widget's two position fields, with button 0, so
        // the click lands inside the widget.
        screen.m_6375_(widget.f_93620_ + 1, widget.f_93621_ + 1, 0);
    }

    @Test
    void theScreenShowsTheSettingsAndOkStoresThemOnTheServer() {
        RedClockScreen screen = openScreen();
        List<EditBox> boxes = widgets(EditBox.class);
        // Delay 5 shows as 0.5, delay 10 as 1.0 and power 8 as 8, so the time boxes show the
        // stored value divided by ten.
        assertEquals(List.of("0.5", "1.0", "8"), boxes.stream().map(EditBox::m_94155_).toList());
        press(screen, boxes.get(0));
        // After three presses of key 259 and typing 2.5, the first box must read 2.5, because OK
        // later stores it as 25.
        for (int i = 0; i < 3; i++)
            screen.m_7933_(259, 0, 0);
        for (char c : "2.5".toCharArray())
            screen.m_5534_(c, 0);
        // The second checkbox is the one that sets keepOutput, as checked after OK.
        press(screen, widgets(Checkbox.class).get(1));
        // The second button is OK: it closes both the screen and the player's open menu and sends
        // the values to the entity.
        press(screen, widgets(Button.class).get(1));

        assertNull(Minecraft.m_91087_().f_91080_);
        assertNull(player.f_36096_);
        assertEquals(25, entity.getFieldValue(eData.delayToActivate).iValue);
        assertTrue(entity.getFieldValue(eData.keepOutput).bValue);
        // A new entity loaded from the first one's saved data must match it in every eData field,
        // so all settings survive a save and load.
        RedClockTileEntity loaded = new RedClockTileEntity(clock, level.m_8055_(clock));
        loaded.m_142466_(entity.m_187482_());
        for (eData data : eData.values())
            assertEquals(entity.getFieldValue(data).iValue, loaded.getFieldValue(data).iValue, data.name());
        // A message sent straight to the server with six zero fields, not coming from the open
        // screen, must leave the stored delay at 25.
        Networking.INSTANCE.sendToServer(new MessageRedClock(new SimpleContainerData(6), clock));
        assertEquals(25, entity.getFieldValue(eData.delayToActivate).iValue);
    }

    @Test
    void theScreenRefusesBadValuesAndCancelChangesNothing() {
        RedClockScreen screen = openScreen();
        List<EditBox> boxes = widgets(EditBox.class);
        // Letters, a negative number and 54001 are all refused, and the box keeps 0.5.
        for (String refused : List.of("abc", "-1", "54001")) {
            boxes.get(0).m_94144_(refused);
            assertEquals("0.5", boxes.get(0).m_94155_());
        }
        // The empty text and 54000 are accepted, so 54000 is the largest value this box takes.
        boxes.get(0).m_94144_("");
        assertEquals("", boxes.get(0).m_94155_());
        boxes.get(0).m_94144_("54000");
        assertEquals("54000", boxes.get(0).m_94155_());
        // 16 is refused in the power box, which keeps 8.
        boxes.get(2).m_94144_("16");
        assertEquals("8", boxes.get(2).m_94155_());

        List<Checkbox> checks = widgets(Checkbox.class);
        // The third checkbox is pressed before the second. After one screen tick with the second
        // on, both asserted flags of the third are false.
        press(screen, checks.get(2));
        press(screen, checks.get(1));
        screen.m_86600_();
        assertFalse(checks.get(2).f_93623_);
        assertFalse(checks.get(2).m_93840_());
        // A 5 typed into the second box, which holds 1.0, is refused.
        press(screen, boxes.get(1));
        screen.m_5534_('5', 0);
        assertEquals("1.0", boxes.get(1).m_94155_());

        // The first button is Cancel: the screen closes and the entity keeps delay 5 and
        // keepOutput off, so nothing typed or checked reached it.
        press(screen, widgets(Button.class).get(0));
        assertNull(Minecraft.m_91087_().f_91080_);
        assertEquals(5, entity.getFieldValue(eData.delayToActivate).iValue);
        assertFalse(entity.getFieldValue(eData.keepOutput).bValue);
    }

    @Test
    void decodeRefusesAFieldCountTheBytesCannotHold() {
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        // After the position comes a field count of 6, but only two ints follow, so decode must
        // throw instead of reading past the end.
        buffer.m_130064_(clock).writeInt(6).writeInt(1).writeInt(2);
        assertThrows(IllegalArgumentException.class, () -> MessageRedClock.decode(buffer));
    }
}
