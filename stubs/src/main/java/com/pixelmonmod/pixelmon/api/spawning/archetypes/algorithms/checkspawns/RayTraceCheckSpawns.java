// Stand-in for Pixelmon's RayTraceCheckSpawns: checks spawns at the block a player looks at.
package com.pixelmonmod.pixelmon.api.spawning.archetypes.algorithms.checkspawns;

import com.pixelmonmod.pixelmon.api.command.PixelmonCommandUtils;
import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.calculators.CheckSpawns;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.HitResult;

public class RayTraceCheckSpawns implements CheckSpawns {
    public void checkSpawns(AbstractSpawner spawner, CommandSourceStack sender, List<String> arguments) {
        ServerPlayer player = PixelmonCommandUtils.requireEntityPlayer(sender);
        HitResult result = player.pick(8.0);
        // The block containing the point hit.
        BlockPos pos = new BlockPos(Mth.m_14107_(result.x), Mth.m_14107_(result.y), Mth.m_14107_(result.z));
        String what = player.m_9236_().blocks.contains(pos) ? "a solid block" : "air";
        sender.m_288197_(() -> MutableComponent.m_237204_(new LiteralContents("Checking spawns at " + pos.x() + " " + pos.y() + " " + pos.z() + ": " + what)), false);
    }
}
