// Stand-in for Mojang's RenderSystem: only what this mod calls; it keeps the state it is given.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static Supplier<?> shader;
    public static final float[] shaderColor = {1, 1, 1, 1};
    public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

    public static void m_157427_(Supplier<?> shaderSupplier) { shader = shaderSupplier; }
    public static void m_157429_(float r, float g, float b, float a) { shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a; }
    public static void m_157456_(int unit, ResourceLocation texture) { shaderTextures[unit] = texture; }
}
