// Stand-in for Minecraft's CommandSourceStack: who runs a command, a player or the console, and the
// messages sent back to it, in order.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    /**
     * Null for the console.
     */
    public final ServerPlayer player;
    public final List<Component> messages = new ArrayList<>();

    public CommandSourceStack(ServerPlayer player) {
        this.player = player;
    }

    // sendSuccess
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        // Ignores broadcastToOps, which in Minecraft also tells operators.
        messages.add(message.get());
    }
}
