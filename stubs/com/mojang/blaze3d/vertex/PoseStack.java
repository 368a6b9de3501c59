// Stand-in for Mojang's PoseStack: only what this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Keeps only a pose matrix per entry; Minecraft's PoseStack also keeps a normal matrix.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Matrix4f());
    }

    public void m_85836_() { poses.push(new Matrix4f(poses.peek())); }
    public void m_85841_(float x, float y, float z) { poses.peek().scale(x, y, z); }
    public void m_252880_(float x, float y, float z) { poses.peek().translate(x, y, z); }
    public void m_252781_(Quaternionf rotation) { poses.peek().rotate(rotation); }
    public boolean clear() { return poses.size() == 1; }

    public void m_85849_() {
        if (poses.size() == 1)
            throw new IllegalStateException("Pose stack popped more often than pushed");
        poses.pop();
    }
}
