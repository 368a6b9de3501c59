// Stand-in for Minecraft's AbstractContainerMenu: only what this mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = new NonNullList<>();
    private final List<ItemStack> lastSlots = new ArrayList<>();
    private final List<ContainerListener> listeners = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int f_38840_;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);

    public MenuType<?> m_6772_() { return menuType; }
    public Slot m_38853_(int index) { return f_38839_.get(index); }
    public void m_142503_(ItemStack stack) { carried = stack; }
    public void m_38893_(ContainerListener listener) { listeners.add(listener); }
    /**
     * Does nothing here, while Minecraft gives the carried stack back to the player or drops it.
     */
    public void m_6877_(Player player) {}

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        lastSlots.add(ItemStack.f_41583_);
        return slot;
    }

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size)
            throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        // The player's distance is not checked, while Minecraft also needs the player within 8
        // blocks of the block's centre.
        return access.level.m_8055_(access.pos).m_60713_(block);
    }

    /** Tells the listeners of every slot whose stack changed since the last call. */
    public void m_38946_() {
        for (int i = 0; i < f_38839_.size(); i++) {
            ItemStack now = f_38839_.get(i).m_7993_();
            if (!ItemStack.m_150942_(lastSlots.get(i), now) || lastSlots.get(i).m_41613_() != now.m_41613_()) {
                lastSlots.set(i, now.m_41777_());
                for (ContainerListener listener : listeners)
                    listener.m_7934_(this, i, now);
            }
        }
    }

    /**
     * The button is ignored, and every click type but QUICK_MOVE acts as a left-click pickup,
     * while Minecraft splits stacks on right clicks and handles swap, throw, clone and pickup-all.
     */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = f_38839_.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            for (ItemStack moved = m_7648_(player, slotId); !moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved); moved = m_7648_(player, slotId)) {}
        } else {
            ItemStack in = slot.m_7993_();
            if (in.m_41619_()) {
                if (!carried.m_41619_() && slot.m_5857_(carried))
                    slot.m_269060_(carried.m_41620_(slot.m_5866_(carried)));
            } else if (carried.m_41619_()) {
                carried = slot.m_6201_(in.m_41613_());
            } else if (slot.m_5857_(carried)) {
                if (ItemStack.m_150942_(in, carried)) {
                    int n = Math.min(carried.m_41613_(), slot.m_5866_(carried) - in.m_41613_());
                    in.m_41769_(n);
                    carried.m_41774_(n);
                    slot.m_6654_();
                } else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                    slot.m_269060_(carried);
                    carried = in;
                }
            }
        }
        m_38946_();
    }

    /** Tops up stacks of the same item first, then fills empty slots; each slot takes only what it may. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
                ItemStack in = slot.m_7993_();
                if ((pass == 0 ? in.m_41619_() || !ItemStack.m_150942_(in, stack) : !in.m_41619_()) || !slot.m_5857_(stack))
                    continue;
                int n = Math.min(stack.m_41613_(), slot.m_5866_(stack) - in.m_41613_());
                if (n <= 0)
                    continue;
                if (pass == 0) {
                    in.m_41769_(n);
                    stack.m_41774_(n);
                    slot.m_6654_();
                } else {
                    slot.m_5852_(stack.m_41620_(n));
                }
                moved = true;
            }
        }
        return moved;
    }
}
