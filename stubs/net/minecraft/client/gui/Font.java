// Stand-in for Minecraft's Font: only what this mod calls; draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
    public final int f_92710_ = 9;

    public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) { return 0; }
}
