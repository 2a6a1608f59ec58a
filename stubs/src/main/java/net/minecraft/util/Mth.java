// Stand-in for Minecraft's Mth: its maths helpers.
package net.minecraft.util;

public class Mth {
    // floor
    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }
}
