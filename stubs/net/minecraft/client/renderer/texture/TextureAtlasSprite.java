// Stand-in for Minecraft's TextureAtlasSprite: only what this mod calls.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.SpriteCoordinateExpander;
import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation name;

    /**
     * The atlas is dropped here, while Minecraft's sprite keeps its atlas location.
     */
    public TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation m_118413_() { return name; }
    public VertexConsumer m_118381_(VertexConsumer buffer) { return new SpriteCoordinateExpander(buffer, this); }
}
