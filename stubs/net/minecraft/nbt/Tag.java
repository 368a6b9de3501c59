// Stand-in for Minecraft's Tag: only what this mod calls.
package net.minecraft.nbt;

public interface Tag {
    /** The tag's type id: 1 byte, 3 int, 8 string, 9 list, 10 compound. */
    byte m_7060_();

    Tag m_6426_();
}
