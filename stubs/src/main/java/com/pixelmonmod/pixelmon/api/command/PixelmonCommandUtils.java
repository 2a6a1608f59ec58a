// Stand-in for Pixelmon's PixelmonCommandUtils.
package com.pixelmonmod.pixelmon.api.command;

import net.minecraft.commands.CommandRuntimeException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.server.level.ServerPlayer;

public class PixelmonCommandUtils {
    public static ServerPlayer requireEntityPlayer(CommandSourceStack sender) {
        if (sender.player == null) {
            throw new CommandRuntimeException(MutableComponent.m_237204_(new LiteralContents("Only a player can run this command.")));
        }
        return sender.player;
    }
}
