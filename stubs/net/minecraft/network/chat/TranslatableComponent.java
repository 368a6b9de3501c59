// Stand-in for Minecraft's TranslatableComponent (the older API's class for Component.translatable): only what this mod calls.
package net.minecraft.network.chat;

import net.minecraft.client.resources.language.I18n;

public class TranslatableComponent implements Component {
    private final String key;

    public TranslatableComponent(String key) {
        this.key = key;
    }

    public String getKey() { return key; }
    public String getString() { return I18n.m_118938_(key); }
    @Override public String toString() { return key; }
}
