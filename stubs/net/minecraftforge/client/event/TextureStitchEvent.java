// Stand-in for Forge's TextureStitchEvent: only what this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class TextureStitchEvent extends Event {
    private final TextureAtlas atlas;

    public TextureStitchEvent(TextureAtlas atlas) {
        this.atlas = atlas;
    }

    public TextureAtlas getAtlas() { return atlas; }

    /** Before the atlas is stitched: sprites may be added to it. */
    public static class Pre extends TextureStitchEvent {
        public Pre(TextureAtlas atlas) {
            super(atlas);
        }

        public boolean addSprite(ResourceLocation sprite) { return getAtlas().sprites.add(sprite); }
    }
}
