// Stand-in for Pixelmon's LureBall logic: 4x in a battle begun by fishing.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleController;

public class LureBall extends PokeBallLogic {
    public LureBall() {
        super((thrower, pokemon) -> {
            BattleController battle = BattleRegistry.getBattle(thrower);
            return battle != null && battle.wasFishing ? 4.0 : 1.0;
        });
    }
}
