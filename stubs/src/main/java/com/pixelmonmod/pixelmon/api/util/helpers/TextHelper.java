// Stand-in for Pixelmon's TextHelper.
package com.pixelmonmod.pixelmon.api.util.helpers;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.LiteralContents;

public class TextHelper {
    public static MutableComponent space(int count) {
        return MutableComponent.m_237204_(new LiteralContents(" ".repeat(count)));
    }
}
