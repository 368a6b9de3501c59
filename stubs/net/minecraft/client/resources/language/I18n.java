// Stand-in for Minecraft's I18n: only what this mod calls; the loaded mods' en_us texts.
package net.minecraft.client.resources.language;

import java.util.HashMap;
import java.util.Map;

public class I18n {
    /** Filled by the loader from each mod's lang file. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static boolean m_118936_(String key) { return LANGUAGE.containsKey(key); }
    public static String m_118938_(String key, Object... args) { return LANGUAGE.containsKey(key) ? String.format(LANGUAGE.get(key), args == null ? new Object[0] : args) : key; }
}
