// Stand-in for Minecraft's CommandRuntimeException: a command failure with a message for its sender.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public class CommandRuntimeException extends RuntimeException {
    public CommandRuntimeException(Component message) {
        super(message.getString());
    }
}
