// Stand-in for Minecraft's Entity: only what this mod calls; a position in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Level f_19853_;
    private Vec3 position = new Vec3(0, 0, 0);
    private final UUID uuid = UUID.randomUUID();

    public Entity(Level level) {
        this.f_19853_ = level;
    }

    public Level m_9236_() { return f_19853_; }
    public Level m_20193_() { return f_19853_; }
    public UUID m_20148_() { return uuid; }
    public Vec3 m_20182_() { return position; }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public PushReaction m_7752_() { return PushReaction.NORMAL; }
    /**
     * Moves by the whole offset with no collision checks, unlike Minecraft.
     */
    public void m_6478_(MoverType type, Vec3 by) { m_6034_(position.f_82479_ + by.f_82479_, position.f_82480_ + by.f_82480_, position.f_82481_ + by.f_82481_); }
    public void m_213846_(Component message) {}
}
