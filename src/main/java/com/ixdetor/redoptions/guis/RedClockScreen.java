/*
 * Client screen for editing a red clock block entity's settings: two delays, a minimum power, and
 * three options shown as checkboxes. m_7856_ builds the widgets empty and unchecked. The first
 * m_181908_ call afterwards copies the block entity's values into them, and every call re-applies
 * the rules linking the checkboxes and the deactivate delay. Pressing OK writes the widget values
 * into the block entity, sends all its fields with its position to the server in a
 * MessageRedClock, then closes with m_7379_; Cancel only closes. Delays are shown as the stored
 * value divided by 10, so a stored 25 appears as 2.5.
 */
package com.ixdetor.redoptions.guis;

import com.ixdetor.redoptions.containers.RedClockContainer;
import com.ixdetor.redoptions.network.Networking;
import com.ixdetor.redoptions.network.messages.MessageRedClock;
import com.ixdetor.redoptions.tileentity.RedClockTileEntity;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

/*
 * Creates a GUI to control a Redstone Clock.
 */
public class RedClockScreen extends AbstractContainerScreen<RedClockContainer>  {

	/**
	 * Texture drawn as the background in m_7286_.
	 */
	private ResourceLocation GUI = new ResourceLocation("redoptions", "textures/gui/redclock.png");
	private ContainerData fields;
	/**
	 * Cleared on the first m_181908_ call so that setInitialValues runs only once.
	 */
	private boolean firstRefresh = true;

	private EditBox boxDelayToActivate;
	private EditBox boxDelayToDeactivate;
	private EditBox boxMinPower;
	private Checkbox chkKeepCounter;
	private Checkbox chkKeepOutput;
	private Checkbox chkPulsedOutput;
	private Button btnCancel;
	private Button btnOk;

	
	public RedClockScreen(final RedClockContainer container, final Inventory playerInventory, final Component title) {
		super(container, playerInventory, title);
	}

	@Override
	public void m_7861_() {
		super.m_7861_();
		// Undoes the m_90926_(true) call made in m_7856_.
		this.f_96541_.f_91068_.m_90926_(false);
	}

   	@Override
	protected void m_7856_() {
  		super.m_7856_();

  		this.f_96541_.f_91068_.m_90926_(true);
  		int guiX = this.f_97735_;
  		int guiY = this.f_97736_;
  		
  		// Widgets stack down from just below the title. The first edit box sits at f_97736_ +
  		// f_97729_ + 13, each following edit box 18 lower, the first checkbox 22 below the last
  		// box, and the other checkboxes 20 apart.
  		boxDelayToActivate = new EditBox(this.f_96547_, this.f_97735_ + 8, this.f_97736_ + this.f_97729_ + 9 + 4, 50, 16, new TranslatableComponent("message.delaytoactivate"));
  		boxDelayToActivate.m_94153_(this::validateDelay);

  		boxDelayToDeactivate = new EditBox(this.f_96547_, boxDelayToActivate.f_93620_, boxDelayToActivate.f_93621_ + 18, 50, 16, new TranslatableComponent("message.delaytodeactivate"));
  		boxDelayToDeactivate.m_94153_(this::validateDelay);

  		boxMinPower = new EditBox(this.f_96547_, boxDelayToDeactivate.f_93620_, boxDelayToDeactivate.f_93621_ + 18, 50, 16, new TranslatableComponent("message.minpower"));
  		boxMinPower.m_94153_(this::validatePower);

  		chkKeepCounter  = this.m_142416_(new Checkbox(boxDelayToActivate.f_93620_, boxMinPower.f_93621_ + 22, 18, 18, new TranslatableComponent("message.keepcounter"), false, false));
  		chkKeepOutput   = this.m_142416_(new Checkbox(boxDelayToActivate.f_93620_, chkKeepCounter.f_93621_ + 20, 18, 18, new TranslatableComponent("message.keepoutput"), false, false));
  		chkPulsedOutput = this.m_142416_(new Checkbox(boxDelayToActivate.f_93620_, chkKeepOutput.f_93621_ + 20, 18, 18, new TranslatableComponent("message.outputpulse"), false, false));
  		
  		// Both buttons are 60 wide and sit 24 above the bottom edge. Cancel spans xSize-128 to
  		// xSize-68 and OK spans xSize-64 to xSize-4, leaving 4 pixels between them and at the
  		// right edge.
  		btnCancel = this.m_142416_(new Button(guiX + this.getXSize() - 120 - 8, guiY + this.getYSize() - 24, 60, 20, new TranslatableComponent("label.cancel"), (btn) -> { m_7379_(); }));
  		btnOk = this.m_142416_(new Button(guiX + this.getXSize() - 60 - 4, guiY + this.getYSize() - 24, 60, 20, new TranslatableComponent("label.ok"), (btn) -> { 
  			// Every field is written to the block entity first, because getFields() below reads
  			// them back to build the message. An empty delay box stores 0.
  			m_6262_().getBlockEntity().setFieldValue(RedClockTileEntity.eData.delayToActivate, getValue(boxDelayToActivate.m_94155_()));
			m_6262_().getBlockEntity().setFieldValue(RedClockTileEntity.eData.delayToDeactivate, getValue(boxDelayToDeactivate.m_94155_()));
			m_6262_().getBlockEntity().setFieldValue(RedClockTileEntity.eData.keepCounter, chkKeepCounter.m_93840_() ? 1 : 0);
			m_6262_().getBlockEntity().setFieldValue(RedClockTileEntity.eData.keepOutput, chkKeepOutput.m_93840_() ? 1 : 0);
			m_6262_().getBlockEntity().setFieldValue(RedClockTileEntity.eData.isPulsed, chkPulsedOutput.m_93840_() ? 1 : 0);
  			// An empty or unparseable power box stores 1 through getNormalValue.
  			m_6262_().getBlockEntity().setFieldValue(RedClockTileEntity.eData.minPower, getNormalValue(boxMinPower.m_94155_()));
		
		    Networking.INSTANCE.sendToServer(new MessageRedClock(m_6262_().getBlockEntity().getFields(), m_6262_().getBlockEntity().m_58899_()));
		    m_7379_();
		}));
  		
  		// The edit boxes go through m_7787_ rather than m_142416_, so this class ticks them in
  		// m_181908_ and draws them in m_6305_ itself.
  		this.m_7787_(boxDelayToActivate);
  		this.m_7787_(boxDelayToDeactivate);
  		this.m_7787_(boxMinPower);
   	}
   		
