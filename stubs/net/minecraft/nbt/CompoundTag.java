// Stand-in for Minecraft's CompoundTag: only what this mod calls. Values are held as Java values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private static int typeOf(Object value) {
        return value instanceof Tag t ? t.m_7060_() : value instanceof Byte ? 1 : value instanceof Integer ? 3 : 8;
    }

    public byte m_7060_() { return 10; }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }

    public boolean m_128441_(String key) { return values.containsKey(key); }
    /**
     * Minecraft also takes 99 to match any numeric tag; here 99 never matches, and any value not a
     * tag, byte or int counts as a string.
     */
    public boolean m_128425_(String key, int type) { return values.containsKey(key) && typeOf(values.get(key)) == type; }
    public void m_128365_(String key, Tag tag) { values.put(key, tag); }
    public void m_128344_(String key, byte value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public byte m_128445_(String key) { return values.get(key) instanceof Byte b ? b : 0; }
    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String key, int elementType) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

    /**
     * Nested compounds are replaced whole, unlike Minecraft, which merges them key by key.
     */
    public void m_128391_(CompoundTag other) { values.putAll(other.m_6426_().values); }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }
    @Override public int hashCode() { return values.hashCode(); }
    @Override public String toString() { return values.toString(); }
}
