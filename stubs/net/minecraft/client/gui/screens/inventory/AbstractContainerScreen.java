// Stand-in for Minecraft's AbstractContainerScreen: only what this mod calls.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176, f_97727_ = 166;
    protected int f_97728_ = 8, f_97729_ = 6, f_97730_ = 8, f_97731_ = f_97727_ - 94;
    protected int f_97735_, f_97736_;
    protected final T menu;

    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.menu = menu;
    }

    public T m_6262_() { return menu; }
    public int getXSize() { return f_97726_; }
    public int getYSize() { return f_97727_; }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    @Override public void m_86600_() { m_181908_(); }
    protected void m_181908_() {}

    /** Closes the menu on the server and on the client, then the screen. */
    @Override
    public void m_7379_() {
        if (f_96541_.server != null)
            f_96541_.server.m_6915_();
        f_96541_.f_91074_.m_6915_();
        super.m_7379_();
    }

    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {}
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {}
    protected void m_7025_(PoseStack poseStack, int x, int y) {}
    protected void m_280072_(GuiGraphics graphics, int x, int y) {}

    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        f_96547_.m_92889_(poseStack, f_96539_, f_97728_, f_97729_, 0x404040);
        f_96547_.m_92889_(poseStack, Component.m_237115_("container.inventory"), f_97730_, f_97731_, 0x404040);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        m_7286_(poseStack, partialTick, mouseX, mouseY);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
        // Labels are drawn without moving the pose by the offsets set in m_7856_, and no slots,
        // carried item or tooltip are drawn; Minecraft's screen does all of these.
        poseStack.m_85836_();
        m_7027_(poseStack, mouseX, mouseY);
        poseStack.m_85849_();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Draws no labels on this path, unlike Minecraft's GuiGraphics render.
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
