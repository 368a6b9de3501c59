// Stand-in for Minecraft's ModelPart: only what this mod calls.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
    public float f_104200_, f_104201_, f_104202_;
    public float f_104204_;
    public VertexConsumer lastBuffer;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    public void m_104227_(float x, float y, float z) {
        f_104200_ = x;
        f_104201_ = y;
        f_104202_ = z;
    }

    public ModelPart m_171324_(String name) {
        if (!children.containsKey(name))
            throw new NoSuchElementException("Can't find part " + name);
        return children.get(name);
    }

    /**
     * Only records the buffer; nothing is drawn, while Minecraft's ModelPart draws its cubes and
     * children.
     */
    public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) { lastBuffer = buffer; }
}
