/*
 * Screen for RedShulkerBoxContainer that draws one texture as a centred panel behind the slots,
 * calling m_280273_ before and m_280072_ after the base rendering.
 */
package com.ixdetor.redoptions.guis;

import com.ixdetor.redoptions.containers.RedShulkerBoxContainer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RedShulkerBoxScreen extends AbstractContainerScreen<RedShulkerBoxContainer> {
    private final static ResourceLocation GUI = new ResourceLocation("redoptions", "textures/gui/redshulkerbox.png");

    public RedShulkerBoxScreen(RedShulkerBoxContainer container, Inventory playerInventory, Component title) {
        super(container, playerInventory, title);
        // 222 covers the hotbar row, which the menu places at y 198 with 18-pixel slots (198 + 18
        // = 216); f_97731_ then becomes 222 - 95 = 127.
        this.f_97727_ = 222;
        this.f_97731_ = this.f_97727_ - 95;
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Centres the panel, e.g. an area 480 high and a panel 222 high gives y = (480 - 222) / 2
        // = 129; the texture is drawn from its top-left corner at that size.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(GUI, x, y, 0, 0, this.f_97726_, this.f_97727_);
    }

}
