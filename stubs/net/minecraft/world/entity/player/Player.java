// Stand-in for Minecraft's Player: only what this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    /** Where the player looks, and the horizontal direction it faces. */
    public Direction lookDirection = Direction.NORTH, facing = Direction.NORTH;

    public Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() { return inventory; }
    /**
     * The hand is ignored: both hands give the selected slot, where Minecraft gives the off-hand
     * slot for OFF_HAND.
     */
    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(inventory.f_35977_); }
    public Direction m_6350_() { return facing; }
    public boolean m_5833_() { return false; }
    public java.util.OptionalInt m_5893_(MenuProvider provider) { return java.util.OptionalInt.empty(); }

    public void m_6915_() {
        if (f_36096_ != null)
            f_36096_.m_6877_(this);
        f_36096_ = null;
    }
}
