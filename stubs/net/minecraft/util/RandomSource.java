// Stand-in for Minecraft's RandomSource: only what this mod calls.
package net.minecraft.util;

import java.util.Random;

/** A java.util.Random, which the older block methods take. */
public class RandomSource extends Random {
    public float m_188501_() { return nextFloat(); }
}
