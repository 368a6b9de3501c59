// Stand-in for Mojang's VertexConsumer: what models are drawn into; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
