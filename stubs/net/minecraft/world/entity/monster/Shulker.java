// Stand-in for Minecraft's Shulker: only the box geometry this mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class Shulker {
    /** The block's box, grown by progress toward direction. */
    public static AABB m_149790_(Direction direction, float progress) {
        return box(direction, 0, 1 + progress);
    }

    /** The slice the lid sweeps when its extension goes from oldProgress to progress. */
    public static AABB m_149793_(Direction direction, float oldProgress, float progress) {
        return box(direction, 1 + Math.min(oldProgress, progress), 1 + Math.max(oldProgress, progress));
    }

    /** Spans from to to along direction, measured from the block's back face, and the whole block across it. */
    private static AABB box(Direction d, double from, double to) {
        double[] min = {0, 0, 0}, max = {1, 1, 1};
        int[] step = {d.m_122429_(), d.m_122430_(), d.m_122431_()};
        for (int i = 0; i < 3; i++) {
            if (step[i] > 0) { min[i] = from; max[i] = to; }
            if (step[i] < 0) { min[i] = 1 - to; max[i] = 1 - from; }
        }
        return new AABB(min[0], min[1], min[2], max[0], max[1], max[2]);
    }
}
