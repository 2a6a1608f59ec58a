// Stand-in for Pixelmon's FastBall logic: 4x for a form of base Speed 100 or more.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;

public class FastBall extends PokeBallLogic {
    public FastBall() {
        super((thrower, pokemon) -> pokemon.getForm().baseStats[BattleStatsType.SPEED.ordinal()] >= 100 ? 4.0 : 1.0);
    }
}
