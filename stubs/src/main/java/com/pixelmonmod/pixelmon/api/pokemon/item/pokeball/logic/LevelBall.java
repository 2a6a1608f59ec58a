// Stand-in for Pixelmon's LevelBall logic: by how far the level of the thrower's Pokémon in the
// battle passes the target's.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

public class LevelBall extends PokeBallLogic {
    public LevelBall() {
        super((thrower, pokemon) -> {
            Pokemon own = ownInBattle(thrower);
            if (own == null) {
                return 1.0;
            }
            return own.level >= 4 * pokemon.level ? 8.0 : own.level >= 2 * pokemon.level ? 4.0 : own.level > pokemon.level ? 2.0 : 1.0;
        });
    }
}
