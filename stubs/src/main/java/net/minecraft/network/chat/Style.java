// Stand-in for Minecraft's Style: a text's colour, null for the default, and whether it is bold.
package net.minecraft.network.chat;

public record Style(TextColor color, boolean bold) {
    // EMPTY
    public static final Style f_131099_ = new Style(null, false);

    // withColor
    public Style m_131148_(TextColor color) {
        return new Style(color, bold);
    }
}
