// Stand-in for Pixelmon's TimerBall logic: 1 + turns x 1229/4096 in the thrower's battle, at most 4x.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleController;

public class TimerBall extends PokeBallLogic {
    public TimerBall() {
        super((thrower, pokemon) -> {
            BattleController battle = BattleRegistry.getBattle(thrower);
            return battle == null ? 1.0 : Math.min(4.0, 1 + battle.turn * 1229 / 4096.0);
        });
    }
}
