// Stand-in for Minecraft's MutableComponent: a styled text followed by its siblings, each keeping
// its own style.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.contents.LiteralContents;

public class MutableComponent implements Component {
    public final String text;
    public final List<Component> siblings = new ArrayList<>();
    public Style style = Style.f_131099_;

    private MutableComponent(String text) {
        this.text = text;
    }

    // create
    public static MutableComponent m_237204_(LiteralContents contents) {
        return new MutableComponent(contents.text());
    }

    // append
    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    // withStyle
    public MutableComponent m_130940_(ChatFormatting format) {
        style = format == ChatFormatting.BOLD ? new Style(style.color(), true) : style.m_131148_(new TextColor(format.color));
        return this;
    }

    // withStyle
    public MutableComponent m_130944_(ChatFormatting... formats) {
        for (ChatFormatting format : formats) {
            m_130940_(format);
        }
        return this;
    }

    // setStyle
    public MutableComponent m_130948_(Style style) {
        this.style = style;
        return this;
    }

    public String getString() {
        StringBuilder string = new StringBuilder(text);
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }
}
