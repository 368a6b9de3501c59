// Stand-in for Minecraft's EditBox: only what this mod calls.
package net.minecraft.client.gui.components;

import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    /**
     * Keeps no cursor or selection, so text is only added or removed at its end; Minecraft's
     * EditBox edits at its cursor.
     */
    private String value = "";
    private Predicate<String> filter = text -> true;
    private boolean editable = true;
    private int frame;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void m_94153_(Predicate<String> filter) { this.filter = filter; }
    public String m_94155_() { return value; }
    public void m_94186_(boolean editable) { this.editable = editable; }
    public void m_94120_() { frame++; }

    public void m_94144_(String text) {
        if (filter.test(text))
            value = text.length() > 32 ? text.substring(0, 32) : text;
    }

    @Override
    public boolean m_5534_(char character, int modifiers) {
        if (!m_93696_() || !editable)
            return false;
        m_94144_(value + character);
        return true;
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (!m_93696_() || !editable || key != 259)
            return false;
        if (!value.isEmpty())
            m_94144_(value.substring(0, value.length() - 1));
        return true;
    }
}
