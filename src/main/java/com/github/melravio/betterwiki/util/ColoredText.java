/*
 * Holds one piece of text with either a colour string or a ChatFormatting value and turns it into
 * a MutableComponent built on LiteralContents. FormatUtil.format(ColoredText[]) joins several of
 * these into one label with many colours.
 */
package com.github.melravio.betterwiki.util;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.contents.LiteralContents;

public class ColoredText {
    private String text;
    private String color;
    ChatFormatting formattingColor;
    public ColoredText(String text, String color) {
        this.text = text;
        this.color = color;
    }

    public ColoredText(String text, ChatFormatting color) {
        this.text = text;
        this.formattingColor = color;
    }

    /**
     * The ChatFormatting branch is taken whenever formattingColor is set. Otherwise the color
     * string is used, so a null ChatFormatting passed to the second constructor falls through to
     * the string branch with color still null.
     */
    public MutableComponent format() {
        if (formattingColor == null)
            return MutableComponent.m_237204_(new LiteralContents(text)).m_130948_(Style.f_131099_.m_131148_(TextColor.m_131268_(color)));
        else return MutableComponent.m_237204_(new LiteralContents(text)).m_130940_(formattingColor);
    }
}
