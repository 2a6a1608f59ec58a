/*
 * Static helpers that wrap strings in MutableComponents built on LiteralContents and style them
 * with ChatFormatting values or a colour string. The fixed-style and varargs overloads all end in
 * format(ChatFormatting[], String...), while the ColoredText overload joins labels that have
 * several colours.
 */
package com.github.melravio.betterwiki.util;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.contents.LiteralContents;

public class FormatUtil {
    public static MutableComponent format(ChatFormatting[] styles, String... strings)
    {
        // Strings are joined with no separator, so ("Catch", " rate") becomes "Catch rate" before
        // the styles are applied.
        String joinedStrings = String.join("", strings);
        return MutableComponent.m_237204_(new LiteralContents(joinedStrings)).m_130944_(styles);
    }

    public static MutableComponent format(ChatFormatting style, String... strings)
    {
        return format(new ChatFormatting[] {style}, strings);
    }

    public static MutableComponent format(String string, ChatFormatting... styles)
    {
        return format(styles, string);
    }

    /**
     * A call with one String and one ChatFormatting resolves here, not to the varargs or Object
     * overload, because Java picks the most specific fixed-arity match.
     */
    public static MutableComponent format(String string, ChatFormatting style)
    {
        return format(new ChatFormatting[] {style}, string);
    }

    public static MutableComponent format(Object o, ChatFormatting style)
    {
        // A null o throws NullPointerException at toString.
        return format(new ChatFormatting[] {style}, o.toString());
    }

    /**
     * A null or empty array gives an empty literal, which is what callers get when a colors lookup
     * misses. Otherwise each later piece is passed to m_7220_ on the first piece's component, and
     * that first component is returned.
     */
    public static MutableComponent format(ColoredText[] coloredTexts) {
        if (coloredTexts == null || coloredTexts.length == 0) return MutableComponent.m_237204_(new LiteralContents(""));
        MutableComponent first = coloredTexts[0].format();
        for (int i = 1; i < coloredTexts.length; i++) {
            first.m_7220_(coloredTexts[i].format());
        }
        return first;
    }

    public static MutableComponent format(String string) {
        return MutableComponent.m_237204_(new LiteralContents(string));
    }

    public static MutableComponent formatCustom(String string, String color) {
        return MutableComponent.m_237204_(new LiteralContents(string)).m_130948_(toStyle(color));
    }

    /**
     * Builds the same style as the string branch of ColoredText.format.
     */
    public static Style toStyle(String color) {
        return Style.f_131099_.m_131148_(TextColor.m_131268_(color));
    }
}