   	/*
   	 * Retrieves block entity set values.
   	 */
   	private void setInitialValues() {
  		// Stored delays are divided by 10.0f, so a stored 25 shows as 2.5 and 20 shows as 2.0.
  		boxDelayToActivate.m_94144_(String.valueOf((m_6262_().getBlockEntity().getFieldValue(RedClockTileEntity.eData.delayToActivate).iValue / 10.0f)));
  		boxDelayToDeactivate.m_94144_(String.valueOf((m_6262_().getBlockEntity().getFieldValue(RedClockTileEntity.eData.delayToDeactivate).iValue / 10.0f)));
  		boxMinPower.m_94144_(String.valueOf(m_6262_().getBlockEntity().getFieldValue(RedClockTileEntity.eData.minPower).iValue));

  		// The checkboxes start unchecked from m_7856_, so one m_5691_() toggle turns on each one
  		// that should be set.
  		if (m_6262_().getBlockEntity().getFieldValue(RedClockTileEntity.eData.keepOutput).bValue) chkKeepOutput.m_5691_();
  		if (m_6262_().getBlockEntity().getFieldValue(RedClockTileEntity.eData.keepCounter).bValue) chkKeepCounter.m_5691_();
  		if (m_6262_().getBlockEntity().getFieldValue(RedClockTileEntity.eData.isPulsed).bValue) chkPulsedOutput.m_5691_();
   	}
   	
   	/**
   	 * Accepts text that parses to 0 through 54000, plus the empty string so a box can be cleared.
   	 * Other unparseable text, such as a lone minus sign or a dot, is rejected.
   	 */
   	private boolean validateDelay(String input) {
   		try {
   			float number = Float.parseFloat(input);
   			if(number < 0 || number > 54000)
   				return false;
   		} catch (NumberFormatException e) {
   			return input.isEmpty();
   		}
   		return true;
   	}
   		
   	/**
   	 * Same shape as validateDelay but with the range 1 to 15, so 0, 16 and negative numbers are
   	 * refused while empty text is allowed.
   	 */
   	private boolean validatePower(String input) {
   		try {
   			float number = Float.parseFloat(input);
   			if(number < 1 || number > 15)
   				return false;
   		} catch (NumberFormatException e) {
   			return input.isEmpty();
   		}
   		return true;
 	}

   	/**
   	 * Multiplies by 10 and truncates toward zero: 2.5 gives 25, 0.05 gives 0, and empty or
   	 * unparseable text gives 0.
   	 */
   	private int getValue(String strValue) {
   		int ret = 0;

   		try {
   			float number = Float.parseFloat(strValue);
   	   		ret = (int) (number * 10);
   		} catch (Exception e) {}

   		return ret;
   	}

   	/**
   	 * Truncates toward zero, so 7.9 gives 7. Empty or unparseable text falls back to 1, the low
   	 * end of validatePower's range.
   	 */
   	private int getNormalValue(String strValue) {
   		int ret = 1;

   		try {
   			ret = (int) Float.parseFloat(strValue);
   		} catch (Exception e) {}

   		return ret;
   	}

   	@Override
	public boolean m_7043_() {
		return false;
	}

   	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Values are loaded here rather than in m_7856_, on the first call after the widgets
		// exist.
		if (firstRefresh) {
			firstRefresh = false;
			setInitialValues();
		}
		this.boxDelayToActivate.m_94120_();
		this.boxDelayToDeactivate.m_94120_();
		this.boxMinPower.m_94120_();

		// Can only set delay to deactivate if output is neither pulsed nor kept on
  		boxDelayToDeactivate.m_94186_(!chkPulsedOutput.m_93840_() && !chkKeepOutput.m_93840_());
  		
