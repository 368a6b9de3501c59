// Stand-in for Minecraft's BlockBehaviour: only what this mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
    /**
     * Unlike Minecraft, keeps none of these settings.
     */
    public static class Properties {
        public static Properties m_60939_(Material material) { return new Properties(); }
        public Properties m_60966_() { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
    }
}
