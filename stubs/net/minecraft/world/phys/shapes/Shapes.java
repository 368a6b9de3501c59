// Stand-in for Minecraft's Shapes: only what this mod calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class Shapes {
    public static VoxelShape m_83064_(AABB box) { return new VoxelShape(box); }
    public static VoxelShape m_83144_() { return new VoxelShape(new AABB(0, 0, 0, 1, 1, 1)); }
}
