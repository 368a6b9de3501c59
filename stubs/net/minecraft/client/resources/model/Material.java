// Stand-in for Minecraft's Material (client.resources.model): only what this mod calls.
package net.minecraft.client.resources.model;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class Material {
    private final ResourceLocation atlasLocation, texture;

    public Material(ResourceLocation atlasLocation, ResourceLocation texture) {
        this.atlasLocation = atlasLocation;
        this.texture = texture;
    }

    public ResourceLocation m_119193_() { return atlasLocation; }
    /**
     * Builds a new sprite on each call, where Minecraft looks the sprite up in the loaded atlas.
     */
    public TextureAtlasSprite m_119204_() { return new TextureAtlasSprite(atlasLocation, texture); }

    public VertexConsumer m_119194_(MultiBufferSource buffers, Function<ResourceLocation, RenderType> renderType) {
        return m_119204_().m_118381_(buffers.m_6299_(renderType.apply(atlasLocation)));
    }
}
