// Stand-in for Minecraft's TextColor: an RGB colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(int value) {
    // parseColor: "#RRGGBB" or a colour's name, null when it can't be parsed
    public static TextColor m_131268_(String color) {
        try {
            if (color.startsWith("#")) {
                return new TextColor(Integer.parseInt(color.substring(1), 16));
            }
            Integer value = ChatFormatting.valueOf(color.toUpperCase()).color;
            return value == null ? null : new TextColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
