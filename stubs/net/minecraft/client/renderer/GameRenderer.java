// Stand-in for Minecraft's GameRenderer: only what this mod calls; shaders are named, not compiled.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static String m_172817_() { return "position_tex"; }
}
