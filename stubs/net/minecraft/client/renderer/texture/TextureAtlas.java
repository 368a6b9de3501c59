// Stand-in for Minecraft's TextureAtlas: only what this mod calls; the sprites stitched into it.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    private final ResourceLocation location;
    public final Set<ResourceLocation> sprites = new LinkedHashSet<>();

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation m_118330_() { return location; }
}
