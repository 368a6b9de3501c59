/*
 * Holds the base and lid parts taken from a baked root and draws both with the given pose, light
 * and overlay. The lid is also handed out to callers through getLid.
 */
package com.ixdetor.redoptions.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

/**
 * The shulker box model: base and lid of the baked shulker layer.
 */
public class RedShulkerModel<T> extends Model {
    private final ModelPart base;
    private final ModelPart lid;

    public RedShulkerModel(ModelPart root) {
        super(RenderType::m_110458_);
        // The root must have children named base and lid.
        this.base = root.m_171324_("base");
        this.lid = root.m_171324_("lid");
    }

    public ModelPart getLid() {
        return lid;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        base.m_104301_(poseStack, buffer, packedLight, packedOverlay);
        lid.m_104301_(poseStack, buffer, packedLight, packedOverlay);
    }
}
