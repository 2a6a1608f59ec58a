// Stand-in for Minecraft's Holder: a reference to a registered value.
package net.minecraft.core;

public record Holder<T>(T value) {
    // is
    public boolean m_203656_(T key) {
        return value.equals(key);
    }
}
