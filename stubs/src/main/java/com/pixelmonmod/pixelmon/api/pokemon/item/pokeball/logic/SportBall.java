// Stand-in for Pixelmon's SportBall logic: 1.5x.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

public class SportBall extends PokeBallLogic {
    public SportBall() {
        super((thrower, pokemon) -> 1.5);
    }
}
