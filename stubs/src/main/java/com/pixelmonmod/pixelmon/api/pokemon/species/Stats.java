// Stand-in for Pixelmon's form stats: types, base stats, EV yields, weight, catch rate and tags.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import com.pixelmonmod.pixelmon.api.pokemon.species.evs.EVYields;

import java.util.List;

public class Stats {
    public final List<String> types;
    /**
     * In BattleStatsType order.
     */
    public final int[] baseStats;
    private final EVYields evYields;
    private final float weight;
    private final int catchRate;
    private final Tags tags;

    public Stats(List<String> types, int[] baseStats, EVYields evYields, float weight, int catchRate, boolean ultraBeast) {
        this.types = types;
        this.baseStats = baseStats;
        this.evYields = evYields;
        this.weight = weight;
        this.catchRate = catchRate;
        this.tags = new Tags(ultraBeast);
    }

    public EVYields getEVYields() {
        return evYields;
    }

    /**
     * In kg.
     */
    public float getWeight() {
        return weight;
    }

    public int getCatchRate() {
        return catchRate;
    }

    public Tags getTags() {
        return tags;
    }

    public record Tags(boolean isUltraBeast) {}
}
