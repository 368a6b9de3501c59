// Stand-in for Minecraft's EntityModelSet: only what this mod calls.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class EntityModelSet {
    private final Map<ResourceLocation, ModelPart> baked = new HashMap<>();

    public ModelPart m_171103_(ResourceLocation layer) {
        if (!layer.equals(ModelLayers.f_171180_))
            throw new IllegalArgumentException("No model for layer " + layer);
        // Reuses one baked part per layer; Minecraft's bakes anew each call.
        return baked.computeIfAbsent(layer, l -> {
            ModelPart base = new ModelPart(Map.of()), lid = new ModelPart(Map.of());
            base.m_104227_(0, 24, 0);
            lid.m_104227_(0, 24, 0);
            return new ModelPart(Map.of("base", base, "lid", lid));
        });
    }
}