  		// Can only set pulsed if output is not static on
  		chkPulsedOutput.f_93623_ = !chkKeepOutput.m_93840_();
  		// Once keep output is checked, the pulsed checkbox is disabled and, if it was checked,
  		// toggled off, so the two are not left checked together.
  		if (!chkPulsedOutput.f_93623_ && chkPulsedOutput.m_93840_()){
  	   		chkPulsedOutput.m_5691_();
   		}
	}

   	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		boolean goOut = false;
  		/*
  		* Keeps variable below to prevent multiple edit at same time when escape is pressed
  		*/

 		goOut = super.m_7933_(key, scanCode, modifiers);
     	// Each focused edit box gets the key only if neither super nor an earlier box has handled
     	// it.
     	if (!goOut && boxDelayToActivate.m_93696_()) {
			goOut = boxDelayToActivate.m_7933_(key, scanCode, modifiers);
    	}
     	if (!goOut && boxDelayToDeactivate.m_93696_()) {
     		goOut = boxDelayToDeactivate.m_7933_(key, scanCode, modifiers);
     	}
     	if (!goOut && boxMinPower.m_93696_()) {
			goOut = boxMinPower.m_7933_(key, scanCode, modifiers);
    	}
		return goOut;
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		boolean goOut = false;

		// super is not called here: characters go only to the first focused edit box that accepts
		// them, and the method returns false when no box is focused.
		if (!goOut && boxDelayToActivate.m_93696_()) {
			goOut = boxDelayToActivate.m_5534_(codePoint, modifiers);
    	}
		if (!goOut && boxDelayToDeactivate.m_93696_()) {
			goOut = boxDelayToDeactivate.m_5534_(codePoint, modifiers);
    	}
		if (!goOut && boxMinPower.m_93696_()) {
			goOut = boxMinPower.m_5534_(codePoint, modifiers);
    	}
		return goOut;
	}

	@Override
	protected void m_7286_(final PoseStack stack, final float partialTicks, final int mouseX, final int mouseY) {
		RenderSystem.m_157456_(0, GUI);
		// Centers the texture at half the difference of f_96543_ and f_97726_; for example, 400
		// and 176 give 112.
		int relX = (this.f_96543_ - this.f_97726_) / 2;
		int relY = (this.f_96544_ - this.f_97727_) / 2;
		this.m_93228_(stack, relX, relY, 0, 0, this.f_97726_, this.f_97727_);
	}

	@Override
   	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, this.f_96539_, this.f_97728_, this.f_97729_, 0x404040);
		// Each label sits 4 pixels right of its widget and 4 below its top. f_97735_ and f_97736_
		// are subtracted because the widgets were placed with them added, so this label lands at x
		// 8 + m_5711_() + 4.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("message.delaytoactivate"), this.boxDelayToActivate.f_93620_ + this.boxDelayToActivate.m_5711_() + 4 - this.f_97735_, this.boxDelayToActivate.f_93621_ + 4 - this.f_97736_, 0x404040);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("message.delaytodeactivate"), this.boxDelayToDeactivate.f_93620_ + this.boxDelayToDeactivate.m_5711_() + 4 - this.f_97735_, this.boxDelayToDeactivate.f_93621_ + 4 - this.f_97736_, 0x404040);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("message.minpower"), this.boxMinPower.f_93620_ + this.boxMinPower.m_5711_() + 4 - this.f_97735_, this.boxMinPower.f_93621_ + 4 - this.f_97736_, 0x404040);
		this.f_96547_.m_92889_(poseStack, this.chkKeepCounter.m_6035_(), this.chkKeepCounter.f_93620_ + this.chkKeepCounter.m_5711_() + 4 - this.f_97735_, this.chkKeepCounter.f_93621_ + 4 - this.f_97736_, 0x404040);
		this.f_96547_.m_92889_(poseStack, this.chkKeepOutput.m_6035_(), this.chkKeepOutput.f_93620_ + this.chkKeepOutput.m_5711_() + 4 - this.f_97735_, this.chkKeepOutput.f_93621_ + 4 - this.f_97736_, 0x404040);
		this.f_96547_.m_92889_(poseStack, this.chkPulsedOutput.m_6035_(), this.chkPulsedOutput.f_93620_ + this.chkPulsedOutput.m_5711_() + 4 - this.f_97735_, this.chkPulsedOutput.f_93621_ + 4 - this.f_97736_, 0x404040);
	}

	@Override
	public void m_6305_(final PoseStack stack, final int mouseX, final int mouseY, final float partialTicks) {
		this.m_7333_(stack);
		super.m_6305_(stack, mouseX, mouseY, partialTicks);
		// The three edit boxes are drawn here after super and before m_7025_, matching the
		// explicit ticking in m_181908_.
		this.boxDelayToActivate.m_6305_(stack, mouseX, mouseY, partialTicks);
		this.boxDelayToDeactivate.m_6305_(stack, mouseX, mouseY, partialTicks);
		this.boxMinPower.m_6305_(stack, mouseX, mouseY, partialTicks);
		this.m_7025_(stack, mouseX, mouseY);
	}

}
