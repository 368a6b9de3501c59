// Stand-in for Minecraft's BlockStateProperties: only what this mod calls.
package net.minecraft.world.level.block.state.properties;

import static net.minecraft.core.Direction.*;

public class BlockStateProperties {
    /**
     * Minecraft's first value here is down, not north, so defaults differ.
     */
    public static final DirectionProperty f_61372_ = new DirectionProperty("facing", NORTH, EAST, SOUTH, WEST, UP, DOWN);
    public static final DirectionProperty f_61373_ = new DirectionProperty("facing", DOWN, NORTH, SOUTH, WEST, EAST);
    public static final DirectionProperty f_61374_ = new DirectionProperty("facing", NORTH, SOUTH, WEST, EAST);
    public static final IntegerProperty f_61413_ = new IntegerProperty("delay", 1, 4);
    public static final IntegerProperty f_61426_ = new IntegerProperty("power", 0, 15);
    public static final BooleanProperty f_61448_ = new BooleanProperty("powered");
}
