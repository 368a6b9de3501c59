// Stand-in for Minecraft's VoxelShape: only what this mod calls; one box.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    public final AABB bounds;

    public VoxelShape(AABB bounds) {
        this.bounds = bounds;
    }
}
