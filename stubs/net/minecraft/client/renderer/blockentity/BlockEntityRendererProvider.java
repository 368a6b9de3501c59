// Stand-in for Minecraft's BlockEntityRendererProvider: only what this mod calls.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context);

    class Context {
        private final EntityModelSet modelSet;

        public Context(EntityModelSet modelSet) {
            this.modelSet = modelSet;
        }

        /**
         * Takes a ResourceLocation here, whereas Minecraft's bakeLayer takes a ModelLayerLocation.
         */
        public ModelPart m_173582_(ResourceLocation layer) { return modelSet.m_171103_(layer); }
    }
}
