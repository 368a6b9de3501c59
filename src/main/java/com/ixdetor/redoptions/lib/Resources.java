package com.ixdetor.redoptions.lib;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;

public class Resources {
    private static final String MODID = "redoptions";

    public static final ResourceLocation FILTER = new ResourceLocation(MODID, "item/filter");

    /**
     * The shulker textures on the shulker sheet: the uncoloured one, and one per DyeColor indexed by its id.
     */
    public static final ResourceLocation SHULKER_SHEET = new ResourceLocation("textures/atlas/shulker_boxes.png");
    public static final Material DEFAULT_SHULKER_TEXTURE_LOCATION = new Material(SHULKER_SHEET, new ResourceLocation("entity/shulker/shulker"));
    public static final List<Material> SHULKER_TEXTURE_LOCATION = Arrays.stream(DyeColor.values())
            .map(color -> new Material(SHULKER_SHEET, new ResourceLocation("entity/shulker/shulker_" + color.m_41065_()))).toList();

    /**
     * Looks up a localized text message. Will handle differtn key/suffix properly.
     *
     * @param keySuffix       Key or Suffix of the key refering to a text in your localization file. Will automatically starte with "message."$MODID,.
     *                        If the key contains a "." it will assume as full key, and will not do any automatic handling.
     * @param parameters      optional parameters to be used inside the message
     * @return The translated message, or the key as fallback
     */
    public static String getMsg(final String keySuffix, @Nullable final Object... parameters) {

        // By default, no translation found
        String ret = keySuffix;

        // Check if contains a '.', if yes, passing as is, if not using a standard "message.$MODID.xyz
        final String fmrKey = keySuffix.contains(".") ? keySuffix : "message." + MODID + "." + keySuffix;

        if (I18n.m_118936_(fmrKey))
            ret = I18n.m_118938_(fmrKey, parameters);

        return ret;
    }
}
