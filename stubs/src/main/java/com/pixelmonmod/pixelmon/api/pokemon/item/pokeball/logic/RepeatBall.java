// Stand-in for Pixelmon's RepeatBall logic: 3.5x when the thrower has caught the species before.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

public class RepeatBall extends PokeBallLogic {
    public RepeatBall() {
        super((thrower, pokemon) -> pokemon.getSpecies().caughtBy.contains(thrower) ? 3.5 : 1.0);
    }
}
