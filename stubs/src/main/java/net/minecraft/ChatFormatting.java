// Stand-in for Minecraft's ChatFormatting: the formats the mod names, each colour with its RGB value.
package net.minecraft;

public enum ChatFormatting {
    AQUA(0x55FFFF),
    BOLD(null),
    DARK_GRAY(0x555555),
    DARK_GREEN(0x00AA00),
    GOLD(0xFFAA00),
    GRAY(0xAAAAAA),
    GREEN(0x55FF55),
    RED(0xFF5555),
    WHITE(0xFFFFFF);

    public final Integer color;

    ChatFormatting(Integer color) {
        this.color = color;
    }
}
