// Stand-in for Minecraft's AABB: only what this mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    /**
     * Unlike Minecraft, corners are not sorted, so min may exceed max.
     */
    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        f_82288_ = minX; f_82289_ = minY; f_82290_ = minZ;
        f_82291_ = maxX; f_82292_ = maxY; f_82293_ = maxZ;
    }

    public AABB m_82338_(BlockPos p) { return new AABB(f_82288_ + p.m_123341_(), f_82289_ + p.m_123342_(), f_82290_ + p.m_123343_(), f_82291_ + p.m_123341_(), f_82292_ + p.m_123342_(), f_82293_ + p.m_123343_()); }
    public double m_82362_() { return f_82291_ - f_82288_; }
    public double m_82376_() { return f_82292_ - f_82289_; }
    public double m_82385_() { return f_82293_ - f_82290_; }
    public boolean m_82393_(double x, double y, double z) { return x >= f_82288_ && x < f_82291_ && y >= f_82289_ && y < f_82292_ && z >= f_82290_ && z < f_82293_; }
}
