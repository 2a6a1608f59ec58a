// Stand-in for Pixelmon's CheckSpawns: a way to check what spawns where a player is.
package com.pixelmonmod.pixelmon.api.spawning.calculators;

import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;

public interface CheckSpawns {
    void checkSpawns(AbstractSpawner spawner, CommandSourceStack sender, List<String> arguments);
}
