/*
 * Draws a shulker-box-style block entity whose lid lifts and twists as it opens. The constructor
 * builds the model once from a baked model layer; each frame the render method reads the block's
 * FACING and the entity's dye color, picks a texture from Resources, transforms the pose stack
 * around the block centre, sets the lid's offset and rotation from the entity's progress, and
 * draws the model through a vertex consumer for that texture.
 */
package com.ixdetor.redoptions.blocks.renderers;

import com.ixdetor.redoptions.blocks.RedShulkerBoxBlock;
import com.ixdetor.redoptions.lib.Resources;
import com.ixdetor.redoptions.models.RedShulkerModel;
import com.ixdetor.redoptions.tileentity.RedShulkerBoxBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockState;

public class RedShulkerBoxRenderer implements BlockEntityRenderer<RedShulkerBoxBlockEntity> {
    private final RedShulkerModel<?> model;

    public RedShulkerBoxRenderer(BlockEntityRendererProvider.Context pContext) {
        model = new RedShulkerModel<>(pContext.m_173582_(ModelLayers.f_171180_));
    }

    @Override
    public void m_6922_(RedShulkerBoxBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack,
            MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {

        // Direction stays UP unless the entity passes the first check and the block at its
        // position is a RedShulkerBoxBlock, so a wrong block state cannot supply a foreign facing.
        Direction direction = Direction.UP;
        if (pBlockEntity.m_58898_()) {
            BlockState blockstate = pBlockEntity.m_58904_().m_8055_(pBlockEntity.m_58899_());
            if (blockstate.m_60734_() instanceof RedShulkerBoxBlock) {
                direction = blockstate.m_61143_(RedShulkerBoxBlock.FACING);
            }
        }
        DyeColor dyecolor = pBlockEntity.getColor();
        Material rendermaterial;

        // A null color selects the default texture; otherwise the value derived from the color
        // indexes SHULKER_TEXTURE_LOCATION.
        if (dyecolor == null) {
            rendermaterial = Resources.DEFAULT_SHULKER_TEXTURE_LOCATION;
        } else {
            rendermaterial = Resources.SHULKER_TEXTURE_LOCATION.get(dyecolor.m_41060_());
        }

        pPoseStack.m_85836_();
        pPoseStack.m_252880_(0.5F, 0.5F, 0.5F);
        // Scaling by 0.9995 around the centre keeps the model's faces just inside the block
        // bounds.
        float s = 0.9995F;
        pPoseStack.m_85841_(s, s, s);
        pPoseStack.m_252781_(direction.m_253075_());
        // The (1, -1, -1) scale flips Y and Z, and the -1 Y shift then moves the flipped model
        // back to sit on the block.
        pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
        pPoseStack.m_252880_(0.0F, -1.0F, 0.0F);
        ModelPart modelpart = this.model.getLid();
        // Progress 0 puts the lid at y 24 and progress 1 at 24 - 8 = 16, half a block up; at 0.5
        // it sits at y 20 and the next line turns it 135 degrees (about 2.356 radians).
        modelpart.m_104227_(0.0F, 24.0F - pBlockEntity.getProgress(pPartialTick) * 0.5F * 16.0F, 0.0F);
        modelpart.f_104204_ = 270.0F * pBlockEntity.getProgress(pPartialTick) * ((float) Math.PI / 180F);
        VertexConsumer vertexconsumer = rendermaterial.m_119194_(pBufferSource, RenderType::m_110458_);
        this.model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        pPoseStack.m_85849_();
    }

}
