// Stand-in for Minecraft's Mth: only what this mod calls.
package net.minecraft.util;

public class Mth {
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
}
