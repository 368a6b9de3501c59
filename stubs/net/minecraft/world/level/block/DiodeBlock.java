// Stand-in for Minecraft's DiodeBlock (repeaters and comparators): only what this mod calls.
package net.minecraft.world.level.block;

public abstract class DiodeBlock extends HorizontalDirectionalBlock {
    protected DiodeBlock(Properties properties) {
        super(properties);
    }
}
