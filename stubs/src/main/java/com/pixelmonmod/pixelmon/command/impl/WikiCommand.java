// Stand-in for Pixelmon's /wiki <pokemon> [section]: the section word picks the strategy whose alias
// it is, the higher priority first, and the main page when none has it.
package com.pixelmonmod.pixelmon.command.impl;

import com.pixelmonmod.pixelmon.api.command.WikiCommandStrategy;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.command.impl.wiki.MainStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;

public class WikiCommand {
    private static final MainStrategy MAIN = new MainStrategy();
    private static final List<WikiCommandStrategy> STRATEGIES = new ArrayList<>(List.of(MAIN));

    public static void registerStrategy(WikiCommandStrategy strategy) {
        STRATEGIES.add(strategy);
    }

    /**
     * Runs "/wiki " followed by the given words.
     */
    public static void execute(CommandSourceStack sender, String words) {
        String[] split = words.split(" ");
        String[] args = Arrays.copyOfRange(split, 1, split.length);
        WikiCommandStrategy strategy = STRATEGIES.stream()
                .filter(candidate -> args.length > 0 && Arrays.asList(candidate.getAliases()).contains(args[0]))
                .max(Comparator.comparingInt(WikiCommandStrategy::getPriority))
                .orElse(MAIN);
        strategy.execute(sender, new Pokemon(Species.get(split[0])), args);
    }
}
