// Stand-in for Pixelmon's EVYields: the effort values a form gives, in BattleStatsType order.
package com.pixelmonmod.pixelmon.api.pokemon.species.evs;

import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;

public record EVYields(int... yields) {
    public int getYield(BattleStatsType type) {
        return yields[type.ordinal()];
    }
}
