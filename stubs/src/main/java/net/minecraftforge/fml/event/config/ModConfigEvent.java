// Stand-in for Forge's ModConfigEvent: posted on the mod bus when a config loads or reloads.
package net.minecraftforge.fml.event.config;

/**
 * Lacks Forge's getConfig().
 */
public abstract class ModConfigEvent {
    public static class Loading extends ModConfigEvent {
    }

    public static class Reloading extends ModConfigEvent {
    }
}
