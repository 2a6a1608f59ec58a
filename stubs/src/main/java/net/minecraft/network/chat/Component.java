// Stand-in for Minecraft's Component: a chat text.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.contents.LiteralContents;

public interface Component {
    /**
     * The language table, filled by the host from the mods' lang files.
     */
    Map<String, String> LANGUAGE = new HashMap<>();

    // empty
    static MutableComponent m_237119_() {
        return MutableComponent.m_237204_(new LiteralContents(""));
    }

    // translatable
    static MutableComponent m_237115_(String key) {
        // Looked up now; Minecraft looks up on display.
        return MutableComponent.m_237204_(new LiteralContents(LANGUAGE.getOrDefault(key, key)));
    }

    String getString();
}
