// Stand-in for Minecraft's LiteralContents: a plain text.
package net.minecraft.network.chat.contents;

public record LiteralContents(String text) {
}
