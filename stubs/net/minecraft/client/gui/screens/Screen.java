// Stand-in for Minecraft's Screen: only what this mod calls.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    public Minecraft f_96541_;
    public Font f_96547_;
    public int f_96543_, f_96544_;
    protected final Component f_96539_;
    protected boolean f_96546_;
    private final List<AbstractWidget> children = new ArrayList<>();
    private final List<AbstractWidget> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public List<AbstractWidget> m_6702_() { return children; }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() {}
    public void m_7861_() {}
    public void m_86600_() {}
    public boolean m_7043_() { return true; }
    public void m_7379_() { f_96541_.m_91152_(null); }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        renderables.add(widget);
        return m_7787_(widget);
    }

    protected <T extends AbstractWidget> T m_7787_(T widget) {
        children.add(widget);
        return widget;
    }

    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Unlike Minecraft's Screen, keys other than 256 are not passed on to the focused widget.
        if (key != 256)
            return false;
        m_7379_();
        return true;
    }

    /**
     * Typed characters are not passed on to the focused widget, unlike in Minecraft's Screen.
     */
    public boolean m_5534_(char character, int modifiers) { return false; }

    /** The widget under the mouse takes the click and the focus. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget child : children) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                children.forEach(other -> other.m_93692_(other == child));
                return true;
            }
        }
        return false;
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        renderables.forEach(widget -> widget.m_6305_(poseStack, mouseX, mouseY, partialTick));
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderables.forEach(widget -> widget.m_88315_(graphics, mouseX, mouseY, partialTick));
    }

    public void m_7333_(PoseStack poseStack) {}
    public void m_280273_(GuiGraphics graphics) {}
    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {}
}
