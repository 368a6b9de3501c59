// Stand-in for Minecraft's AbstractWidget: only what this mod calls; a clickable, focusable area.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public int f_93620_, f_93621_;
    protected final int width, height;
    private final Component message;
    public boolean f_93623_ = true;
    private boolean focused;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.f_93620_ = x;
        this.f_93621_ = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int m_5711_() { return width; }
    public Component m_6035_() { return message; }
    public boolean m_93696_() { return focused; }
    public void m_93692_(boolean focused) { this.focused = focused; }
    public void m_5716_(double mouseX, double mouseY) {}
    public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }
    public boolean m_5534_(char character, int modifiers) { return false; }
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {}
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    /** An active widget under the mouse takes the click. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Ignores the mouse button, so any button clicks; Minecraft's widgets also require
        // visibility, take only the left button by default and play a sound.
        if (!f_93623_ || mouseX < f_93620_ || mouseY < f_93621_ || mouseX >= f_93620_ + width || mouseY >= f_93621_ + height)
            return false;
        m_5716_(mouseX, mouseY);
        return true;
    }
}
