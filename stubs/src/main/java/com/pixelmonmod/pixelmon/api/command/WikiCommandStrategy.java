// Stand-in for Pixelmon's WikiCommandStrategy: one section of /wiki, picked by its aliases.
package com.pixelmonmod.pixelmon.api.command;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.commands.CommandSourceStack;

public abstract class WikiCommandStrategy {
    private final String[] aliases;

    public WikiCommandStrategy(String[] aliases) {
        this.aliases = aliases;
    }

    public String[] getAliases() {
        return aliases;
    }

    public int getPriority() {
        return 0;
    }

    public abstract void execute(CommandSourceStack sender, Pokemon pokemon, String[] args);
}
