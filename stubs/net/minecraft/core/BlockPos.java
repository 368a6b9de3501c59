// Stand-in for Minecraft's BlockPos: only what this mod calls.
package net.minecraft.core;

public class BlockPos {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Packs x and z in 26 bits each and y in 12 bits. */
    public long m_121878_() { return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF); }
    public static BlockPos m_122022_(long packed) { return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38)); }

    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos m_142300_(Direction d) { return new BlockPos(x + d.m_122429_(), y + d.m_122430_(), z + d.m_122431_()); }
    public BlockPos m_7495_() { return m_142300_(Direction.DOWN); }
    public BlockPos m_7494_() { return m_142300_(Direction.UP); }

    @Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    /**
     * Hashes the packed long, unlike Minecraft's Vec3i, which hashes the three coordinates; equal
     * positions still hash equally.
     */
    @Override public int hashCode() { return Long.hashCode(m_121878_()); }
    @Override public String toString() { return "BlockPos{" + x + ", " + y + ", " + z + "}"; }
}
