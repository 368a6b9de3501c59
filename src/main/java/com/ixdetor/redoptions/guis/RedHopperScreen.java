/*
 * Draws the red hopper menu: a centered background texture, the default labels, and an extra label
 * above the filter row. Label heights come from RedHopperContainer's static pInvY and redY, so
 * moving the slots there also moves these labels.
 */
package com.ixdetor.redoptions.guis;

import com.ixdetor.redoptions.containers.RedHopperContainer;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/*
 * Creates a GUI to associate red stone to a slot of an hopper.
 */
public class RedHopperScreen extends AbstractContainerScreen<RedHopperContainer> {

	private static final ResourceLocation GUI = new ResourceLocation("redoptions", "textures/gui/redhopper.png");

	public RedHopperScreen(final RedHopperContainer container, final Inventory playerInventory, final Component titleComponent) {
		super(container, playerInventory, titleComponent);
		this.f_96546_ = false;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(final PoseStack stack, final int mouseX, final int mouseY, final float partialTicks) {
		this.m_7333_(stack);
		super.m_6305_(stack, mouseX, mouseY, partialTicks);
		this.m_7025_(stack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(final PoseStack stack, final float partialTicks, final int mouseX, final int mouseY) {
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
		RenderSystem.m_157456_(0, GUI);
		// Centered the same way as the RedClockScreen background.
		int x = (this.f_96543_ - this.f_97726_) / 2;
		int y = (this.f_96544_ - this.f_97727_) / 2;
		this.m_93228_(stack, x, y, 0, 0, this.f_97726_, this.f_97727_);
	}
	
	@Override
	protected void m_7027_(final PoseStack stack, final int mouseX, final int mouseY)
	{
		// Placed f_92710_ plus 2 pixels above the player inventory's top row, so with 9 the result
		// is 81 - 9 - 2 = 70. It is set before super so that call sees the current value.
		this.f_97731_ = RedHopperContainer.pInvY - this.f_96547_.f_92710_ - 2;
		super.m_7027_(stack, mouseX, mouseY);
		// Uses the same spacing above the filter row at redY, so with 9 the result is 51 - 9 - 2 =
		// 40, at x f_97730_.
		this.f_96547_.m_92889_(stack, new TranslatableComponent("label.filterslots"), this.f_97730_, RedHopperContainer.redY - this.f_96547_.f_92710_ - 2, 0x404040);
	}
	
}
