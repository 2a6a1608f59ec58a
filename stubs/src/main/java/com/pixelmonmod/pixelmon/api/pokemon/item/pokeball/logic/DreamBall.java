// Stand-in for Pixelmon's DreamBall logic: 4x when the Pokémon is asleep.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

public class DreamBall extends PokeBallLogic {
    public DreamBall() {
        super((thrower, pokemon) -> pokemon.asleep ? 4.0 : 1.0);
    }
}
