// Stand-in for Minecraft's BlockEntityRenderDispatcher: only what this mod calls (it is handed on, not used).
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
