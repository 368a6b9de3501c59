/*
 * Draws the mod's shulker box in item form by rendering a shulker model with a texture chosen from
 * the dye color of the stack's item. All transforms happen between a push and a pop of the pose
 * stack.
 */
package com.ixdetor.redoptions.items.renderes;

import com.ixdetor.redoptions.blocks.RedShulkerBoxBlock;
import com.ixdetor.redoptions.lib.Resources;
import com.ixdetor.redoptions.models.RedShulkerModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Quaternionf;

public class RedShulkerBoxItemRenderer extends BlockEntityWithoutLevelRenderer {
	private final RedShulkerModel<?> model;

	public RedShulkerBoxItemRenderer(BlockEntityRenderDispatcher blockEntityRenderDispatcher,
			EntityModelSet entityModelSet) {
		super(blockEntityRenderDispatcher, entityModelSet);
		// The model is built once from the entity model set's f_171180_ layer and reused for every
		// stack drawn.
		this.model = new RedShulkerModel<>(entityModelSet.m_171103_(ModelLayers.f_171180_));
	}

	@Override
	public void m_108829_(ItemStack pStack, ItemDisplayContext displayContext, PoseStack pPoseStack,
			MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
		Item item = pStack.m_41720_();
		pPoseStack.m_85836_();
		// The translate followed by the scale sends a model point (x, y, z) to (0.5 + x, 1.5 - y,
		// 0.5 - z). A point at y 1.5 lands at 0, and a point at y 0 lands at 1.5.
		pPoseStack.m_252880_(0.5F, 1.5F, 0.5F);
		pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
		pPoseStack.m_252781_(new Quaternionf());
		DyeColor dyecolor = RedShulkerBoxBlock.getColorFromItem(item);
		Material material;
		// An item with no dye color gets the default texture; otherwise the texture is looked up
		// by dyecolor.m_41060_().
		if (dyecolor == null) {
			material = Resources.DEFAULT_SHULKER_TEXTURE_LOCATION;
		} else {
			material = Resources.SHULKER_TEXTURE_LOCATION.get(dyecolor.m_41060_());
		}

		VertexConsumer vertexconsumer = material.m_119204_().m_118381_(ItemRenderer.m_115222_(pBuffer,
				this.model.m_103119_(material.m_119193_()), true, pStack.m_41790_()));
		// All four color factors are 1.0, so the texture is drawn untinted and at full alpha.
		model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Pops the matrix pushed at the start so the translate and flip don't carry over into
		// later item rendering.
		pPoseStack.m_85849_();
	}
}
