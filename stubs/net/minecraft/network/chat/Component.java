// Stand-in for Minecraft's Component: only what this mod calls, and its text.
package net.minecraft.network.chat;

public interface Component {
    static Component m_237115_(String key) { return new TranslatableComponent(key); }

    String getString();
}
