// Stand-in for Minecraft's RandomSource: only what this mod calls. It is a java.util.Random, which the older block methods take.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    public float m_188501_() { return nextFloat(); }
}
